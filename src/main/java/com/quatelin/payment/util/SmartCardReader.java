/*
 * Runs as a bound Android service that drives a card reader over a TCP client. It sets the
 * reader's LEDs, LCD text and buzzer, and polls for a card whose sector blocks are read, joined,
 * AES-decrypted and compared with an expected id. All reader I/O is meant to run on one
 * HandlerThread looper, wrapped as an RxJava scheduler, so commands go out one at a time. The
 * public methods return a Completable or Single that subscribes on that looper and delivers on the
 * main thread. pollForSmartCard posts PollIteration runnables: the first one configures the
 * reader, and each one polls once and posts the next round while no tag is seen, until a card
 * result, an error or cancellation through the shared Polling token.
 */
package com.quatelin.payment.util;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.quatelin.debugger.RmDebugger;
import com.quatelin.logger.RmLogger;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.R;
import com.quatelin.paymodels.models.SmartCard;
import com.quatelin.rmpay.cardutilities.AESEncryption;
import com.quatelin.rmpay.cardutilities.CardUtilitiesException;
import com.quatelin.rmpay.reader.acr122l.CardCommands;
import com.quatelin.rmpay.reader.acr122l.CardPollingResponseComponents;
import com.quatelin.rmpay.reader.acr122l.MifareResponseUtilities;
import com.quatelin.rmpay.reader.acr122l.ReaderCommands;
import com.quatelin.rmpay.reader.acr122l.ReaderResponse;
import com.quatelin.rmpay.reader.acr122l.ResponseComponents;
import com.quatelin.rmpay.reader.acr122l.utils.Letters;
import com.quatelin.rmpay.tcpipclient.APDUResponse;
import com.quatelin.rmpay.tcpipclient.ITCPClient;
import com.quatelin.rmpay.tcpipclient.TCPClient;
import com.quatelin.rmpay.tcpipclient.TCPIPClientException;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SmartCardReader extends Service {
    /**
     * Sector number passed to key A authentication; readBlock only logs it, because the block
     * strings 04 to 07 below already address the blocks directly.
     */
    private static final int RMPAY_CARD_SECTOR = 1;
    private static final String RMPAY_CARD_SECTOR_BLOCK_1 = "04";
    private static final String RMPAY_CARD_SECTOR_BLOCK_2 = "05";
    private static final String RMPAY_CARD_SECTOR_BLOCK_3 = "06";
    private static final String RMPAY_CARD_SECTOR_BLOCK_4 = "07";

    /**
     * Only blocks 04, 05 and 06 form the ciphertext, appended in this order; block 07 is read
     * separately after the decryption check.
     */
    private static final String[] CARD_BLOCKS = {
            RMPAY_CARD_SECTOR_BLOCK_1,
            RMPAY_CARD_SECTOR_BLOCK_2,
            RMPAY_CARD_SECTOR_BLOCK_3
    };

    /**
     * Every command built, every status extracted and the end marker handed to sendMessage use
     * this one interface, so changing it moves all traffic at once.
     */
    private static final ReaderCommands.SAMInterface SAM_INTERFACE = ReaderCommands.SAMInterface.ONE;

    /**
     * Hands the service instance straight to the client, so it serves only clients in the same
     * process that bind through onBind.
     */
    public class LocalBinder extends Binder {
        public SmartCardReader getService() {
            return SmartCardReader.this;
        }
    }
    /**
     * Value delivered by pollForSmartCard's Single: CANCELLED when the Polling token is flagged,
     * CARD_FOUND when decryption yields the expected id, CARD_INVALID otherwise. Transport and
     * reader errors reach the subscriber through onError instead.
     */
    public enum CardPollResult {
        CANCELLED,
        CARD_NOT_FOUND,
        CARD_INVALID,
        CARD_FOUND;
        public boolean isCancelled() { return this == CANCELLED;}
        public boolean isNotFound() { return this == CARD_NOT_FOUND; }
        public boolean isInvalid() { return this == CARD_INVALID; }
        public boolean isRead() { return this == CARD_FOUND; }
    }

    /**
     * These three share one looper, so handler posts and Rx subscriptions run one after another on
     * the same thread and reader commands never interleave.
     */
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private Scheduler mHandlerScheduler;

    /**
     * One TCP connection shared by every command; sendCommand reopens it whenever isConnected
     * reports false.
     */
    private ITCPClient mClient;
    private SettingUtil mSettings;
    /**
     * Ciphertext assembled from the block reads; reset to an empty string at the start of each
     * validation.
     */
    private String mBlockEncryptedValue;
    /**
     * Cancellation token of the latest poll; a new poll cancels and replaces it, and it is cleared
     * after termination only if no newer poll has replaced it.
     */
    private Polling mPolling;
    private boolean mIsAuthenticated;

    @Override
    public void onCreate() {
        super.onCreate();

        RmDebugger.d("Service starting.");

        mClient = new TCPClient();
        mSettings = SettingUtil.getInstance(this);
        // The thread must be started before getLooper is called, or there is no looper yet for the
        // handler and scheduler below.
        mHandlerThread = new HandlerThread("SmartCardReader");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mHandlerScheduler = AndroidSchedulers.from(mHandlerThread.getLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        RmDebugger.d("Service terminating.");

        // quitSafely still runs messages already due but drops later ones, so a poll loop that is
        // still posting stops here.
        mHandlerThread.quitSafely();
    }

    @Override
    public IBinder onBind(Intent intent) {

        RmDebugger.d("Service binding.");

        return new LocalBinder();
    }

    /******************************************/
    /* Public API                             */
    /******************************************/

    public Completable connectCardReader() {
        // connect runs on the reader thread through the transformer; a TCP failure is logged and
        // emitted as onError, and success is delivered on the main thread.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) throws Exception {
                try {
                    SmartCardReader.this.connect();
                    emitter.onComplete();
                } catch (TCPIPClientException e) {
                    RmLogger.getInstance(MainApplication.getAppContext()).error("Failed to connect to the smartcard reader, Message=" + "Error:" + e.getMessage());
                    emitter.onError(e);
                }
            }
        }).compose(applySchedulersToCompleteable());
    }

    public Completable setDisplayToReady() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                List<String> cmds = new ArrayList<>();
                cmds.add(ReaderCommands.setLEDLightsOn(SAM_INTERFACE));
                cmds.add(ReaderCommands.setLEDLight(SAM_INTERFACE, "FF 00 41 01 00"));
                cmds.add(ReaderCommands.setLCDBacklightOn(SAM_INTERFACE));
                cmds.add(ReaderCommands.clearLCDDisplay(SAM_INTERFACE));

                String status = SmartCardReader.this.getString(R.string.card_reader_status_ready);
                // The text is uppercased before conversion to reader codes, and its two-digit
                // length code is taken from the status string.
                cmds.add(ReaderCommands.displayAsciiMessageSetA(SAM_INTERFACE, ReaderCommands.FontEmphasis.NORMAL,
                        ReaderCommands.LineNumber.LINE1, Letters.convertToCode(status.toUpperCase()),getLengthCodeByString(status)));

                // With no scheduler of its own this runs synchronously on the reader thread, so
                // every command is sent before onComplete below.
                Observable.fromIterable(cmds)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String command) {
                                // A failed send is logged and leaves r null, so the remaining
                                // commands are still sent and the Completable still completes.
                                APDUResponse r;
                                try {
                                    r = SmartCardReader.this.sendCommand(command);
                                }
                                catch (TCPIPClientException e) {
                                    RmLogger.getInstance(MainApplication.getAppContext()).error(e.getMessage());
                                    r = null;
                                }

                                RmLogger.getInstance(MainApplication.getAppContext())
                                        .info("Command Successful? : " + APDUResponse.extractCommandStatus(SAM_INTERFACE, r));
                            }
                        });

                // Completes whatever the individual command results were; callers learn of
                // failures only from the log.
                emitter.onComplete();
            }
        }).compose(applySchedulersToCompleteable());
    }

    /**
     * Same sequence as setDisplayToReady but without the backlight command, with its own LED
     * argument and the validating status text.
     */
    public Completable setDisplayToValidating() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                List<String> cmds = new ArrayList<>();
                cmds.add(ReaderCommands.setLEDLightsOn(SAM_INTERFACE));
                cmds.add(ReaderCommands.setLEDLight(SAM_INTERFACE, "FF 00 41 02 00"));
                cmds.add(ReaderCommands.clearLCDDisplay(SAM_INTERFACE));
                String status = SmartCardReader.this.getString(R.string.card_reader_status_validating);

                cmds.add(ReaderCommands.displayAsciiMessageSetA(SAM_INTERFACE, ReaderCommands.FontEmphasis.NORMAL,
                        ReaderCommands.LineNumber.LINE1, Letters.convertToCode(status.toUpperCase()),
                            getLengthCodeByString(status)));

                Observable.fromIterable(cmds)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String command) {
                                APDUResponse r;
                                try {
                                    r = SmartCardReader.this.sendCommand(command);
                                }
                                catch (TCPIPClientException e) {
                                    RmLogger.getInstance(MainApplication.getAppContext()).error(e.getMessage());
                                    r = null;
                                }

                                RmLogger.getInstance(MainApplication.getAppContext())
                                        .info("PROGRESS Command Successful? : " + APDUResponse.extractCommandStatus(SAM_INTERFACE, r));
                            }
                        });

                emitter.onComplete();
            }
        }).compose(applySchedulersToCompleteable());
    }

    /**
     * Error display; when beep is true the buzzer command goes first, before the LED and text
     * commands.
     */
    public Completable setDisplayToFailed(boolean beep) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                List<String> cmds = new ArrayList<>();

                // Skipping the buzzer leaves only the silent LED and LCD commands.
                if (beep) {
                    cmds.add(ReaderCommands.soundBuzzer(SAM_INTERFACE, "FF 00 42 00 03 05 05 01"));
                }
                cmds.add(ReaderCommands.setLEDLightsOn(SAM_INTERFACE));
                cmds.add(ReaderCommands.setLEDLight(SAM_INTERFACE, "FF 00 41 08 00"));
                cmds.add(ReaderCommands.clearLCDDisplay(SAM_INTERFACE));

                String status = SmartCardReader.this.getString(R.string.card_reader_status_error);

                cmds.add(ReaderCommands.displayAsciiMessageSetA(SAM_INTERFACE, ReaderCommands.FontEmphasis.NORMAL, ReaderCommands.LineNumber.LINE1,
                        Letters.convertToCode(status.toUpperCase()),getLengthCodeByString(status)));

                Observable.fromIterable(cmds)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String command) {
                                APDUResponse r;
                                try {
                                    r = SmartCardReader.this.sendCommand(command);
                                }
                                catch (TCPIPClientException e) {
                                    RmLogger.getInstance(MainApplication.getAppContext()).error(e.getMessage());
                                    r = null;
                                }

                                RmLogger.getInstance(MainApplication.getAppContext())
                                        .info("Command Successful? : " + APDUResponse.extractCommandStatus(SAM_INTERFACE, r));
                            }
                        });

                emitter.onComplete();
            }
        }).compose(applySchedulersToCompleteable());
    }

    /**
     * Success display: it sets the LED state without the LEDs-on or backlight commands, shows the
     * authorized text, then sounds the buzzer last.
     */
    public Completable setDisplayToCardFound() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // Card allowed
                List<String> cmds = new ArrayList<>();

                cmds.add(ReaderCommands.setLEDLight(SAM_INTERFACE, "FF 00 41 01 00"));

                cmds.add(ReaderCommands.clearLCDDisplay(SAM_INTERFACE));

                String status = SmartCardReader.this.getString(R.string.card_reader_status_authorized);

                cmds.add(ReaderCommands.displayAsciiMessageSetA(SAM_INTERFACE, ReaderCommands.FontEmphasis.NORMAL, ReaderCommands.LineNumber.LINE1,
                        Letters.convertToCode(status.toUpperCase()), getLengthCodeByString(status)));

                cmds.add(ReaderCommands.soundBuzzer(SAM_INTERFACE, "FF 00 42 00 03 05 05 01"));

                // Unlike the other display methods, these commands are queued on the reader thread.
                // onComplete below can therefore fire before the LED, text and buzzer commands have
                // been sent.
                Observable.fromIterable(cmds)
                        .subscribeOn(mHandlerScheduler)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String command) {
                                APDUResponse r;
                                try {
                                    r = SmartCardReader.this.sendCommand(command);
                                }
                                catch (TCPIPClientException e) {
                                    RmLogger.getInstance(MainApplication.getAppContext()).error(e.getMessage());
                                    r = null;
                                }

                                RmLogger.getInstance(MainApplication.getAppContext())
                                        .info("Command Successful? : " + APDUResponse.extractCommandStatus(SAM_INTERFACE, r));
                            }
                        });

                emitter.onComplete();
            }
        }).compose(applySchedulersToCompleteable());
    }



    /**
     * Cancels any earlier poll at call time, not subscribe time, so its next iteration check emits
     * CANCELLED to its own subscriber.
     */
    public Single<CardPollResult> pollForSmartCard(final SmartCard smartCard) {
        if (mPolling != null) mPolling.cancel();
        // The local final copy lets doAfterTerminate tell whether mPolling still belongs to this
        // call.
        final Polling polling = mPolling = new Polling();

        return Single.create(new SingleOnSubscribe<CardPollResult>() {
            @Override
            public void subscribe(SingleEmitter<CardPollResult> emitter) throws Exception {
                RmLogger.getInstance(MainApplication.getAppContext()).info("Polling for a card");
                // subscribe already runs on the reader thread, so the first iteration is queued
                // behind the current message on the same looper.
                mHandler.post(new PollIteration(smartCard, polling, emitter));
            }
        }).compose(applySchedulersToSingle()).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                // Clears the field only if no newer poll replaced this token; otherwise a newer
                // poll would lose its cancel handle.
                if (mPolling != null && mPolling == polling) {
                    mPolling = null;
                }
            }
        });
    }

    /**
     * Only sets the flag; the running iteration notices at its next check and emits CANCELLED if
     * its subscriber has not disposed. Nulling the field here also makes the later
     * doAfterTerminate check a no-op.
     */
    public void cancelSmartCardPolling() {
        if (mPolling != null) {
            mPolling.cancel();
            mPolling = null;
        }
    }
    /******************************************/
    /* Logic                                  */
    /******************************************/
    private class PollIteration implements Runnable {
        /**
         * Each PollIteration is one polling round; a new instance is posted for each round,
         * carrying the same emitter and token.
         */
        private final SingleEmitter<CardPollResult> mEmitter;
        private final SmartCard mSmartCard;
        private final Polling mPolling;
        /**
         * Set by tryToDetectCard and read by tryToValidateCard within the same instance, so each
         * round starts with no card.
         */
        private boolean mCardFound;
        private String mPolledCardUID;
        private String mPolledCardNumber;

        /**
         * Round counter: 0 for the first round, and iterate adds 1.
         */
        private final int mOccurrence;

        public PollIteration(SmartCard smartCard, Polling polling, SingleEmitter<CardPollResult> emitter) {
            this(0, smartCard, polling, emitter);
        }

        private PollIteration(int occurrence, SmartCard smartCard, Polling polling, SingleEmitter<CardPollResult> emitter) {
            mPolling = polling;
            mSmartCard = smartCard;
            mOccurrence = occurrence;
            mEmitter = emitter;
        }

        @Override
        public void run() {
            // Cancellation is checked at the start of each round, so a cancel between rounds ends
            // the loop with CANCELLED.
            if (checkIfCancelledAndNotify()) return;

            /**
             * Complete preparation of device if needed, if not - just try to detect and validate
             * smart card.
             */
            if (requiresInitialization()) {
                // On failure the helper has already emitted onError, so the round just returns;
                // short-circuiting means the timeout command is not sent if the baud rate command
                // fails.
                if (!tryToSetDeviceBaudRate() || !tryToSetDeviceTimeoutAndRetry()) return;

                /**
                 * Return if cancelled.
                 */
                if (checkIfCancelledAndNotify()) return;
            }

            /**
             * Try to detect smart card and validate it - if possible.
             */
            tryToDetectAndValidateCard();
        }

        /**
         * Only the first round sends the baud rate and polling timeout commands; later rounds go
         * straight to polling.
         */
        private boolean requiresInitialization() {
            return mOccurrence == 0;
        }

        /**
         * Returns true even when the emitter is disposed, so callers stop working either way.
         */
        private boolean checkIfCancelledAndNotify() {
            if (mPolling.isCancelled()) {
                if (!mEmitter.isDisposed()) mEmitter.onSuccess(CardPollResult.CANCELLED);
                return true;
            }

            return false;
        }

        /**
         * Returns true and the error helpers return false, so a boolean step can end its caller
         * with the matching signal.
         */
        private boolean notifySuccess(CardPollResult result) {
            if (!mEmitter.isDisposed()) mEmitter.onSuccess(result);

            return true;
        }

        private boolean notifyErrorOccurred() {
            return notifyErrorOccurred(new Exception("An error occurred while polling for smart cards."));
        }

        private boolean notifyErrorOccurred(Throwable t) {
            if (!mEmitter.isDisposed()) mEmitter.onError(t);

            return false;
        }

        private boolean tryToSetDeviceBaudRate() {
            // Configures the reader for 9600 baud before polling.
            String command = ReaderCommands.setDeviceBaudRate(ReaderCommands.SerialBaudRate.BAUD_9600);

            return sendCommandAndNotifyOnFailure(command);
        }

        private boolean tryToSetDeviceTimeoutAndRetry() {
            String command = CardCommands.getCardPollingTimeoutCommand(SAM_INTERFACE);

            return sendCommandAndNotifyOnFailure(command);
        }

        private void tryToDetectAndValidateCard() {
            // Validation runs only when detection returned true, meaning a tag was found and its
            // UID and target number were stored.
            if (tryToDetectCard()) {
                if (checkIfCancelledAndNotify()) return;

                tryToValidateCard();
            }
        }

        /**
         * Returns true with the card fields set when a tag is found. It returns false in two
         * cases: after emitting onError, or after posting the next round when no tag is present.
         * For example, a polling response reporting zero tags hits the tagsFound check, posts
         * round mOccurrence + 1 and emits nothing this round.
         */
        private boolean tryToDetectCard() {
            final String command = CardCommands.getCardPollingCommand(SAM_INTERFACE, CardCommands.CardTagType.TYPE_A);

            try {
                APDUResponse r = SmartCardReader.this.sendCommand(command);

                // A response whose status is missing or unsuccessful ends the whole poll with
                // onError; it does not retry.
                if (!isCommandSuccessful(r)) {
                    return notifyErrorOccurred();
                }

                RmLogger.getInstance(MainApplication.getAppContext())
                        .info("Polling Command Successful! : " + ReaderCommands.extractCommandStatus(SAM_INTERFACE, r.getCommandResponse()));
                String response = ReaderCommands.getCommandResponse(SAM_INTERFACE, r.getCommandResponse());
                ResponseComponents rc = null;
                int tagNumber = 0;

                if (response != null) {
                    rc = ReaderResponse.getResponseComponents(SAM_INTERFACE, response);
                }

                // A response the parser cannot split into components also ends the poll with the
                // generic error.
                if (rc == null) {
                    return notifyErrorOccurred();
                }

                if (rc != null) {
                    RmLogger.getInstance(MainApplication.getAppContext()).info(" Command Error: " + rc.getBerror());
                    RmLogger.getInstance(MainApplication.getAppContext()).info(" Command Error Description: " + ReaderResponse.getCardReaderErrorDescription(rc.getBerror()));
                    RmLogger.getInstance(MainApplication.getAppContext()).info(" Command Status: " + rc.getBstatus());
                    RmLogger.getInstance(MainApplication.getAppContext()).info(" Command Message Code: " + rc.getMessageCode());

                    CardPollingResponseComponents rcomp = ReaderResponse.getCardPollingResponseComponents(rc.getResponseData());

                    RmLogger.getInstance(MainApplication.getAppContext()).info("Command Response: " + ReaderCommands.getCommandResponse(SAM_INTERFACE, r.getCommandResponse()));
                    RmLogger.getInstance(MainApplication.getAppContext()).info("Command Response Data: " + rc.getResponseData());

                    // tagNumber is 0, so this branch means no card is present and polling
                    // continues in a new round.
                    if (rcomp.getTagsFound() == tagNumber) {
                        iterate();

                        return false;
                    }

                    RmLogger.getInstance(MainApplication.getAppContext()).info("Card type: " + rcomp.getSelRes().getSelresDescription());
                    RmLogger.getInstance(MainApplication.getAppContext()).info("Card target number: " + rcomp.getTargetNumber());
                    RmLogger.getInstance(MainApplication.getAppContext()).info("Card target UID: " + rcomp.getUid());
                    RmLogger.getInstance(MainApplication.getAppContext()).info("Card target operation  status: " + rcomp.getOperationStatus());

                    // UID and target number are needed later for key A authentication and block
                    // reads.
                    mPolledCardUID = rcomp.getUid();
                    mPolledCardNumber = rcomp.getTargetNumber();
                    mCardFound = true;
                }

                return true;

            } catch (TCPIPClientException e) {
                // The transport failure is only logged here; control falls through to the generic
                // onError below.
                RmLogger.getInstance(MainApplication.getAppContext()).error("Failed to polling card due to " + e.getCause().getMessage());
            }

            return notifyErrorOccurred();
        }

        //the function tests the reading/verifying authentication
        private boolean tryToValidateCard() {
            APDUResponse r;

            if (mCardFound) {
                RmDebugger.d("Successful polled card: " + mPolledCardNumber);

                RmDebugger.d("Set Authentication Key A");

                try {
                    r = SmartCardReader.this.sendCommand(CardCommands.getKeyAAuthentication(SAM_INTERFACE, mPolledCardNumber,
                            RMPAY_CARD_SECTOR, mSmartCard.getKeyA(), mPolledCardUID, CardCommands.CardType.MIFARE_CLASSIC_1K));

                    RmLogger.getInstance(MainApplication.getAppContext())
                            .info("Command Successful? : " + ReaderCommands.extractCommandStatus(SAM_INTERFACE, r.getCommandResponse()));

                    String response = ReaderCommands.getCommandResponse(SAM_INTERFACE, r.getCommandResponse());

                    ResponseComponents rc = ReaderResponse.getResponseComponents(SAM_INTERFACE, response);

                    RmLogger.getInstance(MainApplication.getAppContext()).info("Command Response: " + response);

                    if (rc != null) {
                        RmLogger.getInstance(MainApplication.getAppContext()).info("Command Error: " + rc.getBerror());
                        RmLogger.getInstance(MainApplication.getAppContext()).info("Command Error Description: " + ReaderResponse.getCardReaderErrorDescription(rc.getBerror()));
                        RmLogger.getInstance(MainApplication.getAppContext()).info("Command Status: " + rc.getBstatus());
                        RmLogger.getInstance(MainApplication.getAppContext()).info("Command Message Code: " + rc.getMessageCode());
                        RmLogger.getInstance(MainApplication.getAppContext()).info("Response Data: " + rc.getResponseData());
                    }
                } catch (TCPIPClientException e) {
                    return notifyErrorOccurred(e);
                }

                // Reset before the loop so text from an earlier validation is never prefixed to
                // this card's data.
                mBlockEncryptedValue = "";
                mIsAuthenticated = false;

                //read the blocks in the sector and concatenate the data
                try {
                    // Appends each block's ASCII in array order, for example a, b and c from
                    // blocks 04, 05 and 06 give abc. A block whose response has no components
                    // returns null, which string concatenation appends as the text null.
                    for (int i = 0; i < CARD_BLOCKS.length; i++)
                        mBlockEncryptedValue = mBlockEncryptedValue + readBlock(SAM_INTERFACE, mPolledCardNumber, RMPAY_CARD_SECTOR, CARD_BLOCKS[i], CardCommands.CardType.MIFARE_CLASSIC_1K);
                } catch (TCPIPClientException tcpE) {
                    RmLogger.getInstance(MainApplication.getAppContext()).error("Failed to decrypt card " + tcpE.getCause());
                    return notifyErrorOccurred(tcpE);
                }

                // False when decryption throws or the plaintext differs from the SmartCard id.
                mIsAuthenticated = authenticateCard(mBlockEncryptedValue,mSmartCard.getSecret(), mSmartCard.getIv(), mSmartCard.getId());

                /**
                 * Read block 07 of the sector; its content is not used.
                 */

                try {
                    r = SmartCardReader.this.sendCommand(CardCommands.getReadBlock(SAM_INTERFACE, mPolledCardNumber, RMPAY_CARD_SECTOR_BLOCK_4, CardCommands.CardType.MIFARE_CLASSIC_1K));
                    String response = ReaderCommands.getCommandResponse(SAM_INTERFACE, r.getCommandResponse());
                    ResponseComponents rc = ReaderResponse.getResponseComponents(SAM_INTERFACE, response);

                    if (rc != null) {
                        MifareResponseUtilities.getResponseDataComponents(rc.getResponseData());
                    }
                }
                catch (Exception e) {
                    // Unlike the block loop, this catches any Exception, so a parsing failure here
                    // also ends the poll with onError.
                    return notifyErrorOccurred(e);
                }

                // A cancel that arrives during validation wins over the card result.
                if (checkIfCancelledAndNotify()) {
                    return false;
                }

                return notifySuccess(mIsAuthenticated ? CardPollResult.CARD_FOUND : CardPollResult.CARD_INVALID);
            }
            return notifyErrorOccurred();
        }
        /******************************************/
        /* Helpers                                */
        /******************************************/

        private boolean sendCommandAndNotifyOnFailure(String command) {
            try {
                APDUResponse r = SmartCardReader.this.sendCommand(command);

                if (!isCommandSuccessful(r)) {
                    return notifyErrorOccurred();
                }

            } catch (TCPIPClientException e) {
                return notifyErrorOccurred(e);
            }

            return true;
        }

        private boolean isCommandSuccessful(APDUResponse r) {
            // A status that cannot be extracted is null and counts as a failure.
            ReaderCommands.CommandResponseStatus commandResponseStatus = ReaderCommands.extractCommandStatus(SAM_INTERFACE, r.getCommandResponse());

            return commandResponseStatus != null && commandResponseStatus.isSuccessful();
        }

        private void iterate() {
            // Stops the loop once the subscriber has disposed; the next round is not posted.
            if (mEmitter.isDisposed()) return;
            // Posted with no delay, so rounds run back to back on the reader thread, each one
            // paced only by its own send and reply.
            mHandler.post(new PollIteration(mOccurrence + 1, mSmartCard, mPolling, mEmitter));
        }
    }

    /**
     * Cancellation flag shared between the caller's thread and the reader thread, hence the
     * synchronized access. It only goes from false to true, so each poll gets a new token.
     */
    private static class Polling {
        private boolean mIsCancelled;

        public boolean isCancelled() {
            synchronized (this) {
                return mIsCancelled;
            }
        }

        public void cancel() {
            synchronized (this) {
                mIsCancelled = true;
            }
        }
    }

    /******************************************/
    /* Private API                            */
    /******************************************/

    private String readBlock(ReaderCommands.SAMInterface samInterface, String cardNumber, int sector, String block, CardCommands.CardType cardType) throws TCPIPClientException {
        // The sector argument is only logged; the block string alone selects what is read.
        RmDebugger.d("Read sector: " + sector + " block: " + block);

        APDUResponse r = sendCommand(CardCommands.getReadBlock(samInterface, cardNumber, block, CardCommands.CardType.MIFARE_CLASSIC_1K));

        RmLogger.getInstance(MainApplication.getAppContext())
                .info("Command Successful? : " + ReaderCommands.extractCommandStatus(samInterface, r.getCommandResponse()));

        String response = ReaderCommands.getCommandResponse(samInterface, r.getCommandResponse());

        ResponseComponents rc = ReaderResponse.getResponseComponents(samInterface, response);
        String blockAscii = null;

        RmLogger.getInstance(MainApplication.getAppContext()).info("Command Response: " + response);

        // With no parsed components the method returns null instead of block text.
        if (rc != null) {
            // The block's data is extracted from the response and converted to ASCII, which
            // becomes the ciphertext fragment.
            String rmpaySC = MifareResponseUtilities.getResponseDataComponents(rc.getResponseData()).getBlockValue();
            blockAscii =  MifareResponseUtilities.getBlockValueAscii(rmpaySC);

            RmLogger.getInstance(MainApplication.getAppContext()).info("Response Block (Ascii): " + blockAscii);
        }

        return blockAscii;
    }

    // The card is valid when the decrypted block data equals the card id
    private boolean authenticateCard(String encryptedBlocks, String secretKey, String iv, String id) {
        try {
            // Key and IV come from the SmartCard model as strings and are set before decrypt is
            // called.
            AESEncryption aesEncryption = new AESEncryption();
            aesEncryption.setGeneratedSecretKey(secretKey);
            aesEncryption.setGeneratedIV(iv);
            String decryptedStr = aesEncryption.decrypt(encryptedBlocks);

            // The comparison is exact and case-sensitive against the id.
            if (decryptedStr.equals(id)) {

                RmLogger.getInstance(MainApplication.getAppContext()).info("The smartcard is read, Message=" + "Card_Number:" + decryptedStr);
                return true;
            }
        } catch (CardUtilitiesException db) {
            // A decryption failure is logged and treated as an invalid card, not as a polling
            // error.
            RmLogger.getInstance(MainApplication.getAppContext()).error("Failed to decrypt the card due to " + db.getCause());
        }

        return false;
    }

    private void connect() throws TCPIPClientException {
        /**
         * Connect to card reader device.
         */
        String host = mSettings.getSetting(getString(R.string.key_card_reader_ip_addr), getString(R.string.card_reader_ip_addr));
        // A port or timeout setting that is not numeric throws NumberFormatException here, not a
        // TCPIPClientException.
        int port = Integer.valueOf(mSettings.getSetting(getString(R.string.key_card_reader_port), getString(R.string.card_reader_port)));

        RmLogger.getInstance(MainApplication.getAppContext()).info("Timeout is set to " + Integer.valueOf(mSettings.getSetting(getString(R.string.key_card_reader_timeout), getString(R.string.card_reader_timeout))));
        mClient.startCommunications(host, port, Integer.valueOf(mSettings.getSetting(getString(R.string.key_card_reader_timeout), getString(R.string.card_reader_timeout))));

        RmLogger.getInstance(MainApplication.getAppContext()).info("TCP/IP client service connected to server: " + host + ":" + port);
    }

    private APDUResponse sendCommand(final String command) throws TCPIPClientException {
        // Connects lazily, so any command, including display commands, can open the connection.
        if (!mClient.isConnected()) {
            connect();
        }
        // The reply is read until the interface's end marker.
        APDUResponse r = mClient.sendMessage(command, 4,
                ReaderCommands.getSAMInterfaceEndMarker(SAM_INTERFACE));

        // Every command's status and response are logged here, so callers that log again record
        // them twice.
        RmLogger.getInstance(MainApplication.getAppContext())
                .info("Command Successful? : " + ReaderCommands.extractCommandStatus(SAM_INTERFACE, r.getCommandResponse()));
        RmLogger.getInstance(MainApplication.getAppContext())
                .info("Command Response: " + ReaderCommands.getCommandResponse(SAM_INTERFACE, r.getCommandResponse()));

        return r;
    }

    private String getLengthCodeByString(String status) {
        // Two-digit decimal length for the display command, for example READY has 5 characters and
        // gives 05, and a 12-character text gives 12; 100 characters or more give three digits.
        int len = status.length();
        String lenCode = "";

        if (len < 10) {
            lenCode = "0" + String.valueOf(len);
        }
        else {
            lenCode = String.valueOf(len);
        }

        return lenCode;
    }

    /*****************************************/
    /* RX                                    */
    /*****************************************/

    private CompletableTransformer applySchedulersToCompleteable() {
        // Subscribes upstream on the reader looper and delivers terminal events on the main
        // thread.
        return new CompletableTransformer() {
            @Override
            public CompletableSource apply(Completable upstream) {
                return upstream.subscribeOn(mHandlerScheduler).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    private <T> SingleTransformer<T, T> applySchedulersToSingle() {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                // Same thread handling as the Completable version, so a poll's result reaches the
                // subscriber on the main thread.
                return upstream.subscribeOn(mHandlerScheduler).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}

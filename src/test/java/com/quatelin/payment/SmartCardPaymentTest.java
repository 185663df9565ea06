/*
 * Drives the smart-card payment screen end to end against a card reader reached over a local TCP
 * port. setUp stores the card record and makes binding the SmartCardReader service return that
 * service's own binder. Each test then starts a reader, or a socket that never answers, writes its
 * port to the settings and opens the screen with a customer's trip. It polls with await until the
 * view flipper, the reader's LCD line, beeps and LEDs, the database or the remote log reach the
 * expected state. tearDown destroys the service and stops any reader that was started.
 */
package com.quatelin.payment;

import static com.quatelin.payment.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.logentries.logger.AndroidLogger;
import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.activities.payment.SmartCardPaymentActivity;
import com.quatelin.payment.data.local.DatabaseHelper;
import com.quatelin.payment.util.SettingUtil;
import com.quatelin.payment.util.SmartCardReader;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.Customer;
import com.quatelin.paymodels.models.SmartCard;
import com.quatelin.rmpay.cardutilities.AESEncryption;
import com.quatelin.standin.cardreader.CardReader;
import com.quatelin.standin.cardreader.MifareCard;

import java.io.File;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * Alice (user 9001) pays her fare with her RMPay smart card at the ACR122L reader stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCardPaymentTest {

    // Alice's card id, IV and secret (Base64 AES key) as agency-data.json has them; key A in the
    // spaced hex form CardCommands.getKeyAAuthentication requires.
    private static final String CARD_ID = "04A1B2C3D4E5F6";
    private static final String IV = "AAECAwQFBgcICQoLDA0ODw==";
    private static final String SECRET = "c2KgfkL0UHbnyF49DBJkZW==";
    /**
     * Saved on the card record and also given to each MifareCard built in card(), so the reader's
     * card and the stored record carry the same key A.
     */
    private static final String KEY_A = "A0 A1 A2 A3 A4 A5";
    private static final String UID = "5A 4B 3C 2D";
    /**
     * The exact text the polling error path sends to the remote log; tests use its presence or
     * absence to tell that path from a refused card.
     */
    private static final String READ_FAILURE = "Failed to read the smartcard.";

    private Application mApp;
    private SettingUtil mSettings;
    private ServiceController<SmartCardReader> mReaderService;
    /**
     * Stays null in the silent-socket test, which starts no reader; tearDown checks for that.
     */
    private CardReader mReader;
    /**
     * Assigned by openScreen; shown() and the view assertions read from it, so it must be called
     * first.
     */
    private SmartCardPaymentActivity mScreen;

    @Before
    public void setUp() throws Exception {
        // RmLogger writes where the first test's application had its files; start it again here.
        mApp = Host.freshApp();
        // The settings singleton of the fresh application; the port and timeout that tests write
        // go here.
        mSettings = SettingUtil.getInstance(mApp);

        SmartCard card = new SmartCard();
        // The same user id, 9001, that openScreen gives the customer.
        card.setUserId(9001);
        card.setId(CARD_ID);
        card.setIv(IV);
        card.setSecret(SECRET);
        card.setKeyA(KEY_A);
        // Saved synchronously, so the record exists before any screen is opened.
        database().saveOrUpdateSync(card);

        // Android's part: binding SmartCardReader hands out the service's binder.
        mReaderService = Robolectric.buildService(SmartCardReader.class).create();
        // Without this registration, Robolectric's bindService would not connect the activity to
        // this service's binder.
        shadowOf(mApp).setComponentNameAndServiceForBindService(new ComponentName(mApp, SmartCardReader.class),
                mReaderService.get().onBind(new Intent()));
    }

    @After
    public void tearDown() {
        // A new service is built in every setUp, so each test's service is destroyed here.
        mReaderService.destroy();
        if (mReader != null) {
            mReader.stop();
        }
    }

    @Test
    public void cardTappedDuringValidationIsAuthorizedAndTheFareIsDebited() throws Exception {
        // Port 0 lets the system choose a free port, and no card is on the reader yet.
        mReader = CardReader.start(0, null);
        openScreen(mReader.port());
        await(() -> "VALIDATING".equals(mReader.lcdLine(1)));
        assertEquals(R.id.smart_card_waiting_layout, shown(R.id.view_flipper));

        // The blocks hold CARD_ID itself, encrypted under the stored secret and IV, so the
        // decrypted id matches the record.
        mReader.setCard(card(CARD_ID));
        await(() -> shown(R.id.view_flipper) == R.id.smart_card_verified_layout);
        assertNotNull(((ImageView) mScreen.findViewById(R.id.smart_card_success_gif)).getDrawable());
        // Exactly one beep is expected once the payment is authorized.
        await(() -> "AUTHORIZED".equals(mReader.lcdLine(1)) && mReader.beeps() == 1);
        assertEquals(R.id.next, shown(R.id.smart_card_btn_layout));

        mScreen.findViewById(R.id.next).performClick();
        // The customer row is written only after Next is pressed, so this polls for it rather than
        // reading it at once.
        await(() -> database().findObject(Customer.class, "rideReference", "310001") != null);
        // 15.00 less the 2.50 fare; the Payment itself is not kept (Customer.payments is @Ignore).
        assertEquals(new BigDecimal("12.50"),
                database().findObject(Customer.class, "rideReference", "310001").getBalance());
        assertEquals(HomeActivity.class.getName(), shadowOf(mScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardWhoseBlocksHoldAnotherIdIsRefused() throws Exception {
        // A different id encrypted under the same key and IV decrypts without error to
        // 04FFFFFFFFFFFF, which does not match CARD_ID. The card is on the reader from the start.
        mReader = CardReader.start(0, card("04FFFFFFFFFFFF"));
        openScreen(mReader.port());

        await(() -> shown(R.id.view_flipper) == R.id.smart_card_unverified_layout);
        assertEquals(R.id.retry, shown(R.id.smart_card_btn_layout));
        await(() -> "ERROR".equals(mReader.lcdLine(1)) && mReader.leds() == 0x08);
        // Refused as CARD_INVALID, not through the polling error path.
        assertFalse(remoteLog().contains(READ_FAILURE));
    }

    @Test
    public void readerThatDoesNotAnswerEndsInTheRetryDisplay() throws Exception {
        // Connections are queued by the system but never read or answered.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // A short reader timeout makes the read fail fast. It is written before openScreen so
            // the screen sees it.
            mSettings.updateSetting(mApp.getString(R.string.key_card_reader_timeout), "200");
            openScreen(silent.getLocalPort());

            await(() -> shown(R.id.view_flipper) == R.id.smart_card_unverified_layout);
            assertEquals(R.id.retry, shown(R.id.smart_card_btn_layout));
            assertTrue(remoteLog().contains(READ_FAILURE));
        }
    }

    /** Alice's card: blocks 04-06 hold the Base64 AES-CBC cipher text of the given card id. */
    private static MifareCard card(String encryptedId) throws Exception {
        AESEncryption aes = new AESEncryption();
        aes.setGeneratedSecretKey(SECRET);
        aes.setGeneratedIV(IV);
        // writeAscii puts the Base64 cipher text as ASCII starting at block 4.
        return new MifareCard(UID, KEY_A).writeAscii(4, aes.encryptWithExistingKeys(encryptedId));
    }

    /** What the payment menu hands over: Alice's trip, 2.50 fare, 15.00 balance. */
    private void openScreen(int readerPort) {
        // Written before the activity is built, so the screen connects to this port.
        mSettings.updateSetting(mApp.getString(R.string.key_card_reader_port), String.valueOf(readerPort));
        Customer alice = new Customer();
        alice.setRideReference("310001");
        alice.setUserId(9001L);
        alice.setForename("Alice");
        alice.setFarePrice(new BigDecimal("2.50"));
        alice.setBalance(new BigDecimal("15.00"));
        Intent intent = new Intent(mApp, SmartCardPaymentActivity.class)
                .putExtra("Customer", GsonProvider.getGson().toJson(alice));
        // setup() takes the activity through create, start and resume before the test inspects it.
        mScreen = Robolectric.buildActivity(SmartCardPaymentActivity.class, intent).setup().get();
    }

    private int shown(int flipperId) {
        // Returns the id of the flipper child now displayed, which the tests compare with layout
        // ids.
        return ((ViewFlipper) mScreen.findViewById(flipperId)).getCurrentView().getId();
    }

    /** The lines RmLogger sent to Logentries (its stand-in keeps them in a file). */
    private String remoteLog() throws Exception {
        // Reads the whole file at once; Files.readAllBytes throws if the logger never created it.
        return new String(Files.readAllBytes(new File(mApp.getFilesDir(), AndroidLogger.LOG_FILE).toPath()),
                StandardCharsets.UTF_8);
    }

    private static DatabaseHelper database() {
        return MainApplication.getDataManager().getDatabaseHelper();
    }
}

/*
 * Runs a pairing and payment session with a handheld device over a Wi-Fi P2P link managed by
 * RmData, sending it the riders passed in by the calling app and returning the payment results it
 * sends back. onCreate decodes the incoming riders and picks the starting value of mPendingAction.
 * onResume registers RmDataReceiver, refreshes rider passes, then reacts to the current RmData
 * status. Status broadcasts flow into onRmDataStatusChange, and received messages flow into
 * handleMessage; both read and advance mPendingAction and push screen commands through UIQueue.
 * Paid transactions are queued as a batch job, and the results go back to the caller through
 * setResult before the activity finishes.
 */
package com.quatelin.payment.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quatelin.data.controller.RmData;
import com.quatelin.data.model.ConnectionInfo;
import com.quatelin.debugger.RmDebugger;
import com.quatelin.dialogs.dialog.RmDialogController;
import com.quatelin.logger.RmLogger;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.R;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.jobs.BatchTransactionsJob;
import com.quatelin.payment.jobs.JobFactory;
import com.quatelin.payment.models.PayModeOptions;
import com.quatelin.payment.util.BigDecimalUtil;
import com.quatelin.payment.util.CustomerService;
import com.quatelin.payment.util.MessageUtil;
import com.quatelin.payment.util.PayModelsUtil;
import com.quatelin.payment.util.SettingUtil;
import com.quatelin.payment.util.ToastFactory;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.Customer;
import com.quatelin.paymodels.models.ErrorMessage;
import com.quatelin.paymodels.models.Message;
import com.quatelin.paymodels.models.PingMsg;
import com.quatelin.paymodels.models.TripManifest;
import com.quatelin.paymodels.models.hhv.HhvLog;
import com.quatelin.paymodels.models.hhv.HhvPaymentResult;
import com.quatelin.paymodels.models.hhv.Rider;
import com.quatelin.paymodels.models.hhv.VirtualPass;
import com.quatelin.qrcode.RmQrCode;
import com.quatelin.utils.RmColorUtils;
import com.quatelin.utils.security.PermissionsUtils;
import com.quatelin.utils.time.RmDateTimeUtils;

import io.realm.RealmList;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Response;

public class HhvControlActivity extends BaseNoNavBarActivity {
    // Ui Updates
    private static final String SETUP_REQUESTED = "SETUP_REQUESTED";
    /**
     * Together with SETUP_REQUESTED, these strings serve two roles: they are the values of
     * mPendingAction and the keys UIQueue maps to screen methods. A new state therefore needs an
     * entry in UIQueue.initCommands, or running it as a command throws a NullPointerException on
     * the missing map entry.
     */
    private static final String AVAILABLE = "AVAILABLE";
    private static final String PAIRED = "PAIRED";
    private static final String CONNECTED = "CONNECTED";
    private static final String PAYMENT_REQUESTED = "PAYMENT_REQUESTED";
    private static final String PAYMENT_SENT_TO_HHV = "PAYMENT_SENT_TO_HHV";
    private static final String PAYMENTS_RETURNED = "PAYMENTS_RETURNED";
    private static final String SEND_FAILED = "SEND_FAILED";
    private static final String NO_SHOW = "NO_SHOW";
    /** Signature permission that a sender of the commands below must hold. */
    private static final String COMMAND_PERMISSION = "com.quatelin.payment.permission.COMMAND";
    /**
     * Field name used to query VirtualPass rows by owner in filterInValidPasses.
     */
    private static final String USER_ID_KEY = "userId";

    /**
     * These views are bound by ButterKnife.bind in onCreate and are null until that call has run.
     */
    @BindView(R.id.layout_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.image_connection_status_icon)
    ImageView mImageConnectionStatus;
    @BindView(R.id.image_connection_icon)
    ImageView mImageConnectionIcon;
    @BindView(R.id.btn_primary_action)
    Button mActionButton;
    @BindView(R.id.btn_secondary_action)
    TextView mForgetConnectionTV;
    @BindView(R.id.text_cancel_payments)
    TextView mCancelText;
    @BindView(R.id.image_cancel_button)
    ImageView mCancelBtn;
    @BindView(R.id.text_title)
    TextView mTabletName;
    @BindView(R.id.text_content)
    TextView mConnectionUpdate;
    @BindView(R.id.text_footer)
    TextView mConnectionInstructions;
    @BindView(R.id.progress_scanning)
    ProgressBar mScanningBar;
    @BindView(R.id.text_paired_device_name)
    TextView mPairedDeviceNameTV;
    @BindView(R.id.text_paired_device_status)
    TextView mPairedDeviceStatusTV;
    @BindView(R.id.relative_troubleshooting)
    RelativeLayout mTroubleshootingLayout;
    @BindView(R.id.text_summary_payments)
    TextView mTvSummaryPayments;
    @BindView(R.id.text_summary_actions)
    TextView mTvSummaryActions;

    /**
     * Filled by activityComponent().inject in onCreate, which runs before the rider lookups that
     * use it.
     */
    @Inject
    DataManager mDataManager;

    /* Used to handle ui updates. */
    private UIQueue mUiQueue;
    /* Cache QR code bitmap */
    private Bitmap mQrBitmap;
    /* Receiver for RmData broadcasts. */
    private RmDataReceiver mReceiver;
    /* Rider list received from RM-Mobile.*/
    private ArrayList<Rider> mRiders = new ArrayList<>();
    /* Payment results received from hhv. */
    private ArrayList<HhvPaymentResult> mHhvPaymentResults;
    /* Connection info for the connected HHV */
    private ConnectionInfo mConnectedPeer;
    /* Action currently in progress */
    private String mPendingAction;
    /* Number of riders whose pass check has finished */
    private int mRidersCompletedCount;


    /**
     * Sets up the screen and the UI queue, rejects callers whose model versions do not match, and
     * turns the intent into the rider list and starting mPendingAction. Connection work waits for
     * onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_hhv_connect);
        // Keeps the display on for the whole session, so the screen does not sleep while waiting
        // for the handheld.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Injection must come before any use of mDataManager, which starts a few lines below when
        // riders are looked up.
        activityComponent().inject(this);
        ButterKnife.bind(this);

        //Initialize UI command queue
        mUiQueue = new UIQueue();
        // initCommands creates the queue and the command map, so it must run before start and
        // before any addCommand call.
        mUiQueue.initCommands(this);
        mUiQueue.start();

        // A non-null intent means the caller's models are incompatible. The activity hands that
        // intent back with RESULT_CANCELED and stops before reading riders. The queue timer
        // started above is cancelled in onDestroy.
        Intent versionIntent = PayModelsUtil.checkVersioning(getIntent(), this, PayModelsUtil.FROM_RMMOBILE);
        if (versionIntent != null) {
            this.setResult(Activity.RESULT_CANCELED, versionIntent);
            this.finish();
            return;
        }
        // Clear any cached messages from the previous session
        MessageUtil.setPendingMessage(null);

        // Retrieve riders from RM-Mobile
        if (getIntent().hasExtra("Pay Data")) {
            // "Pay Data" is a JSON array of Customer. Each ride reference is parsed as an int trip
            // id and used to load the stored Rider; parseInt throws on a non-numeric reference.
            // Customers with no stored rider are skipped silently.
            ArrayList<Customer> customers = GsonProvider.getGson().fromJson(getIntent().getStringExtra("Pay Data"), new TypeToken<ArrayList<Customer>>() {
            }.getType());
            for (Customer c : customers) {
                Rider rider = mDataManager.getDatabaseHelper().findObject(Rider.class,
                        getResources().getString(R.string.const_tripId), Integer.parseInt(c.getRideReference()));
                if (rider != null) {
                    // Values from the caller override the stored rider: fare, attendant flag and
                    // comments (comments only when non-null). Both trip times are converted to the
                    // agency time zone.
                    rider.fareCost = (long) BigDecimalUtil.bigDecimalToInt(c.getFarePrice());
                    rider.tripInfo.startDateTime = getTimeFromTimezone(rider.tripInfo.startDateTime);
                    rider.tripInfo.endDateTime = getTimeFromTimezone(rider.tripInfo.endDateTime);
                    rider.isAttendantRequired = c.isAttendantRequired();
                    rider.tripInfo.comments = c.getComments() != null ? c.getComments() : rider.tripInfo.comments;
                    // The rider's pass list is replaced by the stored passes that pass
                    // filterInValidPasses. checkRiderPasses later fetches passes from the server
                    // when this list comes out empty.
                    List<VirtualPass> validPasses = filterInValidPasses(rider.userId);
                    RealmList<VirtualPass> passList = new RealmList<>();
                    passList.addAll(validPasses);
                    rider.virtualPasses = passList;
                    mRiders.add(rider);
                }
            }
            // For example, if three customers arrive and two match stored riders, the state is
            // PAYMENT_REQUESTED. If none match, the flow falls back to plain setup even though pay
            // data was sent.
            if (mRiders.size() > 0) {
                mPendingAction = PAYMENT_REQUESTED;
            } else {
                mPendingAction = SETUP_REQUESTED;
            }
        } else if ((getIntent().hasExtra("command")) && (getIntent().getStringExtra("command").equals("com.quatelin.payment.action.noshow"))) {
            // The activity was opened only to report a no-show; showNoShowUi sends it once this
            // state is shown.
            mPendingAction = NO_SHOW;
        } else {
            mPendingAction = SETUP_REQUESTED;
        }
    }

    // Starts the wifi_p2p service and gets the result from the broadcast receiver
    @Override
    public void onResume() {
        // Each resume re-attaches to RmData, wires pull-to-refresh, checks Wi-Fi and registers a
        // fresh receiver. It then either refreshes passes first or goes straight to
        // onRiderDataReady.
        super.onResume();
        PermissionsUtils.checkAndRequestLocationPermissions(this);
        try {
            // RmData.instance throws IllegalStateException when it has not been created. In that
            // case PayModeOptions.setRmData is called with the HHV start action.
            RmData.instance();
        } catch (IllegalStateException e) {
            RmDebugger.e(e, "HHVControlActivity::onResume: RmData IllegalStateException. ");
            PayModeOptions.setRmData("com.quatelin.payment.action.HHV_START");
        }

        // A pull-to-refresh sends a ping to the current connection, when there is one, and then
        // clears the spinner at once, without waiting for a reply.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Send a ping message to the HHV
            ConnectionInfo connectionInfo = RmData.instance().getConnectionInfo();
            // Connection info may be null
            if (connectionInfo != null) {
                MessageUtil.sendPing(new PingMsg(connectionInfo.getDeviceName(), connectionInfo.getDeviceAddress()));
            }
            mSwipeRefreshLayout.setRefreshing(false);
        });

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A disabled Wi-Fi radio only shows a dismissable dialog; the rest of onResume still runs.
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            RmDebugger.i("HhvActivity::onResume: Wifi not enabled.");
            RmDialogController.getInstance().build(this, "RMDIALOG_ERROR")
                    .setHeaderImage(getDrawable(R.drawable.ic_network))
                    .setHeaderText(getString(R.string.dialog_no_connection_header))
                    .setBodyText(getString(R.string.dialog_no_connection))
                    .setCancelable(true)
                    .showDialog();
        }
        // A new receiver object is made on each resume and unregistered in onPause, so broadcasts
        // are handled only while the activity is in the foreground.
        mReceiver = new RmDataReceiver();
        mReceiver.register();
        // With riders, onRiderDataReady is deferred until checkRiderPasses has counted every rider
        // as complete, so the riders sent later carry their refreshed passes.
        if (mRiders.size() > 0) {
            checkRiderPasses();
        } else {
            onRiderDataReady();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver goes first, so no broadcast reaches handlers while the activity is pausing.
        mReceiver.unregister();

        // Return the payment results and finish
        if (mPendingAction.equals(PAYMENTS_RETURNED)) {
            sendResultToRmMobile();
        }
        // Tear down if still scanning
        if (RmData.instance().getStatus().equals("SCANNING")) {
            RmData.instance().teardown();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the one-second UI timer, so no queued command is posted to a destroyed activity.
        if (mUiQueue != null && mUiQueue.mTimer != null) {
            mUiQueue.mTimer.cancel();
        }
        super.onDestroy();
    }

    // Users can not cancel ride payments by pressing the back button
    @Override
    public void onBackPressed() {
        // Once payments have returned, Back does nothing, so the results can only leave through
        // the OK button or onPause. In every other state, Back acts like the cancel button.
        if (!mPendingAction.equals(PAYMENTS_RETURNED)) {
            closeButton();
        }
    }

    private void onRiderDataReady() {
        // A null RmData status is treated as NOT_INITIALISED, which makes onRmDataStatusChange
        // create RmData. SCANNING is treated as INITIALISED, so the available or paired screen is
        // drawn again instead of being ignored. Auto-connect is turned off before the status is
        // acted on.
        RmLogger.getInstance(this).info("Retrieved data for all riders.");
        String status;
        if (RmData.instance().getStatus() != null) {
            status = RmData.instance().getStatus();
        } else {
            status = "NOT_INITIALISED";
        }
        if (status.equals("SCANNING")) {
            status = "INITIALISED";
        }
        RmDebugger.i("HhvControlActivity::onResume: RmData Status: " + status);
        RmData.instance().setAutoConnect(false);
        onRmDataStatusChange(status);
    }

    private void sendResultToRmMobile() {
        // Returns the payment results as JSON under "RMMobile.fares" with the success status code,
        // then finishes. It is reached from the OK button and from onPause.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("RMMobile.fares", GsonProvider.getGson().toJson(mHhvPaymentResults));
        returnIntent.putExtra("RMMobile.statusCode", this.getString(R.string.status_code_success));
        this.setResult(Activity.RESULT_OK, returnIntent);
        this.finish();
    }

    public String getTimeFromTimezone(String time) {
        // Converts a UTC time string into the agency time zone stored in preferences and formats
        // the result back as a UTC-style string. When either the stored zone or the input is
        // empty, the input is returned unchanged. The input must not be null, because isEmpty is
        // called on it.
        String timezone = mDataManager.getPreferencesHelper().getSharedPreferenceString("AGENCY_TIMEZONE_PREFS_KEY");
        if (!timezone.isEmpty() && !time.isEmpty()) {
            DateTime dateTime = RmDateTimeUtils.convertDateTimeWithTimeZone(RmDateTimeUtils.getDateFromUtcStr(time), timezone);
            return RmDateTimeUtils.formatUtc(dateTime);
        }
        return time;
    }

    private void updateTrips(ArrayList<Integer> tripIds) {
        // Refreshes the riders whose trip ids appear in a manifest update. Each matching rider is
        // replaced by a fresh database copy, which keeps the in-memory fare, attendant flag and
        // comments but gets converted times and a re-filtered pass list. A matching rider missing
        // from the database is dropped.
        if (mRiders != null) {
            ArrayList<Rider> removeRiders = new ArrayList<>();
            ArrayList<Rider> addRiders = new ArrayList<>();
            for (Rider rider : mRiders) {
                if (tripIds.contains(rider.tripId)) {
                    Rider databaseRider = mDataManager.getDatabaseHelper().findObject(Rider.class,
                            getResources().getString(R.string.const_tripId), rider.tripId);
                    removeRiders.add(rider);
                    if (databaseRider != null) {
                        databaseRider.fareCost = rider.fareCost;
                        databaseRider.tripInfo.startDateTime = getTimeFromTimezone(databaseRider.tripInfo.startDateTime);
                        databaseRider.tripInfo.endDateTime = getTimeFromTimezone(databaseRider.tripInfo.endDateTime);
                        databaseRider.isAttendantRequired = rider.isAttendantRequired;
                        databaseRider.tripInfo.comments = rider.tripInfo.comments;
                        databaseRider.virtualPasses = new RealmList<>();
                        databaseRider.virtualPasses.addAll(filterInValidPasses(databaseRider.userId));
                        addRiders.add(databaseRider);
                    }
                }
            }
            boolean changes = false;
            // The removal and re-adding move refreshed riders to the end of the list. For example,
            // with riders for trips 1, 2 and 3 and a manifest naming 2, the order becomes 1, 3, 2.
            if (!removeRiders.isEmpty()) {
                mRiders.removeAll(removeRiders);
                changes = true;
            }
            if (!addRiders.isEmpty()) {
                mRiders.addAll(addRiders);
                changes = true;
            }
            // Riders are resent only after they have already gone to the handheld. Before that,
            // the updated list goes out with the normal CONNECTED flow.
            if (changes && mPendingAction.equals(PAYMENT_SENT_TO_HHV)) {
                sendRiders();
            }
        }
    }

    private void onRmDataStatusChange(@NonNull String status) {
        RmDebugger.i("HhvControlActivity::onRmDataStatusChange Status: " + status);
        RmDebugger.i("HhvControlActivity::onRmDataStatusChange mPendingAction: " + mPendingAction);
        // Drives the connection screens from an RmData status. NOT_INITIALISED creates RmData, and
        // its later status broadcasts come back here through the receiver. Statuses not listed,
        // such as SCANNING, cause no change.
        switch (status) {
            case "NOT_INITIALISED":
                RmData.init(getApplicationContext(), "WIFI_P2P_SD");
                break;
            case "INITIALISED":
                RmData.instance().setAutoConnect(false);
                RmDebugger.i("HhvControlActivity::onRmDataStatusChange::RmData.INITIALISED: Waiting for device to connect");
                if (RmData.instance().getPairedDevice() == null) {
                    mUiQueue.addCommand(AVAILABLE);
                } else {
                    mUiQueue.addCommand(PAIRED);
                }
                break;
            case "CONNECTED":
                RmDebugger.i("HhvControlActivity::onRmDataStatusChange::RmData.CONNECTED: Update Ui and stop scan. mPendingAction is " + mPendingAction);
                ConnectionInfo connectionInfo = RmData.instance().getConnectionInfo();
                // On connect, the ping, encryption key and business rules are sent before any
                // rider data, so the handheld has its keys and rules when the riders arrive.
                // connectionInfo is assumed non-null here.
                MessageUtil.sendPing(new PingMsg(connectionInfo.getDeviceName(), connectionInfo.getDeviceAddress()));
                MessageUtil.sendEncryptionKey(mDataManager.getPreferencesHelper().getSharedPreferenceString("ENCRYPTION_PREF_KEY"));
                MessageUtil.sendBusinessRules(mDataManager.getPreferencesHelper().getSharedPreferenceString("BUSINESS_RULES_KEY"));
                // With riders waiting, they are sent; in setup mode, a cancel message tells the
                // handheld no payment is coming. Any other state replays its own screen, such as
                // NO_SHOW, which resends the no-show.
                if (mPendingAction.equals(PAYMENT_REQUESTED)) {
                    sendRiders();
                } else if (mPendingAction.equals(SETUP_REQUESTED)) {
                    MessageUtil.sendCancelled();
                    mUiQueue.addCommand(CONNECTED);
                } else {
                    mUiQueue.addCommand(mPendingAction);
                }
                break;
            case "CONNECTING":
                mUiQueue.addCommand(PAIRED);
                break;
        }
    }

    @OnClick({R.id.image_cancel_button, R.id.text_cancel_payments})
    public void closeButton() {
        // Cancels the flow with the payment-cancelled status code. After riders have gone to the
        // handheld, the user must confirm first; otherwise the activity stops scanning and
        // finishes at once.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("Failure Message", "Canceled hhv flow");
        returnIntent.putExtra("RMMobile.statusCode", this.getString(R.string.status_code_payment_cancelled));
        if (RmData.instance().getStatus().equals("SCANNING")) {
            RmData.instance().teardown();
        }
        RmDebugger.i("Canceled hhv flow");
        if (mPendingAction.equals(PAYMENT_SENT_TO_HHV)) {
            // This dialog cannot be dismissed by tapping outside it, so the user has to choose
            // explicitly between cancelling and keeping the sent payment.
            RmDialogController.getInstance().build(this, "RMDIALOG_ERROR")
                    .setHeaderImage(getDrawable(R.drawable.ic_cancel_lrg))
                    .setHeaderText(getString(R.string.dialog_cancel_payment))
                    .setHeaderTextColor(getResources().getColor(R.color.color_white))
                    .setCancelable(false)
                    .setBodyText(getString(R.string.dialog_cancel_explanation))
                    .setTextColor(getResources().getColor(R.color.color_white))
                    .setBtnText(getString(R.string.dialog_cancel_accept))
                    .setFooterLinkText(getString(R.string.dialog_cancel_reject))
                    .setDialogHeight(getResources().getFraction(R.fraction.const_dialog_height_as_percentage_full, 1, 1))
                    .changeDialogBackground(getDrawable(R.drawable.ic_blue_gradient))
                    .setClickEvent(dialog -> {
                        // The footer button confirms. The handheld is told the payment was
                        // cancelled before the activity finishes with RESULT_CANCELED. The footer
                        // link only closes the dialog.
                        dialog.setOnClickListenerFooterBtn(v -> {
                            dialog.dismiss();
                            RmData.instance().stopScan();
                            MessageUtil.sendCancelled();
                            HhvControlActivity.this.setResult(Activity.RESULT_CANCELED, returnIntent);
                            HhvControlActivity.this.finish();
                        });
                        dialog.setOnClickListenerFooterLink(v -> dialog.dismiss());
                    })
                    .showDialog();
        } else {
            RmData.instance().stopScan();
            this.setResult(Activity.RESULT_CANCELED, returnIntent);
            this.finish();
        }
    }

    @OnClick(R.id.btn_primary_action)
    public void primaryActionOnClick() {
        // The main button's meaning depends on the state. In setup it closes the whole task. After
        // a failed send, it resends the pending message and moves to PAYMENT_SENT_TO_HHV. After
        // results arrive, it returns them. In other states the tap is ignored.
        RmDebugger.i("HhvControlActivity::primaryActionOnClick: mPendingAction: " + this.mPendingAction);
        switch (this.mPendingAction) {
            case SETUP_REQUESTED:
                finishAffinity();
                break;
            case SEND_FAILED:
                RmDebugger.i("Resending: " + MessageUtil.getPendingMessage());
                MessageUtil.resendMessage();
                this.mPendingAction = PAYMENT_SENT_TO_HHV;
                mUiQueue.addCommand(PAYMENT_SENT_TO_HHV);
                break;
            case PAYMENTS_RETURNED:
                sendResultToRmMobile();
                break;
        }
    }

    @OnClick(R.id.btn_secondary_action)
    public void secondaryActionOnClick() {
        // Forgets the handheld. It sends a disconnect, drops any unacknowledged message so nothing
        // is resent to a new device, clears the peer, unpairs and shows the QR screen.
        RmDebugger.i("HhvControlActivity::secondaryActionOnClick: Forgetting Connection");
        MessageUtil.sendDisconnect();
        // Need to clear the pending Message when forgetting the connection to an HHV
        MessageUtil.setPendingMessage(null);
        mConnectedPeer = null;
        RmData.instance().unpair();
        mUiQueue.addCommand(AVAILABLE);
    }

    private void showAvailableUi() {
        // Starts a scan and rebuilds the cached QR bitmap from this device's name, address and
        // passphrase. When connection info is still null, the previously cached bitmap, if any,
        // stays in use.
        RmData.instance().scan();
        ConnectionInfo connectionInfo = RmData.instance().getConnectionInfo();
        if (connectionInfo != null) {
            mQrBitmap = RmQrCode.generateWifiP2pQrCode(connectionInfo.getDeviceName(), connectionInfo.getDeviceAddress(), connectionInfo.getDevicePassphrase());
        } else {
            RmDebugger.w("Failed to create QR code. ConnectionInfo is null.");
        }
        updateConnectionIndicator(false);
        // A null icon makes updateScreen show the QR bitmap. The tablet name is shown in the title
        // slot, and the progress bar and troubleshooting panel are visible.
        updateScreen(
                null,
                SettingUtil.getInstance(this).getSetting(getString(R.string.key_tablet_name), getString(R.string.tablet_name_default)),
                getString(R.string.msg_waiting_to_connect),
                getString(R.string.msg_scan_qr_code),
                null,
                null,
                View.VISIBLE);
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void showPairedUi() {
        // Scanning is restarted unless RmData is already connecting, so a connection attempt in
        // progress is not interrupted. The paired device name falls back to a generic label.
        if (!RmData.instance().getStatus().equals("CONNECTING")) {
            RmData.instance().scan();
        }
        updateConnectionIndicator(false);
        String deviceName = (RmData.instance().getPairedDevice() != null) ? RmData.instance().getPairedDevice().getDeviceName() : getString(R.string.msg_hhv);
        updateScreen(
                R.drawable.ic_sync_lrg,
                getString(R.string.msg_connecting),
                getString(R.string.msg_scanning_for_device, deviceName),
                null,
                null,
                getString(R.string.btn_forget_this_connection),
                View.VISIBLE);
        mSwipeRefreshLayout.setEnabled(true);
    }

    private void showConnectedUi() {
        RmDebugger.i("showConnectedUi::showing connected");
        updateConnectionIndicator(true);
        // The "start your day" button appears only when no riders were passed in. With riders, the
        // action is null, so the button is hidden while the riders are being sent.
        String action = (mRiders == null || mRiders.isEmpty()) ? getString(R.string.btn_start_your_day) : null;
        String deviceName = (mConnectedPeer != null) ? mConnectedPeer.getDeviceName() : getString(R.string.msg_hhv);
        updateScreen(
                R.drawable.ic_tick_lrg,
                getString(R.string.msg_success),
                getString(R.string.msg_now_connected, deviceName),
                null,
                action,
                getString(R.string.btn_forget_this_connection),
                View.GONE);
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void showSetupUi() {
        // Like showConnectedUi, but the start button is always shown.
        String action = getString(R.string.btn_start_your_day);
        String deviceName = (mConnectedPeer != null) ? mConnectedPeer.getDeviceName() : getString(R.string.msg_hhv);
        updateScreen(
                R.drawable.ic_tick_lrg,
                getString(R.string.msg_success),
                getString(R.string.msg_now_connected, deviceName),
                null,
                action,
                getString(R.string.btn_forget_this_connection),
                View.GONE);
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void showPaymentsReturnedUi() {
        // The state is set before updateScreen because updateScreen hides the cancel controls in
        // PAYMENTS_RETURNED.
        mPendingAction = PAYMENTS_RETURNED;
        updateScreen(
                R.drawable.ic_tick_lrg,
                getString(R.string.msg_payments_received),
                null,
                getString(R.string.msg_payments_received_instructions),
                getString(R.string.msg_ok),
                null,
                View.GONE);
        // Every result that is not PAYMENT_COMPLETE counts as marked unpaid. For example, with
        // three results of which two are complete, the summaries read 2 paid and 1 action.
        // mHhvPaymentResults must be non-null here.
        int paidCount = 0;
        int markedUnpaidCount = 0;
        for (HhvPaymentResult r : mHhvPaymentResults) {
            if (r.paymentStatus.equals("PAYMENT_COMPLETE")) {
                paidCount++;
            } else {
                markedUnpaidCount++;
            }
        }
        // The summaries are filled after updateScreen, which always hides both summary views.
        updateView(mTvSummaryPayments, getString(R.string.msg_payments_received_summary, paidCount));
        updateView(mTvSummaryActions, getString(R.string.msg_actions_received_summary, markedUnpaidCount));
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void showPaymentRequestedUi() {
        // Registered in UIQueue under PAYMENT_SENT_TO_HHV: it confirms the handheld acknowledged
        // the riders.
        updateScreen(
                R.drawable.ic_tick_lrg,
                getString(R.string.msg_success),
                getString(R.string.msg_trips_synced),
                getString(R.string.msg_continue_to_hhv),
                null,
                null,
                View.GONE);
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void showSyncScreen() {
        // Registered in UIQueue under PAYMENT_REQUESTED: it shows that riders are being sent.
        String deviceName = (mConnectedPeer != null) ? mConnectedPeer.getDeviceName() : getString(R.string.msg_hhv);
        updateScreen(
                R.drawable.illustration_syncing_trip,
                getString(R.string.msg_syncing_to, deviceName),
                null,
                null,
                null,
                getString(R.string.btn_forget_this_connection),
                View.GONE);
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void showSendFailedUi() {
        // Offers "try again", which primaryActionOnClick handles in the SEND_FAILED state by
        // resending the pending message.
        updateScreen(
                R.drawable.ic_cancel_lrg,
                getString(R.string.msg_oops),
                getString(R.string.msg_message_send_failed),
                null,
                getString(R.string.msg_try_again),
                getString(R.string.btn_forget_this_connection),
                View.GONE);
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void showNoShowUi() {
        String deviceName = (mConnectedPeer != null) ? mConnectedPeer.getDeviceName() : getString(R.string.msg_hhv);
        updateScreen(
                R.drawable.illustration_syncing_trip,
                getString(R.string.msg_noshow_received, deviceName),
                getString(R.string.msg_noshow_sync_content),
                null,
                null,
                getString(R.string.btn_forget_this_connection),
                View.GONE);
        // The no-show is sent each time this screen is shown, using the ride reference from the
        // launching intent. When that extra is absent, -1 is sent.
        MessageUtil.sendNoShowMessage(getIntent().getIntExtra("RMMobile.rideReferenceID", -1));
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void updateScreen(
            Integer icon,
            String tabletName,
            String updateText,
            String instructions,
            String actionText,
            String forgetText,
            int progressVisibility) {
        // Draws a screen in one call. A null icon shows the cached QR bitmap, or keeps the
        // previous image if there is none. A null text hides its view. progressVisibility applies
        // to both the scan bar and the troubleshooting panel.
        if (icon == null) {
            if (mQrBitmap != null) {
                mImageConnectionIcon.setImageBitmap(mQrBitmap);
            }
        } else {
            mImageConnectionIcon.setImageResource(icon);
        }
        mImageConnectionIcon.setVisibility(View.VISIBLE);
        // Cancel is offered only while a flow can still be abandoned. It is hidden after results
        // return, during a no-show report and in setup.
        if (!mPendingAction.equals(PAYMENTS_RETURNED) && !mPendingAction.equals(NO_SHOW) && !mPendingAction.equals(SETUP_REQUESTED)) {
            mCancelBtn.setVisibility(View.VISIBLE);
            mCancelText.setVisibility(View.VISIBLE);
        } else {
            mCancelBtn.setVisibility(View.INVISIBLE);
            mCancelText.setVisibility(View.INVISIBLE);
        }

        updateView(mTabletName, tabletName);
        updateView(mConnectionUpdate, updateText);
        updateView(mConnectionInstructions, instructions);
        updateView(mActionButton, actionText);
        updateView(mForgetConnectionTV, forgetText);

        mScanningBar.setVisibility(progressVisibility);
        mTroubleshootingLayout.setVisibility(progressVisibility);
        // Both summaries are reset to hidden on every screen; showPaymentsReturnedUi shows them
        // again afterwards.
        updateView(mTvSummaryPayments, null);
        updateView(mTvSummaryActions, null);
    }

    private void updateConnectionIndicator(boolean isConnected) {
        // The indicator has three states. Connected shows the connected peer's name; paired but
        // not connected shows the paired device's name; otherwise the labels are blank. Each state
        // tints the same status drawable before setting it.
        boolean isPaired = (RmData.instance().getPairedDevice() != null);
        mImageConnectionStatus.setVisibility(View.VISIBLE);
        if (isConnected) {
            mPairedDeviceNameTV.setText((mConnectedPeer != null) ? mConnectedPeer.getDeviceName() : "");
            mPairedDeviceStatusTV.setText(getString(R.string.label_status_connected));
            RmColorUtils.setDrawableTint(getResources(), R.drawable.ic_connection_status, R.color.color_status_icon_connected);
            mImageConnectionStatus.setImageDrawable(getDrawable(R.drawable.ic_connection_status));
        } else if (isPaired){
            ConnectionInfo connectionInfo = RmData.instance().getPairedDevice();
            mPairedDeviceNameTV.setText((connectionInfo != null) ? connectionInfo.getDeviceName() : "");
            mPairedDeviceStatusTV.setText(getString(R.string.label_status_paired));
            RmColorUtils.setDrawableTint(getResources(), R.drawable.ic_connection_status, R.color.color_status_icon_disconnected);
            mImageConnectionStatus.setImageDrawable(getDrawable(R.drawable.ic_connection_status));
        } else {
            mPairedDeviceNameTV.setText("");
            mPairedDeviceStatusTV.setText("");
            RmColorUtils.setDrawableTint(getResources(), R.drawable.ic_connection_status, R.color.color_status_icon_disconnected);
            mImageConnectionStatus.setImageDrawable(getDrawable(R.drawable.ic_connection_status));
        }
    }

    //Convenience method (if container is same as view)
    private void updateView(TextView textView, String text) {
        // For views that show or hide themselves, such as the action button, which is a TextView.
        updateView(textView, textView, text);
    }

    private void updateView(View container, TextView textView, String text) {
        // Null hides the container and leaves the old text in place; any non-null value, including
        // an empty string, shows the container.
        if (text == null) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    // Handle hhv messages received
    private void handleMessage(String string) {
        // Any message from the handheld proves the link is up, so a running scan is stopped first.
        if (RmData.instance().getStatus().equals("SCANNING")) {
            RmData.instance().stopScan();
        }

        Message message = null;
        // A JSON null gives a null Message, which is logged and ignored.
        try {
            message = GsonProvider.getGson().fromJson(string, Message.class);
            if (message == null) {
                RmLogger.getInstance(this).info("Received an empty message from HHV");
                return;
            }
        } catch (JsonSyntaxException ex) {
            // Malformed JSON is answered with an error message carrying the stack trace and no
            // token. message stays null, so nothing below runs.
            Exception e = ex;
            String msg = "Bad message format";
            ErrorMessage errorMessage = new ErrorMessage(msg, GsonProvider.getGson().toJson(e.getStackTrace()), new DateTime().toString());
            RmLogger.getInstance(this).error(e, errorMessage.message);

            MessageUtil.sendP2PErrorMessage(errorMessage, null);
        }

        if (message != null) {
            // Messages from incompatible model versions are answered with an error message that
            // echoes the incoming token, then dropped.
            if (!PayModelsUtil.isVersionOk(message.getVersionName(), PayModelsUtil.FROM_HHV)) {
                String error = "Incompatible version of the models from hhv: " + message.getVersionName() + "\n"
                        + "Expected at least version 1.5.17";

                ErrorMessage errorMessage = new ErrorMessage(error, null, new DateTime().toString());
                RmLogger.getInstance(this).error(error);

                MessageUtil.sendP2PErrorMessage(errorMessage, message.getToken());
                return;
            }

            switch (message.getMessageType()) {
                case "MESSAGE_TYPE_DATA":
                    handleMessageData(message);
                    break;
                case "MESSAGE_TYPE_ACKNOWLEDGEMENT":
                    RmDebugger.i("handleMessage: ACK RECEIVED. Token: " + message.getToken() + ", Data: " + message.getData());
                    // Acknowledgements are matched by token. A disconnect ack closes the link. A
                    // no-show ack while in NO_SHOW finishes the activity with RESULT_OK. An ack
                    // whose token matches the pending message clears it and moves to
                    // PAYMENT_SENT_TO_HHV. Any other ack is ignored.
                    if (message.getToken().equals("DISCONNECT_MESSAGE")) {
                        RmData.instance().disconnect();
                    } else if (message.getToken().equals("MESSAGE_TYPE_NO_SHOW") && mPendingAction.equals(NO_SHOW)) {
                        HhvControlActivity.this.setResult(Activity.RESULT_OK);
                        HhvControlActivity.this.finish();
                    } else if (MessageUtil.getPendingMessage() != null && MessageUtil.getPendingMessage().getToken().equals(message.getToken())) {
                        MessageUtil.setPendingMessage(null);
                        mPendingAction = PAYMENT_SENT_TO_HHV;
                        mUiQueue.addCommand(PAYMENT_SENT_TO_HHV);
                    }
                    break;
                case "MESSAGE_TYPE_PING":
                    // A ping tells this device who it is connected to. The sender becomes
                    // mConnectedPeer and the indicator shows connected.
                    PingMsg pingMsg = GsonProvider.getGson().fromJson(message.getData(), new TypeToken<PingMsg>() {
                    }.getType());

                    ConnectionInfo pingMsgConnectionInfo = new ConnectionInfo();
                    pingMsgConnectionInfo.setDeviceName(pingMsg.getDeviceName());
                    pingMsgConnectionInfo.setDeviceAddress(pingMsg.getDeviceAddress());
                    mConnectedPeer = pingMsgConnectionInfo;
                    updateConnectionIndicator(true);
                    // The handheld is paired only when nothing is paired or the paired address
                    // differs, so repeated pings from the same device do not pair it again.
                    if (RmData.instance().getPairedDevice() == null || !RmData.instance().getPairedDevice().getDeviceAddress().equals(mConnectedPeer.getDeviceAddress())) {
                        RmData.instance().pair(mConnectedPeer);
                    }
                    break;
                case "MESSAGE_TYPE_DISCONNECT":
                    RmDebugger.i("handleMessage: DISCONNECT RECEIVED");
                    // The disconnect is acknowledged at once, but unpairing, clearing the peer and
                    // returning to the QR screen wait until the snackbar is dismissed, so the user
                    // sees the notice first.
                    MessageUtil.sendAckMessage("DISCONNECT_MESSAGE");
                    ToastFactory
                            .createSnackbar(this, mImageConnectionIcon.getRootView(),
                                    getString(R.string.msg_hhv_disconnection))
                            .addCallback(new Snackbar.Callback() {
                                @Override
                                public void onDismissed(Snackbar snackbar, int event) {
                                    RmData.instance().unpair();
                                    mConnectedPeer = null;
                                    RmData.instance().disconnect();
                                    mUiQueue.addCommand(AVAILABLE);
                                }
                            }).show();
                    break;
                case "MESSAGE_TYPE_CANCELLED":
                    RmDebugger.i("handleMessage: CANCEL RECEIVED");
                    // The cancel is acknowledged with its own token. When the snackbar is
                    // dismissed, the pending message is dropped and the activity finishes with
                    // RESULT_CANCELED.
                    MessageUtil.sendAckMessage(message.getToken());
                    ToastFactory
                            .createSnackbar(this, mImageConnectionIcon.getRootView(),
                                    getString(R.string.msg_payment_cancelled))
                            .addCallback(new Snackbar.Callback() {
                                @Override
                                public void onDismissed(Snackbar snackbar, int event) {
                                    MessageUtil.setPendingMessage(null);
                                    HhvControlActivity.this.setResult(Activity.RESULT_CANCELED);
                                    HhvControlActivity.this.finish();
                                }
                            }).show();
                    break;
                case "MESSAGE_TYPE_ERROR":
                    // An error from the handheld drops the pending message, so an ack that arrives
                    // later cannot advance the state.
                    RmLogger.getInstance(this).error(message.getData());
                    MessageUtil.setPendingMessage(null);
                    break;
            }
        }
    }

    private void handleMessageData(Message message) {
        // Handles data messages by type. Every data message is acknowledged with its token before
        // it is parsed. Types not listed are not acknowledged.
        switch (message.getDataType()) {
            case "DATA_TYPE_PAYMENT_RESULT_ARRAY":
                // Deserialize the payment results
                RmDebugger.i("handleMessage: Payment data received. Token: " + message.getToken());
                MessageUtil.sendAckMessage(message.getToken());
                // The results are stored even when they are then ignored below, so onPause and the
                // OK button return whatever was received last.
                mHhvPaymentResults = GsonProvider.getGson().fromJson(message.getData(),
                        new TypeToken<ArrayList<HhvPaymentResult>>() {
                        }.getType());
                // Results count only while waiting for them and when at least one result trip
                // matches a sent rider. This keeps results from an earlier session from ending
                // this one.
                if (mPendingAction.equals(PAYMENT_SENT_TO_HHV) && returnedMatchesSent()) {
                    mPendingAction = PAYMENTS_RETURNED;
                    mUiQueue.addCommand(mPendingAction);
                    ArrayList transactions = new ArrayList<>();
                    int hhvPaymentResultCount = mHhvPaymentResults.size();
                    // Builds a one-line status summary for the log. For example, results for trips
                    // 5 and 7 give "(5 status is PAYMENT_COMPLETE,7 status is X)", where X is trip
                    // 7's status.
                    StringBuilder hhvTripStatuses = new StringBuilder("(");
                    for (HhvPaymentResult r : mHhvPaymentResults) {
                        hhvTripStatuses.append(r.tripId).append(" status is ").append(r.paymentStatus);
                        hhvTripStatuses.append(mHhvPaymentResults.indexOf(r) != mHhvPaymentResults.size() - 1 ? "," : ")");
                        RmDebugger.i("HhvPaymentResult " + mHhvPaymentResults.indexOf(r) + " of " + hhvPaymentResultCount + ". Payment Status is " + r.getPaymentStatus() + ".");
                        // Only completed results that carry a transaction are forwarded. Each is
                        // marked paid and stamped with the current local time in yyyyMMdd'T'HHmmss
                        // form.
                        if (r.getPaymentStatus().equals("PAYMENT_COMPLETE")) {
                            if (r.hhvTransaction != null) {
                                r.hhvTransaction.isPaid = true;
                                r.hhvTransaction.timestamp = new DateTime().toString("yyyyMMdd'T'HHmmss");
                                transactions.add(r.hhvTransaction);
                            }
                        }
                        RmDebugger.i("HhvPaymentResult " + mHhvPaymentResults.indexOf(r) + " of " + hhvPaymentResultCount + ". Paid transaction count is " + transactions.size() + ".");
                    }
                    RmLogger.getInstance(this).info("HhvPaymentResult Count: " + hhvPaymentResultCount + ". Completed Payment count is " + transactions.size() + ". " + hhvTripStatuses.toString());
                    // The batch job is added only when at least one payment completed, so an
                    // all-unpaid return creates no job.
                    if (transactions.size() > 0) {
                        BatchTransactionsJob job = JobFactory.batchTransactionsJob(transactions);
                        MainApplication.getMainApplication().addJob(job);
                    }
                }
                break;

            case "DATA TYPE LOG_ARRAY":
                RmDebugger.i("handleMessage: Log messages received from HHV. Token: " + message.getToken());
                MessageUtil.sendAckMessage(message.getToken());
                ArrayList<HhvLog> hhvLogs = GsonProvider.getGson().fromJson(message.getData(), new TypeToken<ArrayList<HhvLog>>() {
                }.getType());
                for (HhvLog hhvLog : hhvLogs) {
                    // Handheld log entries are copied into the local logger at matching levels;
                    // entries at other levels are dropped.
                    switch (hhvLog.logLevel) {
                        case "INFO_MESSAGE":
                            RmLogger.getInstance(this).info(hhvLog.getMessage());
                            break;
                        case "ERROR_MESSAGE":
                            RmLogger.getInstance(this).error(hhvLog.getMessage(), hhvLog.getErrorMessage());
                            break;
                    }
                }
                break;
        }
    }

    private boolean returnedMatchesSent() {
        // Returns true as soon as any single result trip id equals any sent rider's trip id. For
        // example, sent trips 1 and 2 with returned trips 2 and 9 give true; returned trip 9 alone
        // gives false.
        for (HhvPaymentResult r : mHhvPaymentResults) {
            for (Rider rider : mRiders) {
                if (r.tripId.equals(rider.tripId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void sendRiders() {
        // Shows the syncing screen, logs each rider's ids and sends the whole list in one array
        // message. The state moves to PAYMENT_SENT_TO_HHV only when handleMessage receives an ack
        // whose token matches MessageUtil's pending message.
        mUiQueue.addCommand(PAYMENT_REQUESTED);
        for (Rider rider : mRiders) {
            RmLogger.getInstance(HhvControlActivity.this).info("HhvControlActivity::sendRiders: Rider Sent: rider.rmid "
                    + rider.rmid + ", rider.customerInternalId " + rider.customerInternalId + ", rider.tripId " + rider.tripId);
        }
        MessageUtil.sendP2PArrayMessage(mRiders);
    }

    @OnClick(R.id.image_connection_icon)
    public void imageClick() {
        // Tapping the large icon sends a ping, just as pull-to-refresh does.
        ConnectionInfo connectionInfo = RmData.instance().getConnectionInfo();
        // Connection info may be null
        if (connectionInfo != null) {
            MessageUtil.sendPing(new PingMsg(connectionInfo.getDeviceName(), connectionInfo.getDeviceAddress()));
        }
    }

    private List<VirtualPass> filterInValidPasses(Integer userId) {
        // Keeps only the stored passes whose discount is exactly "Y"; a pass with a null discount
        // is left out. An empty list results when the user has no qualifying passes.
        List<VirtualPass> passes = mDataManager.getDatabaseHelper().findAll(VirtualPass.class, USER_ID_KEY, userId);
        List<VirtualPass> validPasses = new ArrayList<>();
        for (VirtualPass passFromDB : passes) {
            if (passFromDB.getDiscount() != null && passFromDB.getDiscount().equals("Y")) {
                validPasses.add(passFromDB);
            }
        }
        return validPasses;
    }

    private void checkRiderPasses() {
        // Counts riders to completion so onRiderDataReady runs once after the last one. Riders
        // with a smart card but no passes trigger an async fetch; all others complete immediately.
        // For example, with three riders of whom one needs a fetch, the count reaches 2 at once
        // and 3 in that fetch's callback.
        mRidersCompletedCount = 0;
        for (Rider rider : mRiders) {
            if (rider.smartCard != null && rider.virtualPasses.size() == 0) {
                mDataManager.getRestService().getPasses(rider.userId, CustomerService.VIRTUAL_PASS_PARAMS).enqueue(new retrofit2.Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        // Fetched passes are saved first and then read back through
                        // filterInValidPasses, so only qualifying passes are attached. A
                        // successful empty reply leaves the rider's list untouched.
                        if (response.isSuccessful() && response.body() != null) {
                            List<VirtualPass> passes = GsonProvider.getGson().fromJson(response.body(), GsonProvider.VIRTUAL_PASS_LIST_TYPE);
                            RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response,
                                    "HhvControlActivity checkRiderPasses. UserId: " + rider.userId + ", Pass count:  " + passes.size());
                            if (passes.size() > 0) {
                                mDataManager.getDatabaseHelper().saveOrUpdateAllSync(passes);
                                RealmList<VirtualPass> passList = new RealmList<>();
                                passList.addAll(filterInValidPasses(rider.userId));
                                rider.virtualPasses = passList;
                            }
                            onRiderComplete();
                        } else {
                            RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response, "HhvControlActivity checkRiderPasses.");
                            onRiderComplete();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable e) {
                        RmLogger.getInstance(getApplicationContext()).error(e, "HhvControlActivity checkRiderPasses. failure. UserId: " + rider.userId);
                        onRiderComplete();
                    }
                });
            } else {
                onRiderComplete();
            }
        }
    }

    private void onRiderComplete() {
        // Fires onRiderDataReady when the count equals the rider count. For example, with two
        // riders, the second completion triggers it.
        mRidersCompletedCount++;
        if (mRidersCompletedCount == mRiders.size()) {
            onRiderDataReady();
        }
    }

    /**
     * Serialises screen changes. A command runs at once when nothing is waiting; otherwise it
     * waits in the queue, and a timer posts one waiting command to the UI thread per second.
     */
    public class UIQueue {
        private Queue<String> queue;
        private Map<String, Runnable> mUiCommands;
        private Timer mTimer;

        /**
         * Maps every state string to its screen method. Note the pairing: PAYMENT_REQUESTED shows
         * the syncing screen, and PAYMENT_SENT_TO_HHV shows the trips-synced screen.
         */
        public void initCommands(HhvControlActivity c) {
            queue = new LinkedList<>();
            mUiCommands = new HashMap<>();
            mUiCommands.put(AVAILABLE, c::showAvailableUi);
            mUiCommands.put(PAIRED, c::showPairedUi);
            mUiCommands.put(CONNECTED, c::showConnectedUi);
            mUiCommands.put(SETUP_REQUESTED, c::showSetupUi);
            mUiCommands.put(PAYMENT_REQUESTED, c::showSyncScreen);
            mUiCommands.put(PAYMENT_SENT_TO_HHV, c::showPaymentRequestedUi);
            mUiCommands.put(PAYMENTS_RETURNED, c::showPaymentsReturnedUi);
            mUiCommands.put(SEND_FAILED, c::showSendFailedUi);
            mUiCommands.put(NO_SHOW, c::showNoShowUi);
        }

        public void addCommand(String c) {
            String msg = "UiQueue addCommand: " + c;
            RmDebugger.i(msg);
            // Commands that run immediately execute on the caller's thread, so callers must be on
            // the UI thread. A string with no map entry throws a NullPointerException here.
            if (queue.isEmpty()) {
                mUiCommands.get(c).run();
            } else {
                queue.add(c);
            }
        }

        public void start() {
            mTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each tick removes at most one command, so a backlog of n commands takes
                    // about n seconds to drain.
                    if (!queue.isEmpty()) {
                        String commandString = queue.remove();
                        RmDebugger.i("UiQueue Command: " + commandString);
                        HhvControlActivity.this.runOnUiThread(mUiCommands.get(commandString));

                    }
                }
            };
            // The task starts without delay and repeats every 1000 ms until onDestroy cancels the
            // timer.
            mTimer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Defines action event strings for RmDataReceiver.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Action {
    }

    /**
     * Receives RmData broadcasts and commands from the calling app and forwards them to the
     * activity's handlers. It is registered in onResume and unregistered in onPause.
     */
    public class RmDataReceiver extends BroadcastReceiver {

        /**
         * Guards against registering twice, or unregistering a receiver that is not registered.
         */
        private boolean isRegistered;

        // Register the broadcast receiver
        public void register() {
            // The same receiver is registered with two filters. Internal RmData events are not
            // exported, while the command filter is exported but only accepts senders holding
            // COMMAND_PERMISSION.
            if (!isRegistered) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("RMDATA_STATUS_UPDATE");
                filter.addAction("RMDATA_CONNECTION_INFO_UPDATED");
                filter.addAction("RMDATA_CONNECTION_CHANGED");
                filter.addAction("RMDATA_CONNECTION_FAILED");
                filter.addAction("RMDATA_PEERS_UPDATED");
                filter.addAction("RMDATA_MESSAGE_SENDING_SUCCESS");
                filter.addAction("RMDATA_MESSAGE_SENDING_FAILED");
                filter.addAction("MESSAGE_RECEIVED");
                ContextCompat.registerReceiver(HhvControlActivity.this, HhvControlActivity.this.mReceiver, filter,
                        ContextCompat.RECEIVER_NOT_EXPORTED);
                IntentFilter commandFilter = new IntentFilter();
                // custom intent action to receive commands from rmmobile
                commandFilter.addAction("com.quatelin.payment.action.noshow");
                commandFilter.addAction("manifest sync");
                ContextCompat.registerReceiver(HhvControlActivity.this, HhvControlActivity.this.mReceiver, commandFilter,
                        COMMAND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
                isRegistered = true;
            }
        }

        // Unregister the broadcast receiver
        public void unregister() {
            if (isRegistered) {
                try {
                    // One unregisterReceiver call removes both filters. An
                    // IllegalArgumentException, raised when the system has no registration, is
                    // logged, and the flag is still cleared.
                    HhvControlActivity.this.unregisterReceiver(HhvControlActivity.this.mReceiver);
                } catch (IllegalArgumentException e) {
                    RmDebugger.e(e, "HhvControlActivity::RmDataReceiver: Unregister Exception");
                }
                isRegistered = false;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no action throws here. Actions in the filter without a case below,
            // such as RMDATA_MESSAGE_SENDING_SUCCESS, are received and ignored.
            switch (Objects.requireNonNull(intent.getAction())) {
                case "RMDATA_PEERS_UPDATED":
                    RmDebugger.i("RmData.PEERS_UPDATED Action Received");
                    // The first listed peer is taken as the connected handheld; an empty or null
                    // list shows the indicator as not connected.
                    List<ConnectionInfo> peers = RmData.instance().getPeers();
                    if (peers != null && peers.size() > 0) {
                        mConnectedPeer = peers.get(0);
                        updateConnectionIndicator(true);
                    } else {
                        RmDebugger.i("RmDataReceiver::onReceive::CONNECTION_INFO_UPDATED: No clients connected");
                        updateConnectionIndicator(false);
                    }
                    break;
                case "RMDATA_STATUS_UPDATE":
                    // A missing status extra is treated as NOT_INITIALISED, which makes
                    // onRmDataStatusChange create RmData again.
                    String status = intent.getStringExtra("RMDATA_CONTENT") != null ? intent.getStringExtra("RMDATA_CONTENT") : "NOT_INITIALISED";
                    onRmDataStatusChange(status);
                    break;
                case "RMDATA_CONNECTION_INFO_UPDATED":
                    // Connection info must be non-null here, because it is logged before any
                    // check. The screen then returns to the QR or paired view.
                    ConnectionInfo connectionInfo = RmData.instance().getConnectionInfo();
                    RmDebugger.i("RmDataReceiver::onReceive::CONNECTION_INFO_UPDATED: Name: "
                            + connectionInfo.getDeviceName() + ", Address: " + connectionInfo.getDeviceAddress());
                    if (RmData.instance().getPairedDevice() == null) {
                        mUiQueue.addCommand(AVAILABLE);
                    } else {
                        mUiQueue.addCommand(PAIRED);
                    }
                    break;
                case "RMDATA_CONNECTION_CHANGED":
                    boolean isConnected = intent.getBooleanExtra("RMDATA_CONTENT", false);
                    RmDebugger.i("RmDataReceiver::onReceive::CONNECTION_CHANGED: " + isConnected);
                    if (isConnected) {
                        // On connect, the generic connected screen is shown only when riders are
                        // still to be sent, or in setup, and no unacknowledged message is pending.
                        // Otherwise the current state's own screen is replayed.
                        if ((mPendingAction.equals(PAYMENT_REQUESTED) || mPendingAction.equals(SETUP_REQUESTED)) && MessageUtil.getPendingMessage() == null) {
                            mUiQueue.addCommand(CONNECTED);
                        } else {
                            mUiQueue.addCommand(mPendingAction);
                        }
                    } else {
                        // On disconnect, the QR screen is shown when nothing is paired; otherwise
                        // the paired screen is shown and scanning restarts.
                        if (RmData.instance().getPairedDevice() == null) {
                            mUiQueue.addCommand(AVAILABLE);
                        } else {
                            mUiQueue.addCommand(PAIRED);
                        }
                    }
                    break;
                case "RMDATA_CONNECTION_FAILED":
                    RmDebugger.d("RmDataReceiver::onReceive::CONNECTION_FAILED");
                    updateConnectionIndicator(false);
                    // After a failed connection, the indicator is reset and scanning restarts, so
                    // the handheld can try again.
                    RmData.instance().scan();
                    break;
                case "RMDATA_MESSAGE_SENDING_FAILED":
                    RmDebugger.i("RmDataReceiver::onReceive::MESSAGE_SEND_FAILED");
                    // A failed send drops the link; the resulting CONNECTION_CHANGED broadcast
                    // moves the screen to the QR or paired view.
                    RmData.instance().disconnect();
                    break;
                case "com.quatelin.payment.action.noshow":
                    // Forwards a no-show from the calling app while this screen is open. When the
                    // extra is missing, -99 is sent.
                    int rideReferenceId = intent.getIntExtra("RMMobile.rideReferenceID", -99);
                    String msg = "received noshow message from rmmobile for id: " + rideReferenceId;
                    RmDebugger.i(msg);
                    MessageUtil.sendNoShowMessage(rideReferenceId);
                    break;
                case "MESSAGE_RECEIVED":
                    String messageString = intent.getStringExtra("RMDATA_CONTENT");
                    // Empty messages are logged and skipped; the extra is expected to be present.
                    if (messageString.isEmpty()) {
                        RmLogger.getInstance(HhvControlActivity.this).info("Received an empty message from HHV");
                        return;
                    }
                    HhvControlActivity.this.handleMessage(messageString);
                    break;
                case "manifest sync":
                    RmDebugger.i("Received Command MUW from Customer Service");
                    // "MUW Data" holds a JSON array of trip manifests whose trip ids are strings.
                    String stringExtra = intent.getStringExtra("MUW Data");
                    ArrayList<TripManifest> tripManifests = GsonProvider.getGson().fromJson(stringExtra, new TypeToken<ArrayList<TripManifest>>() {
                    }.getType());
                    // Every id must parse as an int. One bad id aborts the whole update before
                    // updateTrips runs. For example, ids "12" and "x" leave every rider unchanged.
                    try {
                        ArrayList<Integer> tripIds = new ArrayList<>();
                        for (TripManifest tripManifest : tripManifests) {
                            tripIds.add(Integer.parseInt(tripManifest.getTripId()));
                        }
                        updateTrips(tripIds);
                    } catch (NumberFormatException ex) {
                        RmDebugger.e(ex, "HhvControlActivity::TransferKeys.COMMAND_MUW: NumberFormatException");
                    }
                    break;
            }
        }
    }
}

/*
 * Application subclass whose onCreate sets up the app in a fixed order. It initializes preferences
 * and Firebase, stores the application context, starts the data layer chosen by the pay mode, and
 * creates the driver logger from build constants. It then creates one event bus, binds the smart
 * card reader service, builds the job manager when network-state permission is granted, and
 * registers a notification channel on API 26 and later. Static fields hold the context, bus and
 * dependency component, so the static accessors work only after onCreate has run. getComponent and
 * getJobManager build their objects lazily on first use, and addJob hands work to the job manager
 * on a background thread.
 */
package com.quatelin.payment;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;
import com.birbit.android.jobqueue.scheduling.GcmJobSchedulerService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.quatelin.data.controller.RmData;
import com.quatelin.debugger.RmDebugger;
import com.quatelin.logger.RmLogger;
import com.quatelin.logger.model.Config;
import com.quatelin.logger.utils.ClientType;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.injection.component.ApplicationComponent;
import com.quatelin.payment.injection.component.DaggerApplicationComponent;
import com.quatelin.payment.injection.module.ApplicationModule;
import com.quatelin.payment.jobs.ModernJobService;
import com.quatelin.payment.jobs.RetroJobService;
import com.quatelin.payment.models.PayModeOptions;
import com.quatelin.payment.util.PreferenceHelper;
import com.quatelin.payment.util.SmartCardReader;
import com.quatelin.payment.util.SmartCardReaderConnection;
import com.quatelin.utils.GuidUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import timber.log.Timber;

public class MainApplication extends Application {
    /**
     * Assigned in onCreate and read by getMainApplication, getAppContext and initRmData, so
     * calling those earlier fails or returns null.
     */
    private static Context mContext;

    /**
     * Created once, with main-thread enforcement, so register and post calls on this bus must be
     * made from the main thread.
     */
    private static Bus bus;

    /**
     * Notifications must use this id, and the channel for it is created at the end of onCreate.
     */
    public static final String CHANNEL_ID = "DriverPayChannel";
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * All four permissions are requested together by verifyStoragePermissions with request code
     * REQUEST_EXTERNAL_STORAGE.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION };

    /**
     * Kept as a field so that onTerminate unbinds the same connection object that onCreate bound.
     */
    private SmartCardReaderConnection mReaderServiceConnection;

    /**
     * Static, package-visible, and built lazily by getComponent.
     */
    static ApplicationComponent mApplicationComponent;

    public static MainApplication getMainApplication() {
        return (MainApplication) mContext.getApplicationContext();
    }

    /**
     * Goes through getComponent, so each call also repeats the GUID lookup there.
     */
    public static DataManager getDataManager(){
        return getMainApplication().getComponent().dataManager();
    }

    public static Bus getBusInstance(){
        return bus;
    }

    public static Context getAppContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        PreferenceHelper.initPreference(this);
        FirebaseApp.initializeApp(this);
        super.onCreate();

        // This must come before initRmData, which passes mContext to RmData.init and to the
        // permission check.
        mContext = getApplicationContext();
        initRmData();

        // todo Set constants based on environment
        Config config =  new Config(false, ClientType.getDriverApp(), BuildConfig.ENVIRONMENT,"", Integer.toString(BuildConfig.VERSION_CODE), BuildConfig.VERSION_NAME, BuildConfig.APPLICATION_ID );
        // Logger Client
        RmLogger.getInstance(getAppContext(), config);


        // Instantiate single app Otto bus
        if (bus == null)
            bus = new Bus(ThreadEnforcer.MAIN);

        // Bind to external SmartCardReader service
        mReaderServiceConnection = new SmartCardReaderConnection();
        // BIND_AUTO_CREATE starts the reader service if it is not already running, and it stays
        // bound until onTerminate.
        bindService(new Intent(this, SmartCardReader.class), mReaderServiceConnection, BIND_AUTO_CREATE);

        // Tasks are stored in SQLite
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Without the permission no manager is built here; getJobManager then builds one on
            // first use.
            configureJobManager();
        }

        // Notification channel
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The name is the text users see for this channel in system settings.
            CharSequence name = "Rm Driver Driver Pay";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel uses CHANNEL_ID and default importance, which notification posts rely
            // on.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * HHV mode is checked before fixed mode; if the Wi-Fi state permission is missing, RmData
     * stays uninitialized and only an error is logged.
     */
    public static void initRmData() {
        // HHV mode uses Wi-Fi P2P, fixed mode uses LAN.
        // Demand mode does not initialize RmData.
        if (PayModeOptions.isHhvMode()) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                RmData.init(mContext, "WIFI_P2P_SD");
            } else {
                RmDebugger.e("Wifi permissions are not granted");
            }
        }
        else if (PayModeOptions.isFixedMode()) {
            RmData.init(mContext, "LAN");
        }
        else {
            // Do not init RmData for other modes... just dismiss
            RmDebugger.i("current mode is Demand");
        }
    }

    /**
     * Null until configureJobManager runs, either from onCreate or lazily from getJobManager.
     */
    JobManager jobManager;

    /**
     * Builds the queue configuration with a logger that sends debug text to RmDebugger and errors
     * to RmLogger, then picks a scheduler by API level.
     */
    public void configureJobManager() {
        final Configuration.Builder builder = new Configuration.Builder(this)
                .customLogger(new CustomLogger() {
                    private static final String TAG = "CONFIG_BUILDER";
                    @Override
                    public boolean isDebugEnabled() {
                        // Debug output follows BuildConfig.DEBUG, which is false in this build.
                        return BuildConfig.DEBUG;
                    }

                    @Override
                    public void d(String text, Object... args) {
                        // The library's format string and arguments are formatted here before
                        // being prefixed and logged.
                        RmDebugger.d("MainApplication::JobManager " + String.format(text, args));
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                        // The throwable is passed on to RmLogger together with the prefixed
                        // message.
                        RmLogger.getInstance(getApplicationContext()).error(t, "MainApplication::JobManager " + String.format(text, args));
                    }

                    @Override
                    public void e(String text, Object... args) {
                        // Errors without a throwable go both to Timber and to RmLogger.
                        Timber.e(String.format(text, args));
                        RmLogger.getInstance(getApplicationContext()).error("MainApplication::JobManager " + String.format(text, args));
                    }

                    // Verbose messages from the queue are dropped.
                    @Override
                    public void v(String text, Object... args) {
                    }

                })
                .minConsumerCount(1)//always keep at least one consumer alive
                .maxConsumerCount(3)//up to 3 consumers at a time
                .loadFactor(3)//3 jobs per consumer
                .consumerKeepAlive(120);//wait 2 minute
        // On Lollipop and later the framework scheduler drives ModernJobService; below that, the
        // GCM scheduler is used only when Play services report SUCCESS, and otherwise no scheduler
        // is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.scheduler(FrameworkJobSchedulerService.createSchedulerFor(this,
                    ModernJobService.class), true);
        } else {
            int enableGcm = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this);
            if (enableGcm == ConnectionResult.SUCCESS) {
                builder.scheduler(GcmJobSchedulerService.createSchedulerFor(this,
                        RetroJobService.class), true);
            }
        }

        // Any manager already held is replaced by this new one.
        jobManager = new JobManager(builder.build());
    }

    /**
     * Only write-storage permission is checked, but a denial requests all four entries of
     * PERMISSIONS_STORAGE; the result arrives in the activity's permission-result callback.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }


    @Override
    public void onTerminate() {
        super.onTerminate();

        // Unbinds the connection that was bound in onCreate.
        unbindService(mReaderServiceConnection);
    }

    public ApplicationComponent getComponent() {
        // The component is built once and then reused by every later call.
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }

        // This runs on every call, not just the first, reading the shared preferences and calling
        // GuidUtil.getGuid, whose return value is discarded.
        SharedPreferences preferences = mApplicationComponent.dataManager().getPreferencesHelper().getSharedPreferences();
        GuidUtil.getGuid(preferences);

        return mApplicationComponent;
    }

    // Job related


    public synchronized JobManager getJobManager() {
        // The method is synchronized, so concurrent background callers cannot both build a manager
        // through this path.
        if (jobManager == null) {
            configureJobManager();
        }
        return jobManager;
    }

    /**
     * Returns at once; the job is added on an AsyncTask thread, where getJobManager may also build
     * the manager.
     */
    public void addJob(final Job job) {
        new AsyncTask<Void, Void, Void>(){

            @Override
            protected Void doInBackground(Void... params) {

                getJobManager().addJob(job);
                return null;
            }
        }.execute();

    }
}

package com.quatelin.payment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.birbit.android.jobqueue.JobManager;
import com.quatelin.logger.RmLogger;
import com.quatelin.logger.model.Config;
import com.quatelin.logger.utils.PrefsUtil;
import com.quatelin.payment.util.SettingUtil;
import com.quatelin.standin.keystore.AndroidKeyStoreProvider;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Host-side steps the Robolectric tests share. */
public final class Host {

    /** The last test's application, whose job queue is stopped before the next test starts. */
    private static MainApplication sLastApp;

    /**
     * Nothing creates an instance; the class only holds static steps.
     */
    private Host() {
    }

    /**
     * A fresh launch: the keystore stand-in is installed, and the Dagger graph and the singletons
     * holding the last test's application are dropped, so they are built again for this one. The
     * last test's jobs are stopped first, so none reaches this test's server, and the logger is
     * swapped for one already set up for this application, so the last test's network threads,
     * still logging, never see it half-built.
     */
    public static MainApplication freshApp() {
        if (sLastApp != null) {
            // The job queue refuses this call on the main thread, which runs the tests. It is only
            // stopped (and built first if the last test had none yet): jobs the last test still
            // adds are kept, and never run.
            JobManager jobs = sLastApp.getJobManager();
            Thread stop = new Thread(jobs::stopAndWaitUntilConsumersAreFinished);
            stop.start();
            try {
                // An interrupt while waiting fails the test instead of carrying on with the old
                // queue still running.
                stop.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        AndroidKeyStoreProvider.install();
        MainApplication.mApplicationComponent = null;
        ReflectionHelpers.setStaticField(SettingUtil.class, "sInstance", null);
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        RmLogger logger = new RmLogger();
        // The logger gets this application and its stored config before it is published in the
        // static field, so no thread ever sees it uninitialised.
        ReflectionHelpers.callInstanceMethod(logger, "init", ClassParameter.from(Context.class, app),
                ClassParameter.from(Config.class, PrefsUtil.getConfig(app)));
        ReflectionHelpers.setStaticField(RmLogger.class, "mRmLogger", logger);
        // Remembered so the next call stops this application's job queue.
        sLastApp = app;
        return app;
    }

    /**
     * Runs the main looper until the condition holds, at most 20 s; network replies, the job queue
     * and the stand-ins work on their own threads.
     */
    public static void await(BooleanSupplier condition) {
        // The deadline is on the wall clock. The condition is tested before any idle, so one that
        // already holds returns without running the main looper.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Idling runs only tasks already posted. The pause gives the other threads time to
                // post their replies, about 20 ms a round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

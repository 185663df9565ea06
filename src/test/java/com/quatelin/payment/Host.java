package com.quatelin.payment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quatelin.logger.RmLogger;
import com.quatelin.payment.util.SettingUtil;
import com.quatelin.standin.keystore.AndroidKeyStoreProvider;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Host-side steps the Robolectric tests share. */
public final class Host {

    private Host() {
    }

    /**
     * A fresh launch: the keystore stand-in is installed, and the Dagger graph and the singletons
     * holding the last test's application are dropped, so they are built again for this one.
     */
    public static MainApplication freshApp() {
        AndroidKeyStoreProvider.install();
        MainApplication.mApplicationComponent = null;
        ReflectionHelpers.setStaticField(SettingUtil.class, "sInstance", null);
        ReflectionHelpers.setStaticField(RmLogger.class, "mRmLogger", null);
        return (MainApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper until the condition holds, at most 20 s; network replies, the job queue
     * and the stand-ins work on their own threads.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

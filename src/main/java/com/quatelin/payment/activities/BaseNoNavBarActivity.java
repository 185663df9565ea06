/*
 * Keeps one ConfigComponent per logical activity alive across configuration changes and builds a
 * fresh ActivityComponent for each activity instance. An id taken from a static counter is saved
 * in the instance state. A recreated instance uses that id to find the same component in a static
 * map, and the entry is removed only when the activity is destroyed without a configuration
 * change.
 */
package com.quatelin.payment.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.LongSparseArray;

import com.quatelin.payment.MainApplication;
import com.quatelin.payment.injection.component.ActivityComponent;
import com.quatelin.payment.injection.component.ConfigComponent;
import com.quatelin.payment.injection.component.DaggerConfigComponent;
import com.quatelin.payment.injection.module.ActivityModule;

import java.util.concurrent.atomic.AtomicLong;

/**
 * This class keeps the Config Component across configuration changes
 */
public abstract class BaseNoNavBarActivity extends AppCompatActivity {

    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    private static final AtomicLong NEXT_ID = new AtomicLong(0);
    private static final LongSparseArray<ConfigComponent> sComponentsMap =
            new LongSparseArray<ConfigComponent>();

    private ActivityComponent mActivityComponent;
    private long mActivityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConfigComponent configComponent;
        // A new activity takes the next counter value; a restored one keeps the id it saved in
        // onSaveInstanceState.
        mActivityId = savedInstanceState != null ?
                savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();

        // A miss builds a component from the application component; this also happens when an id
        // is restored but the static map is empty, as in a new process.
        if (sComponentsMap.get(mActivityId) == null) {
            configComponent = DaggerConfigComponent.builder()
                    .applicationComponent(MainApplication.getMainApplication().getComponent())
                    .build();
            sComponentsMap.put(mActivityId, configComponent);
        } else {
            configComponent = sComponentsMap.get(mActivityId);
        }

        // Built on every onCreate with the current instance, so an ActivityComponent never
        // outlives its activity the way the ConfigComponent does.
        mActivityComponent = configComponent.activityComponent(new ActivityModule(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_ACTIVITY_ID, mActivityId);
    }

    @Override
    protected void onDestroy() {
        // isChangingConfigurations is true during a change such as rotation, so the entry is kept
        // for the recreated instance.
        if (!isChangingConfigurations()) {
            sComponentsMap.remove(mActivityId);
        }
        super.onDestroy();
    }

    @SuppressWarnings("unused")
    public ActivityComponent activityComponent() {
        return mActivityComponent;
    }
}

// Stand-in for play-services-gcm's com.google.android.gms.gcm.GcmTaskService (not served by the
// registry): the superclass of the job queue's GcmJobSchedulerService, which the app's
// RetroJobService extends. Google Play's network manager, which binds to it and runs its tasks on
// devices below API 21, does not exist on the host, so nothing binds to it here.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {

    public GcmTaskService() {
    }

    /** Runs one scheduled task; returns its result code. */
    public abstract int onRunTask(TaskParams params);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

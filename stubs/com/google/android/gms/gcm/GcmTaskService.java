/*
 * Stand-in for play-services-gcm's GcmTaskService (not served by Maven Central). The job queue's
 * GcmJobSchedulerService, which RetroJobService extends, is built on it; the app only uses that
 * scheduler below API 21, so no GCM network manager ever calls it here.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {

    public abstract int onRunTask(TaskParams params);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

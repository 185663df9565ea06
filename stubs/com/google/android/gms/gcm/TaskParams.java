// Stand-in for play-services-gcm's com.google.android.gms.gcm.TaskParams: the extras of a task
// handed to GcmTaskService.onRunTask (the job queue's GcmScheduler reads them).
package com.google.android.gms.gcm;

import android.os.Bundle;

public class TaskParams {
    private final Bundle mExtras;

    public TaskParams(Bundle extras) {
        mExtras = extras;
    }

    public Bundle getExtras() {
        return mExtras;
    }
}

/*
 * Stand-in for play-services-gcm's TaskParams (not served by Maven Central): the extras of a task
 * handed to GcmTaskService.onRunTask, the one member the job queue's GcmScheduler reads.
 */
package com.google.android.gms.gcm;

import android.os.Bundle;

public class TaskParams {

    private final Bundle extras;

    /**
     * Takes no tag, unlike the real TaskParams, which also carries one for getTag().
     */
    public TaskParams(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}

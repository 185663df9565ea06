package com.quatelin.payment.interfaces;

import com.quatelin.paymodels.models.fixedroute.FareTicker;

public interface FareTickListener {

    /**
     * Action codes passed as the int argument of onFareTicked.
     */
    int ACTION_NONE = 0;
    int ACTION_ADD = 1;
    int ACTION_SUBTRACT = 2;

    /**
     * Triggered by a {@link FareTicker}.
     * @param ticker The FareTicker that triggered this event.
     * @param action The action to do (none, add or subtract)
     */
    void onFareTicked(FareTicker ticker, int action);
}

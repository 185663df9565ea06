/*
 * Calls PayModelsUtil.checkVersioning with an intent that may carry a "version" extra, plus a
 * caller constant. A null result means the caller is accepted. Otherwise the returned intent
 * carries the failure status code and a "Failure Message" that names the minimum version and the
 * caller.
 */
package com.quatelin.payment.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.quatelin.payment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The version gate every caller passes (HomeActivity, FixedActivity, HhvControlActivity,
 * CustomerService): numeric part-by-part comparison against 1.5.2 (dispatcher) and 1.5.17 (HHV).
 */
@RunWith(RobolectricTestRunner.class)
public class PayModelsUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private Intent withVersion(String version) {
        return new Intent().putExtra("version", version);
    }

    @Test
    public void callerBelowItsMinimumGetsTheFailureIntent() {
        // The third parts are compared: 1 is below 2, so 1.5.1 fails the 1.5.2 minimum.
        Intent failure = PayModelsUtil.checkVersioning(withVersion("1.5.1"), context, PayModelsUtil.FROM_RMMOBILE);
        assertNotNull(failure);
        assertEquals(context.getString(R.string.status_code_failure), failure.getStringExtra("RMMobile.statusCode"));
        assertTrue(failure.getStringExtra("Failure Message").contains("Expected at least version 1.5.2"));

        // Parts compare as numbers: 1.5.9 is below the HHV minimum 1.5.17.
        failure = PayModelsUtil.checkVersioning(withVersion("1.5.9"), context, PayModelsUtil.FROM_HHV);
        // 9 is compared with 17 as numbers and fails; compared as text, "9" would sort after "17".
        assertTrue(failure.getStringExtra("Failure Message").contains("from hhv"));
    }

    @Test
    public void minimumOrNewerOrNoVersionPasses() {
        assertNull(PayModelsUtil.checkVersioning(withVersion("1.5.2"), context, PayModelsUtil.FROM_RMMOBILE));
        assertNull(PayModelsUtil.checkVersioning(withVersion("1.5.19"), context, PayModelsUtil.FROM_HHV));
        // An intent with no version extra is accepted.
        assertNull(PayModelsUtil.checkVersioning(new Intent(), context, PayModelsUtil.FROM_HHV));
    }
}

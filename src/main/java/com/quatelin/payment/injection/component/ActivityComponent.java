/*
 * Dagger subcomponent, scoped per activity and built with ActivityModule, that injects members
 * into each listed activity. An activity calls the inject overload for its own type so Dagger
 * fills its @Inject fields from this subcomponent's bindings and from those of its parent. Dagger
 * picks the overload by static parameter type, so injecting a subclass through a superclass
 * overload would fill only the superclass's fields. Each activity therefore needs its own method
 * here.
 */
package com.quatelin.payment.injection.component;

import com.quatelin.payment.activities.FixedActivity;
import com.quatelin.payment.activities.HhvControlActivity;
import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.activities.SettingsActivity;
import com.quatelin.payment.activities.SummaryActivity;
import com.quatelin.payment.activities.debug.BusinessRulesDebugActivity;
import com.quatelin.payment.activities.debug.PaymentDebugActivity;
import com.quatelin.payment.activities.payment.CashPaymentActivity;
import com.quatelin.payment.activities.payment.CouponPaymentActivity;
import com.quatelin.payment.activities.payment.NoPayActivity;
import com.quatelin.payment.activities.payment.RMPayActivity;
import com.quatelin.payment.activities.payment.SmartCardPaymentActivity;
import com.quatelin.payment.injection.module.ActivityModule;
import com.quatelin.payment.injection.scope.PerActivity;

import dagger.Subcomponent;

/**
 * This component inject dependencies to all Activities across the application
 */
@PerActivity
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {
    void inject(HomeActivity homeActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(BusinessRulesDebugActivity debugActivity);

    void inject(PaymentDebugActivity paymentDebugActivity);

    void inject(CashPaymentActivity cashPaymentActivity);

    void inject(HhvControlActivity hhvControlActivity);

    void inject(CouponPaymentActivity couponPaymentActivity);

    void inject(RMPayActivity rmPayActivity);

    void inject(FixedActivity fixedActivity);

    void inject(SmartCardPaymentActivity smartCardPaymentActivity);

    void inject(NoPayActivity noPayActivity);

    void inject(SummaryActivity summaryActivity);
}

/*
 * Builds a configuration-level injector that depends on an ApplicationComponent and hands out
 * per-activity injectors. Callers get a Builder, must pass the application component before
 * build(), and then call activityComponent with a module to get an injector. Each inject overload
 * on that injector asks the shared application component for the data manager at call time and
 * assigns it to the activity's data-manager member. A null data manager makes the injection fail.
 * No instance is cached at this level.
 */
package com.quatelin.payment.injection.component;

import com.quatelin.payment.activities.FixedActivity;
import com.quatelin.payment.activities.FixedActivity_MembersInjector;
import com.quatelin.payment.activities.HhvControlActivity;
import com.quatelin.payment.activities.HhvControlActivity_MembersInjector;
import com.quatelin.payment.activities.HomeActivity;
import com.quatelin.payment.activities.HomeActivity_MembersInjector;
import com.quatelin.payment.activities.SettingsActivity;
import com.quatelin.payment.activities.SettingsActivity_MembersInjector;
import com.quatelin.payment.activities.SummaryActivity;
import com.quatelin.payment.activities.SummaryActivity_MembersInjector;
import com.quatelin.payment.activities.debug.BusinessRulesDebugActivity;
import com.quatelin.payment.activities.debug.BusinessRulesDebugActivity_MembersInjector;
import com.quatelin.payment.activities.debug.PaymentDebugActivity;
import com.quatelin.payment.activities.debug.PaymentDebugActivity_MembersInjector;
import com.quatelin.payment.activities.payment.CashPaymentActivity;
import com.quatelin.payment.activities.payment.CashPaymentActivity_MembersInjector;
import com.quatelin.payment.activities.payment.CouponPaymentActivity;
import com.quatelin.payment.activities.payment.CouponPaymentActivity_MembersInjector;
import com.quatelin.payment.activities.payment.NoPayActivity;
import com.quatelin.payment.activities.payment.NoPayActivity_MembersInjector;
import com.quatelin.payment.activities.payment.RMPayActivity;
import com.quatelin.payment.activities.payment.RMPayActivity_MembersInjector;
import com.quatelin.payment.activities.payment.SmartCardPaymentActivity;
import com.quatelin.payment.activities.payment.SmartCardPaymentActivity_MembersInjector;
import com.quatelin.payment.injection.module.ActivityModule;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerConfigComponent implements ConfigComponent {
  /**
   * Shared by every ActivityComponentImpl created from this instance, because the inner class is
   * non-static and reads this field on each injection.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Copies the single dependency out of the builder; build() has already checked that it is set,
   * so it stays non-null for the component's lifetime.
   */
  private DaggerConfigComponent(Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * The returned builder must receive applicationComponent(...) before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new injector, so activities never share an ActivityComponentImpl. The
   * module is checked for null even though the injector does not keep it.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Holds mutable state and can be built more than once; every component it builds shares whatever
   * application component was last set.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming ApplicationComponent when the
     * setter was never called. This is the only check made before construction.
     */
    public ConfigComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerConfigComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so a later build() failure always means
     * the setter was skipped rather than given null. Calling it again replaces the earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * The constructor ignores the module, so the injector has no state of its own. Every injection
   * reaches applicationComponent through the enclosing instance.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private ActivityComponentImpl(ActivityModule activityModule) {
    }


    /**
     * Each public overload hands off to the private helper for the same activity type. Java picks
     * the overload by the argument's static type, so a subclass passed as its parent type gets
     * only the parent's members injected.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(HhvControlActivity activity) {
      injectHhvControlActivity(activity);
    }

    @Override
    public void inject(FixedActivity activity) {
      injectFixedActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(NoPayActivity activity) {
      injectNoPayActivity(activity);
    }

    @Override
    public void inject(RMPayActivity activity) {
      injectRMPayActivity(activity);
    }

    @Override
    public void inject(SmartCardPaymentActivity activity) {
      injectSmartCardPaymentActivity(activity);
    }

    @Override
    public void inject(CouponPaymentActivity activity) {
      injectCouponPaymentActivity(activity);
    }

    @Override
    public void inject(CashPaymentActivity activity) {
      injectCashPaymentActivity(activity);
    }

    @Override
    public void inject(SummaryActivity activity) {
      injectSummaryActivity(activity);
    }

    @Override
    public void inject(PaymentDebugActivity activity) {
      injectPaymentDebugActivity(activity);
    }

    @Override
    public void inject(BusinessRulesDebugActivity activity) {
      injectBusinessRulesDebugActivity(activity);
    }


    /**
     * Fetches the data manager anew on every call, so the application component's scoping decides
     * whether activities share one instance. A null result throws NullPointerException with the
     * given message before the activity is touched. The instance is returned, but the inject
     * overloads discard it.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private HhvControlActivity injectHhvControlActivity(HhvControlActivity instance) {
      HhvControlActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private FixedActivity injectFixedActivity(FixedActivity instance) {
      FixedActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private NoPayActivity injectNoPayActivity(NoPayActivity instance) {
      NoPayActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private RMPayActivity injectRMPayActivity(RMPayActivity instance) {
      RMPayActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private SmartCardPaymentActivity injectSmartCardPaymentActivity(SmartCardPaymentActivity instance) {
      SmartCardPaymentActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private CouponPaymentActivity injectCouponPaymentActivity(CouponPaymentActivity instance) {
      CouponPaymentActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private CashPaymentActivity injectCashPaymentActivity(CashPaymentActivity instance) {
      CashPaymentActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private SummaryActivity injectSummaryActivity(SummaryActivity instance) {
      SummaryActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private PaymentDebugActivity injectPaymentDebugActivity(PaymentDebugActivity instance) {
      PaymentDebugActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Every helper follows this pattern. Adding an activity type means adding an inject method to
     * ActivityComponent, which forces a matching overload here because this class implements that
     * interface.
     */
    private BusinessRulesDebugActivity injectBusinessRulesDebugActivity(BusinessRulesDebugActivity instance) {
      BusinessRulesDebugActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}

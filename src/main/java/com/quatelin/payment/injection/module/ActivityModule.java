package com.quatelin.payment.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * Module of the activity component, built with the activity being injected.
 */
@Module
public class ActivityModule {

  private final Activity mActivity;

  /**
   * One module per activity; it keeps that activity.
   */
  public ActivityModule(Activity activity) {
    mActivity = activity;
  }
}

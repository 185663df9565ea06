/*
 * Config-scoped component that depends on ApplicationComponent, reusing its exposed bindings, and
 * creates ActivityComponent subcomponents from an ActivityModule.
 */
package com.quatelin.payment.injection.component;

import com.quatelin.payment.injection.Config;
import com.quatelin.payment.injection.module.ActivityModule;

import dagger.Component;

@Config
@Component(dependencies = {ApplicationComponent.class})
public interface ConfigComponent {

    ActivityComponent activityComponent(ActivityModule module);
}

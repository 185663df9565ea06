/*
 * Custom Dagger scope annotation, kept at runtime, that ConfigComponent is marked with.
 */
package com.quatelin.payment.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
}

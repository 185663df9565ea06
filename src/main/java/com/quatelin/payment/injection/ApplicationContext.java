/*
 * Qualifier, kept at runtime, that tags the application-level Context binding apart from any other
 * Context.
 */
package com.quatelin.payment.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}

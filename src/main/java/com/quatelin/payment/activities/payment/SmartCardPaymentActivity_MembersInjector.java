/*
 * Sets SmartCardPaymentActivity's DataManager field: create wraps a Provider, and each
 * injectMembers call takes one instance from it and passes it to the static injectMDataManager,
 * which assigns the package-visible field. SmartCardPaymentActivity triggers this in onCreate,
 * before it reads mDataManager.
 */
package com.quatelin.payment.activities.payment;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartCardPaymentActivity_MembersInjector implements MembersInjector<SmartCardPaymentActivity> {
	private final Provider<DataManager> mDataManagerProvider;

	public SmartCardPaymentActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
		this.mDataManagerProvider = dataManagerProvider;
	}

	public static MembersInjector<SmartCardPaymentActivity> create(Provider<DataManager> dataManagerProvider) {
		return new SmartCardPaymentActivity_MembersInjector(dataManagerProvider);
	}

	@Override
	public void injectMembers(SmartCardPaymentActivity instance) {
		injectMDataManager(instance, mDataManagerProvider.get());
	}

	public static void injectMDataManager(SmartCardPaymentActivity instance, DataManager dataManager) {
		instance.mDataManager = dataManager;
	}

}

/*
 * Sets RMPayActivity's DataManager field: create wraps a Provider, and each injectMembers call
 * takes one instance from it and passes it to the static injectMDataManager, which assigns the
 * package-visible field directly. The field stays unset until this runs, which RMPayActivity
 * triggers in onCreate before reading it.
 */
package com.quatelin.payment.activities.payment;

import com.quatelin.payment.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RMPayActivity_MembersInjector implements MembersInjector<RMPayActivity> {
	private final Provider<DataManager> mDataManagerProvider;

	public RMPayActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
		this.mDataManagerProvider = dataManagerProvider;
	}

	public static MembersInjector<RMPayActivity> create(Provider<DataManager> dataManagerProvider) {
		return new RMPayActivity_MembersInjector(dataManagerProvider);
	}

	@Override
	public void injectMembers(RMPayActivity instance) {
		injectMDataManager(instance, mDataManagerProvider.get());
	}

	public static void injectMDataManager(RMPayActivity instance, DataManager dataManager) {
		instance.mDataManager = dataManager;
	}

}

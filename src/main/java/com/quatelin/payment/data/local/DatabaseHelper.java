/*
 * Wraps Realm database access behind an injected provider of Realm instances. Each read or write
 * method gets its own instance from the provider, runs one query or transaction, and closes that
 * instance before returning; getRealm is the exception and returns an instance still open. Reads
 * return copies made with copyFromRealm, so results stay usable after the instance is closed.
 * Writes use copyToRealmOrUpdate, either in a blocking executeTransaction or in
 * executeTransactionAsync, then call refresh and close. The provider is the only state the methods
 * share.
 */
package com.quatelin.payment.data.local;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class DatabaseHelper {

    /**
     * Source of Realm instances; every method below draws its own from here rather than keeping
     * one open across calls.
     */
    private final Provider<Realm> mRealmProvider;

    @Inject
    DatabaseHelper(Provider<Realm> realmProvider) {
        this.mRealmProvider = realmProvider;
    }

    /**
     * The instance comes back open, so the caller owns it and has to close it when finished.
     */
    public Realm getRealm() {
        return mRealmProvider.get();
    }

    /**
     * Blocking write; copyToRealmOrUpdate inserts the object or overwrites the row with the same
     * primary key, so saving one object twice leaves a single row.
     */
    public void saveOrUpdateSync(@NonNull final RealmObject realmObject) {
        final Realm realm = mRealmProvider.get();
        realm.executeTransaction((transactionRealm -> {
            transactionRealm.copyToRealmOrUpdate(realmObject);
        }));
        // Refresh moves this instance to the latest committed version before it is closed.
        realm.refresh();
        realm.close();
    }
    /**
     * Removes any existing record whose field equals value, then writes realmObject; both steps
     * run in the same background transaction, so they commit together or not at all.
     */
    public void replaceSync(@NonNull Class realmClass, @NonNull final RealmObject realmObject,
                            @NonNull String field, @NonNull Long value) {
           final Realm realm = mRealmProvider.get();
           realm.executeTransactionAsync(transactionRealm -> {
               // Look up the existing record on the transaction's own Realm instance
               final RealmObject existingRecord =
                       (RealmObject) transactionRealm.where(realmClass).equalTo(field, value).findFirst();
               // When no row matches, nothing is deleted and the object is simply inserted; for
               // example, field "id" with value 5L first removes the stored row with id 5, if one
               // exists.
               if (existingRecord != null) {
                   existingRecord.deleteFromRealm();
               }
               transactionRealm.copyToRealmOrUpdate(realmObject);
           });
           realm.refresh();
           realm.close();

    }

    /**
     * The whole list is written in one blocking transaction, so either every element is stored or
     * none is; an empty list commits an empty transaction.
     */
    public void saveOrUpdateAllSync(@NonNull final List<? extends RealmModel> realmObjects) {
         final Realm realm = mRealmProvider.get();

            realm.executeTransaction(transactionRealm -> {
                transactionRealm.copyToRealmOrUpdate(realmObjects);
            });
            realm.refresh();
            realm.close();

    }

    /**
     * Background write with an empty success callback; no error callback is passed, so the caller
     * is not told whether the write committed.
     */
    public void saveOrUpdateAsync(@NonNull final RealmObject realmObject) {
        final Realm realm = mRealmProvider.get();
        realm.executeTransactionAsync(transactionRealm -> {
            transactionRealm.copyToRealmOrUpdate(realmObject);
        },() -> {
            //Success
        });
        realm.refresh();
        realm.close();
    }

    /**
     * Same background write, but Realm calls the caller's onSuccess after the transaction commits.
     */
    public void saveOrUpdateAsync(@NonNull final RealmObject realmObject,
                                  Realm.Transaction.OnSuccess onSuccess) {
        Realm realm = mRealmProvider.get();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                bgRealm.copyToRealmOrUpdate(realmObject);
            }
        },onSuccess);
        realm.refresh();
        realm.close();
    }

    /**
     * Adds onError, which Realm calls with the Throwable if the transaction fails and is rolled
     * back.
     */
    public void saveOrUpdateAsync(@NonNull final RealmObject realmObject,
                                  Realm.Transaction.OnSuccess onSuccess,
                                  Realm.Transaction.OnError onError) {
        Realm realm = mRealmProvider.get();
         realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        // Use the Realm instance to perform the update
                        bgRealm.copyToRealmOrUpdate(realmObject);
                    }
                }, onSuccess, onError);
        realm.refresh();
        realm.close();

    }


    /**
     * Sorts every row of the class by field in the given direction, then copies the results out
     * before closing; the returned objects are not managed, so changing them stores nothing until
     * they are passed to a save method.
     */
    public <E extends RealmModel> List<E> findAllSorted(@NonNull final Class<E> realmModel,
                                                        @NonNull final String field,
                                                        @NonNull final Sort sort) {
        Realm realm = mRealmProvider.get();

        List<E> collection = realm.copyFromRealm(realm.where(realmModel).sort(field, sort).findAll());

        realm.close();

        return collection;
    }

    /**
     * Keeps only the rows whose boolean filterField equals filterValue, then sorts them; for
     * example, filterField "active" with true returns only the active rows, in sortField order.
     */
    public <E extends RealmModel> List<E> findAllSorted(@NonNull final Class<E> realmModel,
                                                        @NonNull final String sortField,
                                                        @NonNull final Sort sort,@NonNull final String filterField,
                                                        @NonNull final boolean filterValue ) {
        Realm realm = mRealmProvider.get();

        List<E> collection = realm.copyFromRealm(
                realm.where(realmModel).equalTo(filterField,filterValue).sort(sortField, sort).findAll());

        realm.close();

        return collection;
    }

    public int count(@NonNull final Class realmModel) {
        Realm realm = mRealmProvider.get();

        // Realm's count is a long, and the cast to int keeps only its low 32 bits.
        int count = (int) realm.where(realmModel).count();

        realm.close();

        return count;
    }
    /**
     * Counts only the rows whose string field equals value exactly.
     */
    public int count(@NonNull final Class realmModel,@NonNull String field, @NonNull final String value) {

        Realm realm = mRealmProvider.get();
        int count = (int) realm.where(realmModel).equalTo(field,value).count();


        realm.close();

        return count;
    }

    /**
     * Returns a detached copy of the first row where field equals value, or null when nothing
     * matches; which row is "first" follows Realm's result order, because no sort is applied.
     */
    public <E extends RealmModel> E findObject(@NonNull final Class<E> realmModel,
                                               @NonNull final String field,
                                               @NonNull final Long value) {
        Realm realm = mRealmProvider.get();
        E result = realm.where(realmModel)
                .equalTo(field, value)
                .findFirst();

        E returnRealm = null;
        if (result != null) {
            returnRealm = realm.copyFromRealm(result);
        }

        realm.close();

        return returnRealm;
    }
    public <E extends RealmModel> E findObject(@NonNull final Class<E> realmModel,
                                               @NonNull final String field,
                                               final Integer value) {
        // A null value returns null at once, without opening a Realm instance or running a query.
        if(value == null) return null;
        Realm realm = mRealmProvider.get();
        E result = realm.where(realmModel)
                .equalTo(field, value)
                .findFirst();

        E returnRealm = null;
        if (result != null) {
            returnRealm = realm.copyFromRealm(result);
        }

        realm.close();

        return returnRealm;
    }

    /**
     * Both conditions must hold, because chained equalTo calls are combined with AND.
     */
    public <E extends RealmModel> E findObject(@NonNull final Class<E> realmModel,
                                               @NonNull final String field,
                                               @NonNull final Long value,
                                               @NonNull final String field2,
                                               @NonNull final String value2) {
        Realm realm = mRealmProvider.get();
        E result = realm.where(realmModel)
                .equalTo(field, value)
                .equalTo(field2, value2)
                .findFirst();

        E returnRealm = null;
        if (result != null) {
            returnRealm = realm.copyFromRealm(result);
        }

        realm.close();

        return returnRealm;
    }
    /**
     * Same lookup as the Long overload, matching a string field instead.
     */
    public <E extends RealmModel> E findObject(@NonNull final Class<E> realmModel,
                                               @NonNull final String field,
                                               @NonNull final String value) {
        Realm realm = mRealmProvider.get();
        E result = realm.where(realmModel)
                .equalTo(field, value)
                .findFirst();

        E returnRealm = null;
        if (result != null) {
            returnRealm = realm.copyFromRealm(result);
        }

        realm.close();

        return returnRealm;
    }
    /**
     * Boolean match: if several rows share the value, only the first one found is copied and
     * returned.
     */
    public <E extends RealmModel> E findObject(@NonNull final Class<E> realmModel,
                                               @NonNull final String field,
                                               @NonNull final boolean value) {
        Realm realm = mRealmProvider.get();
        E result = realm.where(realmModel)
                .equalTo(field, value)
                .findFirst();

        E returnRealm = null;
        if (result != null) {
            returnRealm = realm.copyFromRealm(result);
        }

        realm.close();

        return returnRealm;
    }


    /**
     * Returns a copy of an arbitrary first row of the class, or null when the class has no rows.
     */
    public <E extends RealmModel> E findFirst(@NonNull final Class<E> realmModel) {
        Realm realm = mRealmProvider.get();
        E result = realm.where(realmModel).findFirst();

        E returnRealm = null;
        if (result != null) {
            returnRealm = realm.copyFromRealm(result);
        }

        realm.close();

        return returnRealm;
    }

    /**
     * Returns every row of the class as detached copies, in unspecified order; an empty class
     * gives an empty list.
     */
    public <E extends RealmModel> List<E> findAll(@NonNull final Class<E> realmModel) {
        Realm realm = mRealmProvider.get();
        List<E> result = realm.copyFromRealm(realm.where(realmModel).findAll());

        realm.close();
        return result;
    }
    /**
     * The findAll overloads differ only in the type of value passed to equalTo, which must match
     * the field's type in the schema.
     */
    public <E extends RealmModel> List<E> findAll(@NonNull final Class<E> realmModel,
                                                  @NonNull String filterField,
                                                  @NonNull boolean fieldValue) {
        Realm realm = mRealmProvider.get();
        List<E> result = realm.copyFromRealm(realm.where(realmModel)
                .equalTo(filterField,fieldValue)
                .findAll());

        realm.close();
        return result;
    }
    public <E extends RealmModel> List<E> findAll(@NonNull final Class<E> realmModel,
                                                  @NonNull String filterField,
                                                  @NonNull String fieldValue) {
        Realm realm = mRealmProvider.get();
        List<E> result = realm.copyFromRealm(realm.where(realmModel)
                .equalTo(filterField,fieldValue)
                .findAll());

        realm.close();
        return result;
    }
    public <E extends RealmModel> List<E> findAll(@NonNull final Class<E> realmModel,
                                                  @NonNull String filterField,
                                                  @NonNull Long fieldValue) {
        Realm realm = mRealmProvider.get();
        List<E> result = realm.copyFromRealm(realm.where(realmModel)
                .equalTo(filterField,fieldValue)
                .findAll());

        realm.close();
        return result;
    }
    public <E extends RealmModel> List<E> findAll(@NonNull final Class<E> realmModel,
                                                  @NonNull String filterField,
                                                  @NonNull Integer fieldValue) {
        Realm realm = mRealmProvider.get();
        List<E> result = realm.copyFromRealm(realm.where(realmModel)
                .equalTo(filterField,fieldValue)
                .findAll());

        realm.close();
        return result;
    }

    /**
     * Clears every listed class within one transaction, so a failure leaves all of them untouched;
     * calling it with no classes commits an empty transaction.
     */
    public void deleteAllDataByClass(@NonNull Class...classes) {
        final Realm realm = mRealmProvider.get();

        realm.executeTransaction((TranRealm)-> {
            for(Class realmClass:classes) {

                RealmResults results = TranRealm.where(realmClass).findAll();
                results.deleteAllFromRealm();

            }
        });
        realm.refresh();

        realm.close();
    }

    public void deleteObject(@NonNull final RealmObject realmObject) {
        final Realm realm = mRealmProvider.get();
        // The transaction is skipped when the object is no longer valid, so deleting an object
        // that was already deleted does nothing.
        if(realmObject.isValid()) {
            realm.executeTransaction((TranRealm)-> {
                realmObject.deleteFromRealm();
            });
        }
        realm.refresh();
        realm.close();
    }

    /**
     * Removes every object of every class in one transaction; the schema stays in place.
     */
    public void deleteAllData() {
        final Realm realm = mRealmProvider.get();

        realm.executeTransaction((TranRealm)-> {
            TranRealm.deleteAll();
        });
        realm.refresh();

        realm.close();
    }

    public void truncateTable(@NonNull Class table) {
        final Realm realm = mRealmProvider.get();

        realm.executeTransaction((TranRealm)-> {
            // Deletes all rows of the single class passed in.
            realm.delete(table);
        });

        realm.refresh();
        realm.close();
    }

    public boolean isEmpty() {
        final Realm realm = mRealmProvider.get();
        // Returns true only when no class holds any object.
        boolean isEmpty = realm.isEmpty();
        realm.close();
        return isEmpty;
    }
}

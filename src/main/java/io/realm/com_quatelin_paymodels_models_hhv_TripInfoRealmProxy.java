/*
 * Backs the TripInfo model with a Realm table row: each realmGet$/realmSet$ pair reads or writes
 * one of 31 columns through the ProxyState row, using the column indexes held in
 * TripInfoColumnInfo. Static entry points bring data in from JSON objects and streams, from Java
 * objects through copyOrUpdate, copy and update (staged in an OsObjectBuilder), and through insert
 * and insertOrUpdate, which write native table cells directly and return row indexes.
 * createDetachedCopy copies a stored object back out into a plain TripInfo. A proxy takes no
 * constructor arguments: the caller first loads BaseRealm.objectContext with the Realm, row and
 * column info, then constructs, then clears it, and realm$injectObjectContext copies that context
 * into the new instance. tripId is the primary key; once the object exists, its setter rejects
 * every change.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quatelin.paymodels.models.hhv.TripInfo;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of TripInfo: each instance is bound to one row of the "TripInfo" table, and its
 * realmGet$/realmSet$ methods read and write that row instead of the fields inherited from
 * TripInfo, so every read shows the row's current contents.
 */
public class com_quatelin_paymodels_models_hhv_TripInfoRealmProxy extends TripInfo
    implements RealmObjectProxy, com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface {

    /**
     * Maps each TripInfo property to its column index in the schema of the Realm being used.
     * Indexes are looked up by property name when an instance is built, not assumed from
     * declaration order, so every accessor must go through these fields. Adding a property means
     * adding a field here, a lookup in the schema-based constructor, a line in copy(src, dst), an
     * entry in createExpectedObjectSchemaInfo and the matching accessors and import code.
     */
    static final class TripInfoColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; every lookup in the JSON, copy and insert paths searches this
         * column.
         */
        long tripIdIndex;
        long reservationIndex;
        long tripDateIndex;
        long tripDateAsIntIndex;
        long originAddressIdIndex;
        long originStreetAddressIndex;
        long originCityIndex;
        long originStateIndex;
        long originPostalCodeIndex;
        long originLatIndex;
        long originLongIndex;
        long destAddressIdIndex;
        long destStreetAddressIndex;
        long destCityIndex;
        long destStateIndex;
        long destPostalCodeIndex;
        long destLatIndex;
        long destLongIndex;
        long startDateTimeIndex;
        long endDateTimeIndex;
        long statusIndex;
        long timingPreferenceIndex;
        long attendantCountIndex;
        long guestCountIndex;
        long serviceIdIndex;
        long commentsIndex;
        long expCustomerPayIndex;
        long pickUpETAIndex;
        long dropOffEtaIndex;
        long tripPurposeIdIndex;
        long destinationPhoneIndex;
        /**
         * Highest column index the table's schema reports; copy and update hand it to
         * OsObjectBuilder together with the table.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all 31 indexes from the schema entry named "TripInfo"; the count passed to
         * super is the number of columns this class registers and has to change together with it.
         */
        TripInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            // The name must match the one given in createExpectedObjectSchemaInfo and returned by
            // getSimpleClassName, since all three refer to the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TripInfo");
            // Each addColumnDetails call registers the property under its Java name and its stored
            // name, which are identical for every property here, and returns the column index kept
            // in the matching field.
            this.tripIdIndex = addColumnDetails("tripId", "tripId", objectSchemaInfo);
            this.reservationIndex = addColumnDetails("reservation", "reservation", objectSchemaInfo);
            this.tripDateIndex = addColumnDetails("tripDate", "tripDate", objectSchemaInfo);
            this.tripDateAsIntIndex = addColumnDetails("tripDateAsInt", "tripDateAsInt", objectSchemaInfo);
            this.originAddressIdIndex = addColumnDetails("originAddressId", "originAddressId", objectSchemaInfo);
            this.originStreetAddressIndex = addColumnDetails("originStreetAddress", "originStreetAddress", objectSchemaInfo);
            this.originCityIndex = addColumnDetails("originCity", "originCity", objectSchemaInfo);
            this.originStateIndex = addColumnDetails("originState", "originState", objectSchemaInfo);
            this.originPostalCodeIndex = addColumnDetails("originPostalCode", "originPostalCode", objectSchemaInfo);
            this.originLatIndex = addColumnDetails("originLat", "originLat", objectSchemaInfo);
            this.originLongIndex = addColumnDetails("originLong", "originLong", objectSchemaInfo);
            this.destAddressIdIndex = addColumnDetails("destAddressId", "destAddressId", objectSchemaInfo);
            this.destStreetAddressIndex = addColumnDetails("destStreetAddress", "destStreetAddress", objectSchemaInfo);
            this.destCityIndex = addColumnDetails("destCity", "destCity", objectSchemaInfo);
            this.destStateIndex = addColumnDetails("destState", "destState", objectSchemaInfo);
            this.destPostalCodeIndex = addColumnDetails("destPostalCode", "destPostalCode", objectSchemaInfo);
            this.destLatIndex = addColumnDetails("destLat", "destLat", objectSchemaInfo);
            this.destLongIndex = addColumnDetails("destLong", "destLong", objectSchemaInfo);
            this.startDateTimeIndex = addColumnDetails("startDateTime", "startDateTime", objectSchemaInfo);
            this.endDateTimeIndex = addColumnDetails("endDateTime", "endDateTime", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.timingPreferenceIndex = addColumnDetails("timingPreference", "timingPreference", objectSchemaInfo);
            this.attendantCountIndex = addColumnDetails("attendantCount", "attendantCount", objectSchemaInfo);
            this.guestCountIndex = addColumnDetails("guestCount", "guestCount", objectSchemaInfo);
            this.serviceIdIndex = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.expCustomerPayIndex = addColumnDetails("expCustomerPay", "expCustomerPay", objectSchemaInfo);
            this.pickUpETAIndex = addColumnDetails("pickUpETA", "pickUpETA", objectSchemaInfo);
            this.dropOffEtaIndex = addColumnDetails("dropOffEta", "dropOffEta", objectSchemaInfo);
            this.tripPurposeIdIndex = addColumnDetails("tripPurposeId", "tripPurposeId", objectSchemaInfo);
            this.destinationPhoneIndex = addColumnDetails("destinationPhone", "destinationPhone", objectSchemaInfo);
            // Taken from the schema itself rather than counted from the registrations above, so it
            // covers every column the table has.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column info; mutable is forwarded to ColumnInfo, and copy(src,
         * this) then fills every index field from src.
         */
        TripInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor does not know the subclass fields, so they are copied here;
            // without this call every index would stay 0.
            copy(src, this);
        }

        /**
         * Lets ColumnInfo callers obtain a new TripInfoColumnInfo with the same indexes and the
         * requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TripInfoColumnInfo(this, mutable);
        }

        /**
         * Field-by-field copy between two instances of this class; both casts throw
         * ClassCastException if either argument belongs to another model.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TripInfoColumnInfo src = (TripInfoColumnInfo) rawSrc;
            final TripInfoColumnInfo dst = (TripInfoColumnInfo) rawDst;
            // Every index field, maxColumnIndexValue included, must be listed here, otherwise the
            // copy keeps that field at 0 or at whatever the destination held before.
            dst.tripIdIndex = src.tripIdIndex;
            dst.reservationIndex = src.reservationIndex;
            dst.tripDateIndex = src.tripDateIndex;
            dst.tripDateAsIntIndex = src.tripDateAsIntIndex;
            dst.originAddressIdIndex = src.originAddressIdIndex;
            dst.originStreetAddressIndex = src.originStreetAddressIndex;
            dst.originCityIndex = src.originCityIndex;
            dst.originStateIndex = src.originStateIndex;
            dst.originPostalCodeIndex = src.originPostalCodeIndex;
            dst.originLatIndex = src.originLatIndex;
            dst.originLongIndex = src.originLongIndex;
            dst.destAddressIdIndex = src.destAddressIdIndex;
            dst.destStreetAddressIndex = src.destStreetAddressIndex;
            dst.destCityIndex = src.destCityIndex;
            dst.destStateIndex = src.destStateIndex;
            dst.destPostalCodeIndex = src.destPostalCodeIndex;
            dst.destLatIndex = src.destLatIndex;
            dst.destLongIndex = src.destLongIndex;
            dst.startDateTimeIndex = src.startDateTimeIndex;
            dst.endDateTimeIndex = src.endDateTimeIndex;
            dst.statusIndex = src.statusIndex;
            dst.timingPreferenceIndex = src.timingPreferenceIndex;
            dst.attendantCountIndex = src.attendantCountIndex;
            dst.guestCountIndex = src.guestCountIndex;
            dst.serviceIdIndex = src.serviceIdIndex;
            dst.commentsIndex = src.commentsIndex;
            dst.expCustomerPayIndex = src.expCustomerPayIndex;
            dst.pickUpETAIndex = src.pickUpETAIndex;
            dst.dropOffEtaIndex = src.dropOffEtaIndex;
            dst.tripPurposeIdIndex = src.tripPurposeIdIndex;
            dst.destinationPhoneIndex = src.destinationPhoneIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded; it describes the layout this model expects and does not
     * depend on any open Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the Realm this proxy belongs to; assigned only in
     * realm$injectObjectContext.
     */
    private TripInfoColumnInfo columnInfo;
    /**
     * Ties the proxy to its Realm and row and records whether construction has finished; it stays
     * null until realm$injectObjectContext runs.
     */
    private ProxyState<TripInfo> proxyState;

    /**
     * Package-private and without arguments: the Realm, row and column info come from
     * BaseRealm.objectContext, which callers such as newProxyInstance set just before this and
     * clear right after.
     */
    com_quatelin_paymodels_models_hhv_TripInfoRealmProxy() {
        // Requires proxyState to be populated already by realm$injectObjectContext; once
        // construction is marked finished, the setters leave the default-value path and perform
        // normal validated writes.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending object context into this proxy: the column info, a new ProxyState, and
     * the Realm, row, default-value flag and excluded fields the context carries.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so a proxy cannot be moved to another row this
        // way.
        if (this.proxyState != null) {
            return;
        }
        // Only meaningful between a caller's objectContext.set and objectContext.clear, as done in
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TripInfoColumnInfo) context.getColumnInfo();
        // The new ProxyState counts as under construction until the constructor calls
        // setConstructionFinished, which is what the setters test.
        this.proxyState = new ProxyState<TripInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether values written during construction are stored; the row-wrapping paths in
        // this class pass false, while createOrUpdateUsingJsonObject creates new objects with
        // true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key; returns null when the key cell is null, which the key column allows
     * because it is not marked required.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$tripId() {
        // Every accessor validates the owning Realm first, so using a closed Realm, or one from
        // another thread, raises an error instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // The null test has to come first because getLong returns a primitive long and cannot
        // report null.
        if (proxyState.getRow$realm().isNull(columnInfo.tripIdIndex)) {
            return null;
        }
        // Narrows the stored long to int, keeping the low 32 bits: a stored 4294967303 (2^32 + 7)
        // reads back as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.tripIdIndex);
    }

    /**
     * Any change to the key after construction is rejected, even one that passes the value the key
     * already holds; the key is set only when the row is created, by createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder.
     */
    public void realmSet$tripId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validation runs before the throw, so a closed or wrong-thread Realm reports that problem
        // instead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        // The primary key cannot be changed after the object was created.
        throw new RealmException("Primary key field 'tripId' cannot be changed after object was created.");
    }

    /**
     * Reads reservation as a nullable Integer: a null cell gives null rather than 0, and other
     * values are narrowed from long to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$reservation() {
        proxyState.getRealm$realm().checkIfValid();
        // Same check-then-read order as the key getter; reading with getLong first would lose the
        // difference between null and a number.
        if (proxyState.getRow$realm().isNull(columnInfo.reservationIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.reservationIndex);
    }

    /**
     * Writes reservation in two phases. While the proxy is under construction the value counts as
     * a default: it is dropped unless the context accepts defaults, and otherwise goes straight to
     * the table with the default flag set. After construction the Realm is validated and the row
     * is updated normally.
     */
    public void realmSet$reservation(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as in proxies wrapping existing rows, values written
            // during construction cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table is addressed by column and row index here so that the trailing true can
            // mark the write as a default value, which the row-level setters used later do not do.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default clears the cell; the column is nullable because the schema does
                // not mark it required.
                row.getTable().setNull(columnInfo.reservationIndex, row.getIndex(), true);
            } else {
                // intValue yields a primitive int that setLong widens to long, so no value changes
                // on the way.
                row.getTable().setLong(columnInfo.reservationIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        // Reached only after construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reservationIndex);
        } else {
            // The Integer is unboxed and widened: 42 is stored as 42L.
            proxyState.getRow$realm().setLong(columnInfo.reservationIndex, (long) value);
        }
    }

    /**
     * Reads tripDate; String columns skip the separate null test because getString returns an
     * object.
     */
    public String realmGet$tripDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tripDateIndex);
    }

    /**
     * Writes tripDate with the same construction rule as realmSet$reservation: dropped or stored
     * as a default while the proxy is built, a validated row write afterwards.
     */
    public void realmSet$tripDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a false acceptDefaultValue discards the value and leaves the
            // stored tripDate unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripDateIndex, row.getIndex(), true);
            } else {
                // setString with true records the text as a default value.
                row.getTable().setString(columnInfo.tripDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null clears the tripDate cell rather than storing an empty string.
            proxyState.getRow$realm().setNull(columnInfo.tripDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tripDateIndex, value);
        }
    }

    /**
     * Reads tripDateAsInt from its own column; this class never derives it from tripDate or the
     * reverse, so the two only match if callers write both.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$tripDateAsInt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tripDateAsIntIndex)) {
            return null;
        }
        // Same narrowing as the other Integer getters: the long cell is cast to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.tripDateAsIntIndex);
    }

    /**
     * Writes tripDateAsInt only; tripDate keeps whatever it held.
     */
    public void realmSet$tripDateAsInt(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripDateAsIntIndex, row.getIndex(), true);
            } else {
                // Stored as a default value while the proxy is under construction and defaults are
                // accepted.
                row.getTable().setLong(columnInfo.tripDateAsIntIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tripDateAsIntIndex);
        } else {
            // A later write replaces the value in place; 20240 boxed as Integer is stored as the
            // long 20240.
            proxyState.getRow$realm().setLong(columnInfo.tripDateAsIntIndex, (long) value);
        }
    }

    /**
     * Reads originAddressId; a null cell maps to null, any other value is narrowed from long to
     * int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$originAddressId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originAddressIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.originAddressIdIndex);
    }

    /**
     * Writes originAddressId; under construction it either stores a default or does nothing, after
     * construction it validates the Realm and writes the row.
     */
    public void realmSet$originAddressId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originAddressIdIndex, row.getIndex(), true);
            } else {
                // Default path: written through the table with the default flag set.
                row.getTable().setLong(columnInfo.originAddressIdIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null after construction clears the cell through the row accessor.
            proxyState.getRow$realm().setNull(columnInfo.originAddressIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.originAddressIdIndex, (long) value);
        }
    }

    /**
     * Reads originStreetAddress straight from its string column after validating the Realm.
     */
    public String realmGet$originStreetAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originStreetAddressIndex);
    }

    /**
     * Writes originStreetAddress; construction-time values are stored as defaults only when the
     * context accepts them.
     */
    public void realmSet$originStreetAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default leaves the cell null rather than empty.
                row.getTable().setNull(columnInfo.originStreetAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.originStreetAddressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originStreetAddressIndex);
        } else {
            // Normal write after construction, replacing any previous text.
            proxyState.getRow$realm().setString(columnInfo.originStreetAddressIndex, value);
        }
    }

    /**
     * Reads originCity from its string column.
     */
    public String realmGet$originCity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originCityIndex);
    }

    /**
     * Writes originCity with the same two-phase rule as the other setters.
     */
    public void realmSet$originCity(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here keeps the existing cell when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originCityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.originCityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originCityIndex);
        } else {
            // Validated row write once construction is finished.
            proxyState.getRow$realm().setString(columnInfo.originCityIndex, value);
        }
    }

    /**
     * Reads originState from its string column.
     */
    public String realmGet$originState() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originStateIndex);
    }

    /**
     * Writes originState: a default during construction when allowed, a validated row write
     * afterwards.
     */
    public void realmSet$originState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originStateIndex, row.getIndex(), true);
            } else {
                // Default write addressed by column and row index.
                row.getTable().setString(columnInfo.originStateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the cell after construction.
            proxyState.getRow$realm().setNull(columnInfo.originStateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originStateIndex, value);
        }
    }

    /**
     * Reads originPostalCode as text; values are stored as strings, not numbers.
     */
    public String realmGet$originPostalCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originPostalCodeIndex);
    }

    /**
     * Writes originPostalCode with the usual construction-time and validated paths.
     */
    public void realmSet$originPostalCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originPostalCodeIndex, row.getIndex(), true);
            } else {
                // The postal code text is stored unchanged as a default value.
                row.getTable().setString(columnInfo.originPostalCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originPostalCodeIndex);
        } else {
            // Normal string write after construction.
            proxyState.getRow$realm().setString(columnInfo.originPostalCodeIndex, value);
        }
    }

    /**
     * Reads originLat; Double columns also need the null test because getDouble returns a
     * primitive, so a null cell gives null, never 0.0.
     */
    public Double realmGet$originLat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originLatIndex)) {
            return null;
        }
        // Autoboxed to Double on return.
        return proxyState.getRow$realm().getDouble(columnInfo.originLatIndex);
    }

    /**
     * Writes originLat; null clears the cell rather than storing 0.0.
     */
    public void realmSet$originLat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originLatIndex, row.getIndex(), true);
            } else {
                // Value is unboxed for setDouble; null never reaches this branch.
                row.getTable().setDouble(columnInfo.originLatIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originLatIndex);
        } else {
            // Validated double write after construction.
            proxyState.getRow$realm().setDouble(columnInfo.originLatIndex, value);
        }
    }

    /**
     * Reads originLong with the same null handling as originLat.
     */
    public Double realmGet$originLong() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originLongIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.originLongIndex);
    }

    /**
     * Writes originLong; like originLat it accepts null to clear the cell.
     */
    public void realmSet$originLong(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originLongIndex, row.getIndex(), true);
            } else {
                // Stored as a default value during construction when the context allows it.
                row.getTable().setDouble(columnInfo.originLongIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null after construction clears the cell.
            proxyState.getRow$realm().setNull(columnInfo.originLongIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.originLongIndex, value);
        }
    }

    /**
     * Reads destAddressId as a nullable Integer narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$destAddressId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.destAddressIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.destAddressIdIndex);
    }

    /**
     * Writes destAddressId with the construction-time default rule and a validated write
     * afterwards.
     */
    public void realmSet$destAddressId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destAddressIdIndex, row.getIndex(), true);
            } else {
                // Default write with the trailing true flag.
                row.getTable().setLong(columnInfo.destAddressIdIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destAddressIdIndex);
        } else {
            // The unboxed int is widened to long for the row.
            proxyState.getRow$realm().setLong(columnInfo.destAddressIdIndex, (long) value);
        }
    }

    /**
     * Reads destStreetAddress from its string column.
     */
    public String realmGet$destStreetAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.destStreetAddressIndex);
    }

    /**
     * Writes destStreetAddress; under construction it may be silently dropped when defaults are
     * not accepted.
     */
    public void realmSet$destStreetAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destStreetAddressIndex, row.getIndex(), true);
            } else {
                // Default write straight to the table.
                row.getTable().setString(columnInfo.destStreetAddressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destStreetAddressIndex);
        } else {
            // Normal write after construction.
            proxyState.getRow$realm().setString(columnInfo.destStreetAddressIndex, value);
        }
    }

    /**
     * Reads destCity from its string column.
     */
    public String realmGet$destCity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.destCityIndex);
    }

    /**
     * Writes destCity using the same phases as the other setters.
     */
    public void realmSet$destCity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destCityIndex, row.getIndex(), true);
            } else {
                // Default value written while the proxy is under construction.
                row.getTable().setString(columnInfo.destCityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the destCity cell.
            proxyState.getRow$realm().setNull(columnInfo.destCityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.destCityIndex, value);
        }
    }

    /**
     * Reads destState from its string column.
     */
    public String realmGet$destState() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.destStateIndex);
    }

    /**
     * Writes destState: a default write or no write during construction, a validated row write
     * afterwards.
     */
    public void realmSet$destState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destStateIndex, row.getIndex(), true);
            } else {
                // Default write via the table.
                row.getTable().setString(columnInfo.destStateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destStateIndex);
        } else {
            // Normal string write.
            proxyState.getRow$realm().setString(columnInfo.destStateIndex, value);
        }
    }

    /**
     * Reads destPostalCode as text.
     */
    public String realmGet$destPostalCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.destPostalCodeIndex);
    }

    /**
     * Writes destPostalCode with the two-phase setter rule.
     */
    public void realmSet$destPostalCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destPostalCodeIndex, row.getIndex(), true);
            } else {
                // Stored as a default value during construction.
                row.getTable().setString(columnInfo.destPostalCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destPostalCodeIndex);
        } else {
            // Validated write after construction.
            proxyState.getRow$realm().setString(columnInfo.destPostalCodeIndex, value);
        }
    }

    /**
     * Reads destLat; the null test first keeps an empty cell from turning into 0.0.
     */
    public Double realmGet$destLat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.destLatIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.destLatIndex);
    }

    /**
     * Writes destLat; null clears the cell.
     */
    public void realmSet$destLat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destLatIndex, row.getIndex(), true);
            } else {
                // Unboxed and stored as a default during construction.
                row.getTable().setDouble(columnInfo.destLatIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destLatIndex);
        } else {
            // Validated double write.
            proxyState.getRow$realm().setDouble(columnInfo.destLatIndex, value);
        }
    }

    /**
     * Reads destLong with the same null handling as destLat.
     */
    public Double realmGet$destLong() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.destLongIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.destLongIndex);
    }

    /**
     * Writes destLong; like the other Double setters it accepts null.
     */
    public void realmSet$destLong(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destLongIndex, row.getIndex(), true);
            } else {
                // Default write during construction.
                row.getTable().setDouble(columnInfo.destLongIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destLongIndex);
        } else {
            // Normal double write after construction.
            proxyState.getRow$realm().setDouble(columnInfo.destLongIndex, value);
        }
    }

    /**
     * Reads startDateTime as stored text; this class does not parse or check its format.
     */
    public String realmGet$startDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startDateTimeIndex);
    }

    /**
     * Writes startDateTime; any string is accepted unchanged.
     */
    public void realmSet$startDateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateTimeIndex, row.getIndex(), true);
            } else {
                // Stored as a default during construction.
                row.getTable().setString(columnInfo.startDateTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateTimeIndex);
        } else {
            // Validated write; endDateTime is not compared with this value.
            proxyState.getRow$realm().setString(columnInfo.startDateTimeIndex, value);
        }
    }

    /**
     * Reads endDateTime as stored text.
     */
    public String realmGet$endDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endDateTimeIndex);
    }

    /**
     * Writes endDateTime; it is stored independently of startDateTime, with no ordering check.
     */
    public void realmSet$endDateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateTimeIndex, row.getIndex(), true);
            } else {
                // Default write during construction.
                row.getTable().setString(columnInfo.endDateTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateTimeIndex);
        } else {
            // Normal write after construction.
            proxyState.getRow$realm().setString(columnInfo.endDateTimeIndex, value);
        }
    }

    /**
     * Reads status as a nullable Integer; the stored long is narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Writes status; any int value is accepted, since no range is checked here.
     */
    public void realmSet$status(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                // Default write during construction.
                row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            // Validated write of the widened value.
            proxyState.getRow$realm().setLong(columnInfo.statusIndex, (long) value);
        }
    }

    /**
     * Reads timingPreference from its string column.
     */
    public String realmGet$timingPreference() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timingPreferenceIndex);
    }

    /**
     * Writes timingPreference with the two-phase rule.
     */
    public void realmSet$timingPreference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timingPreferenceIndex, row.getIndex(), true);
            } else {
                // Stored as a default during construction.
                row.getTable().setString(columnInfo.timingPreferenceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timingPreferenceIndex);
        } else {
            // Normal write after construction.
            proxyState.getRow$realm().setString(columnInfo.timingPreferenceIndex, value);
        }
    }

    /**
     * Reads attendantCount; null and 0 stay distinct because of the null test.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$attendantCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.attendantCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.attendantCountIndex);
    }

    /**
     * Writes attendantCount; negative values are not rejected here.
     */
    public void realmSet$attendantCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attendantCountIndex, row.getIndex(), true);
            } else {
                // Default write during construction.
                row.getTable().setLong(columnInfo.attendantCountIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attendantCountIndex);
        } else {
            // Validated write of the widened value.
            proxyState.getRow$realm().setLong(columnInfo.attendantCountIndex, (long) value);
        }
    }

    /**
     * Reads guestCount; a null cell gives null, not 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$guestCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.guestCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.guestCountIndex);
    }

    /**
     * Writes guestCount with no range check.
     */
    public void realmSet$guestCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestCountIndex, row.getIndex(), true);
            } else {
                // Default write during construction.
                row.getTable().setLong(columnInfo.guestCountIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestCountIndex);
        } else {
            // Normal write after construction.
            proxyState.getRow$realm().setLong(columnInfo.guestCountIndex, (long) value);
        }
    }

    /**
     * Reads serviceId as a nullable Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$serviceId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.serviceIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceIdIndex);
    }

    /**
     * Writes serviceId with the two-phase rule.
     */
    public void realmSet$serviceId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceIdIndex, row.getIndex(), true);
            } else {
                // Default write during construction.
                row.getTable().setLong(columnInfo.serviceIdIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceIdIndex);
        } else {
            // Validated write.
            proxyState.getRow$realm().setLong(columnInfo.serviceIdIndex, (long) value);
        }
    }

    /**
     * Reads comments as free text.
     */
    public String realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentsIndex);
    }

    /**
     * Writes comments; an empty string is stored as given and differs from null.
     */
    public void realmSet$comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentsIndex, row.getIndex(), true);
            } else {
                // Default write during construction.
                row.getTable().setString(columnInfo.commentsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentsIndex);
        } else {
            // Normal write after construction.
            proxyState.getRow$realm().setString(columnInfo.commentsIndex, value);
        }
    }

    /**
     * Reads expCustomerPay, which is stored as a string column, not a number.
     */
    public String realmGet$expCustomerPay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expCustomerPayIndex);
    }

    /**
     * Writes expCustomerPay as text; no numeric conversion happens here.
     */
    public void realmSet$expCustomerPay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expCustomerPayIndex, row.getIndex(), true);
            } else {
                // Default write during construction.
                row.getTable().setString(columnInfo.expCustomerPayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expCustomerPayIndex);
        } else {
            // Validated write.
            proxyState.getRow$realm().setString(columnInfo.expCustomerPayIndex, value);
        }
    }

    /**
     * Reads pickUpETA from its string column.
     */
    public String realmGet$pickUpETA() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pickUpETAIndex);
    }

    /**
     * Writes pickUpETA with the two-phase rule.
     */
    public void realmSet$pickUpETA(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickUpETAIndex, row.getIndex(), true);
            } else {
                // Default write during construction.
                row.getTable().setString(columnInfo.pickUpETAIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickUpETAIndex);
        } else {
            // Normal write after construction.
            proxyState.getRow$realm().setString(columnInfo.pickUpETAIndex, value);
        }
    }

    /**
     * Reads dropOffEta from its string column.
     */
    public String realmGet$dropOffEta() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dropOffEtaIndex);
    }

    /**
     * Writes dropOffEta with the two-phase rule.
     */
    public void realmSet$dropOffEta(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dropOffEtaIndex, row.getIndex(), true);
            } else {
                // Default write during construction.
                row.getTable().setString(columnInfo.dropOffEtaIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dropOffEtaIndex);
        } else {
            // Validated write.
            proxyState.getRow$realm().setString(columnInfo.dropOffEtaIndex, value);
        }
    }

    /**
     * Reads tripPurposeId, which is stored as a string even though the other ...Id properties are
     * integers.
     */
    public String realmGet$tripPurposeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tripPurposeIdIndex);
    }

    /**
     * Writes tripPurposeId as text.
     */
    public void realmSet$tripPurposeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripPurposeIdIndex, row.getIndex(), true);
            } else {
                // Default write during construction.
                row.getTable().setString(columnInfo.tripPurposeIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tripPurposeIdIndex);
        } else {
            // Normal write after construction.
            proxyState.getRow$realm().setString(columnInfo.tripPurposeIdIndex, value);
        }
    }

    /**
     * Reads destinationPhone as text.
     */
    public String realmGet$destinationPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.destinationPhoneIndex);
    }

    /**
     * Writes destinationPhone, the last of the 31 columns.
     */
    public void realmSet$destinationPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destinationPhoneIndex, row.getIndex(), true);
            } else {
                // Default write during construction.
                row.getTable().setString(columnInfo.destinationPhoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destinationPhoneIndex);
        } else {
            // Validated write.
            proxyState.getRow$realm().setString(columnInfo.destinationPhoneIndex, value);
        }
    }

    /**
     * Declares the layout this model expects, one property for each TripInfoColumnInfo index
     * field; the three booleans after the type are the primary-key, indexed and required flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 31 persisted properties and 0 computed ones; the first number must equal the count of
        // addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TripInfo", 31, 0);
        // tripId is the only primary key and the only indexed property; required is false, so the
        // key column may hold null.
        builder.addPersistedProperty("tripId", RealmFieldType.INTEGER, true, true, false);
        // Every other property is neither key, nor indexed, nor required, so each may be null.
        builder.addPersistedProperty("reservation", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("tripDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tripDateAsInt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("originAddressId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("originStreetAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("originCity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("originState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("originPostalCode", RealmFieldType.STRING, false, false, false);
        // DOUBLE columns back the four Double accessors; INTEGER columns back the Integer ones,
        // read as long and narrowed to int.
        builder.addPersistedProperty("originLat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("originLong", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("destAddressId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("destStreetAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("destCity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("destState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("destPostalCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("destLat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("destLong", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("startDateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endDateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("timingPreference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("attendantCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("guestCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("serviceId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("comments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expCustomerPay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pickUpETA", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dropOffEta", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tripPurposeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("destinationPhone", RealmFieldType.STRING, false, false, false);
        // The result is stored once in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the shared layout built at class load; no new object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new mapping on each call, reading the indexes from the given schema rather than
     * from expectedObjectSchemaInfo.
     */
    public static TripInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TripInfoColumnInfo(schemaInfo);
    }

    /**
     * Table name for this model; it matches the schema builder and TripInfoColumnInfo.
     */
    public static String getSimpleClassName() {
        return "TripInfo";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TripInfo";
    }

    /**
     * Creates or updates one TripInfo from a JSONObject and returns the managed proxy. With update
     * set, it first looks for a row with the same tripId and wraps it; otherwise, or when nothing
     * matches, it creates a row keyed by the JSON tripId. Then every property present in the JSON
     * is written, and absent properties are left untouched.
     */
    @SuppressWarnings("cast")
    public static TripInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to createObjectInternal; empty means no property is excluded.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_quatelin_paymodels_models_hhv_TripInfoRealmProxy obj = null;
        // Only with update set is an existing row looked up; otherwise creation below always runs.
        if (update) {
            final Table table = realm.getTable(TripInfo.class);
            // The key column is taken from the schema's own column info for TripInfo, not from a
            // caller-supplied mapping.
            final long pkColumnIndex = ((TripInfoColumnInfo) realm.getSchema().getColumnInfo(TripInfo.class)).tripIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a JSON without "tripId" is
            // searched as a null key; with update set and a null-keyed row present, that row is
            // updated and no missing-key error is raised.
            if (json.isNull("tripId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // The key is read with getLong for the search; the creation branch below reads it
                // with getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("tripId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Arguments after the column info: acceptDefaultValue false, so values set
                    // during construction cannot overwrite the stored row, and no excluded fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TripInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy();
                } finally {
                    // Cleared in finally, so a failure during construction does not leave this row
                    // in the shared context.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // Creation requires the key to be present in the JSON, even as null.
            if (!json.has("tripId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tripId'.");
            } else if (json.isNull("tripId")) {
                // Creates a row with a null key; true lets values set during construction be
                // stored as defaults.
                obj = (io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy) realm.createObjectInternal(TripInfo.class, null, true, excludeFields);
            } else {
                // getInt converts the JSON value and throws JSONException when it is not numeric.
                obj = (io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy) realm.createObjectInternal(TripInfo.class, json.getInt("tripId"), true, excludeFields);
            }
        }

        // From here the same setters run whether obj wraps an existing row or a new one, and a
        // property is touched only when its key is present. Example: update true, row 7 exists,
        // JSON {"tripId":7,"status":null} clears status and leaves the other 29 non-key columns as
        // they were.
        final com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface objProxy = (com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) obj;
        // Present-with-null, present-with-value and absent are three separate cases.
        if (json.has("reservation")) {
            if (json.isNull("reservation")) {
                objProxy.realmSet$reservation(null);
            } else {
                // Boxed to Integer for the setter; after construction this is a validated row
                // write.
                objProxy.realmSet$reservation((int) json.getInt("reservation"));
            }
        }
        if (json.has("tripDate")) {
            if (json.isNull("tripDate")) {
                objProxy.realmSet$tripDate(null);
            } else {
                objProxy.realmSet$tripDate((String) json.getString("tripDate"));
            }
        }
        if (json.has("tripDateAsInt")) {
            if (json.isNull("tripDateAsInt")) {
                objProxy.realmSet$tripDateAsInt(null);
            } else {
                // Written independently of tripDate; the JSON must carry both for them to match.
                objProxy.realmSet$tripDateAsInt((int) json.getInt("tripDateAsInt"));
            }
        }
        if (json.has("originAddressId")) {
            if (json.isNull("originAddressId")) {
                objProxy.realmSet$originAddressId(null);
            } else {
                objProxy.realmSet$originAddressId((int) json.getInt("originAddressId"));
            }
        }
        if (json.has("originStreetAddress")) {
            if (json.isNull("originStreetAddress")) {
                objProxy.realmSet$originStreetAddress(null);
            } else {
                objProxy.realmSet$originStreetAddress((String) json.getString("originStreetAddress"));
            }
        }
        if (json.has("originCity")) {
            if (json.isNull("originCity")) {
                objProxy.realmSet$originCity(null);
            } else {
                objProxy.realmSet$originCity((String) json.getString("originCity"));
            }
        }
        if (json.has("originState")) {
            if (json.isNull("originState")) {
                objProxy.realmSet$originState(null);
            } else {
                objProxy.realmSet$originState((String) json.getString("originState"));
            }
        }
        if (json.has("originPostalCode")) {
            if (json.isNull("originPostalCode")) {
                objProxy.realmSet$originPostalCode(null);
            } else {
                objProxy.realmSet$originPostalCode((String) json.getString("originPostalCode"));
            }
        }
        if (json.has("originLat")) {
            if (json.isNull("originLat")) {
                objProxy.realmSet$originLat(null);
            } else {
                // Boxed to Double; a JSON integer such as 40 is stored as 40.0.
                objProxy.realmSet$originLat((double) json.getDouble("originLat"));
            }
        }
        if (json.has("originLong")) {
            if (json.isNull("originLong")) {
                objProxy.realmSet$originLong(null);
            } else {
                objProxy.realmSet$originLong((double) json.getDouble("originLong"));
            }
        }
        if (json.has("destAddressId")) {
            if (json.isNull("destAddressId")) {
                objProxy.realmSet$destAddressId(null);
            } else {
                objProxy.realmSet$destAddressId((int) json.getInt("destAddressId"));
            }
        }
        if (json.has("destStreetAddress")) {
            if (json.isNull("destStreetAddress")) {
                objProxy.realmSet$destStreetAddress(null);
            } else {
                objProxy.realmSet$destStreetAddress((String) json.getString("destStreetAddress"));
            }
        }
        if (json.has("destCity")) {
            if (json.isNull("destCity")) {
                objProxy.realmSet$destCity(null);
            } else {
                objProxy.realmSet$destCity((String) json.getString("destCity"));
            }
        }
        if (json.has("destState")) {
            if (json.isNull("destState")) {
                objProxy.realmSet$destState(null);
            } else {
                objProxy.realmSet$destState((String) json.getString("destState"));
            }
        }
        if (json.has("destPostalCode")) {
            if (json.isNull("destPostalCode")) {
                objProxy.realmSet$destPostalCode(null);
            } else {
                objProxy.realmSet$destPostalCode((String) json.getString("destPostalCode"));
            }
        }
        if (json.has("destLat")) {
            if (json.isNull("destLat")) {
                objProxy.realmSet$destLat(null);
            } else {
                objProxy.realmSet$destLat((double) json.getDouble("destLat"));
            }
        }
        if (json.has("destLong")) {
            if (json.isNull("destLong")) {
                objProxy.realmSet$destLong(null);
            } else {
                objProxy.realmSet$destLong((double) json.getDouble("destLong"));
            }
        }
        if (json.has("startDateTime")) {
            if (json.isNull("startDateTime")) {
                objProxy.realmSet$startDateTime(null);
            } else {
                objProxy.realmSet$startDateTime((String) json.getString("startDateTime"));
            }
        }
        if (json.has("endDateTime")) {
            if (json.isNull("endDateTime")) {
                objProxy.realmSet$endDateTime(null);
            } else {
                objProxy.realmSet$endDateTime((String) json.getString("endDateTime"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                // A JSON null clears status; a missing "status" key leaves the stored value.
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("timingPreference")) {
            if (json.isNull("timingPreference")) {
                objProxy.realmSet$timingPreference(null);
            } else {
                objProxy.realmSet$timingPreference((String) json.getString("timingPreference"));
            }
        }
        if (json.has("attendantCount")) {
            if (json.isNull("attendantCount")) {
                objProxy.realmSet$attendantCount(null);
            } else {
                objProxy.realmSet$attendantCount((int) json.getInt("attendantCount"));
            }
        }
        if (json.has("guestCount")) {
            if (json.isNull("guestCount")) {
                objProxy.realmSet$guestCount(null);
            } else {
                objProxy.realmSet$guestCount((int) json.getInt("guestCount"));
            }
        }
        if (json.has("serviceId")) {
            if (json.isNull("serviceId")) {
                objProxy.realmSet$serviceId(null);
            } else {
                objProxy.realmSet$serviceId((int) json.getInt("serviceId"));
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                objProxy.realmSet$comments(null);
            } else {
                objProxy.realmSet$comments((String) json.getString("comments"));
            }
        }
        if (json.has("expCustomerPay")) {
            if (json.isNull("expCustomerPay")) {
                objProxy.realmSet$expCustomerPay(null);
            } else {
                objProxy.realmSet$expCustomerPay((String) json.getString("expCustomerPay"));
            }
        }
        if (json.has("pickUpETA")) {
            if (json.isNull("pickUpETA")) {
                objProxy.realmSet$pickUpETA(null);
            } else {
                objProxy.realmSet$pickUpETA((String) json.getString("pickUpETA"));
            }
        }
        if (json.has("dropOffEta")) {
            if (json.isNull("dropOffEta")) {
                objProxy.realmSet$dropOffEta(null);
            } else {
                objProxy.realmSet$dropOffEta((String) json.getString("dropOffEta"));
            }
        }
        if (json.has("tripPurposeId")) {
            if (json.isNull("tripPurposeId")) {
                objProxy.realmSet$tripPurposeId(null);
            } else {
                objProxy.realmSet$tripPurposeId((String) json.getString("tripPurposeId"));
            }
        }
        if (json.has("destinationPhone")) {
            if (json.isNull("destinationPhone")) {
                objProxy.realmSet$destinationPhone(null);
            } else {
                objProxy.realmSet$destinationPhone((String) json.getString("destinationPhone"));
            }
        }
        // Returns the managed proxy, not a plain TripInfo.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain TripInfo, then copies it into the Realm
     * and returns the managed copy. Each known name is read with the reader method for its type,
     * nulls are consumed and stored as null, unknown names are skipped, and the object is rejected
     * if "tripId" never appeared.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TripInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are gathered on a plain object, and nothing touches the Realm until copyToRealm
        // at the end.
        final TripInfo obj = new TripInfo();
        final com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface objProxy = (com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) obj;
        // Records that the key name was seen, not that it had a value: "tripId": null still
        // counts.
        boolean tripIdFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tripId")) {
                // Peeking first matters because nextInt cannot read a NULL token, so nulls take
                // the other branch.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tripId((int) reader.nextInt());
                } else {
                    // skipValue consumes the null token so that the next nextName call lines up
                    // with the stream.
                    reader.skipValue();
                    objProxy.realmSet$tripId((Integer) null);
                }
                tripIdFound = true;
            } else if (name.equals("reservation")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Every Integer property is read the same way: nextInt, then boxed for the
                    // setter.
                    objProxy.realmSet$reservation((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reservation((Integer) null);
                }
            } else if (name.equals("tripDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    // String properties are read with nextString.
                    objProxy.realmSet$tripDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tripDate((String) null);
                }
            } else if (name.equals("tripDateAsInt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tripDateAsInt((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tripDateAsInt((Integer) null);
                }
            } else if (name.equals("originAddressId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originAddressId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originAddressId((Integer) null);
                }
            } else if (name.equals("originStreetAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originStreetAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originStreetAddress((String) null);
                }
            } else if (name.equals("originCity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originCity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originCity((String) null);
                }
            } else if (name.equals("originState")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originState((String) null);
                }
            } else if (name.equals("originPostalCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originPostalCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originPostalCode((String) null);
                }
            } else if (name.equals("originLat")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble reads the numeric token; an integral token such as 40 becomes
                    // 40.0.
                    objProxy.realmSet$originLat((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originLat((Double) null);
                }
            } else if (name.equals("originLong")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originLong((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originLong((Double) null);
                }
            } else if (name.equals("destAddressId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$destAddressId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$destAddressId((Integer) null);
                }
            } else if (name.equals("destStreetAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$destStreetAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$destStreetAddress((String) null);
                }
            } else if (name.equals("destCity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$destCity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$destCity((String) null);
                }
            } else if (name.equals("destState")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$destState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$destState((String) null);
                }
            } else if (name.equals("destPostalCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$destPostalCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$destPostalCode((String) null);
                }
            } else if (name.equals("destLat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$destLat((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$destLat((Double) null);
                }
            } else if (name.equals("destLong")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$destLong((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$destLong((Double) null);
                }
            } else if (name.equals("startDateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDateTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startDateTime((String) null);
                }
            } else if (name.equals("endDateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endDateTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endDateTime((String) null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    // status follows the same Integer pattern: a value is boxed, null is consumed
                    // and stored as null.
                    objProxy.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status((Integer) null);
                }
            } else if (name.equals("timingPreference")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timingPreference((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timingPreference((String) null);
                }
            } else if (name.equals("attendantCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$attendantCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attendantCount((Integer) null);
                }
            } else if (name.equals("guestCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$guestCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$guestCount((Integer) null);
                }
            } else if (name.equals("serviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceId((Integer) null);
                }
            } else if (name.equals("comments")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$comments((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$comments((String) null);
                }
            } else if (name.equals("expCustomerPay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expCustomerPay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expCustomerPay((String) null);
                }
            } else if (name.equals("pickUpETA")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickUpETA((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pickUpETA((String) null);
                }
            } else if (name.equals("dropOffEta")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dropOffEta((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dropOffEta((String) null);
                }
            } else if (name.equals("tripPurposeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tripPurposeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tripPurposeId((String) null);
                }
            } else if (name.equals("destinationPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$destinationPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$destinationPhone((String) null);
                }
            } else {
                // An unknown name is skipped together with its whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object.
        reader.endObject();
        // Checked only after the whole object is read, so the position of "tripId" in the JSON
        // does not matter. Example: {"status":2,"tripId":null} passes, {"status":2} does not.
        if (!tripIdFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tripId'.");
        }
        // copyToRealm stores the gathered values and returns the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy: loads the shared context, constructs, and clears it.
     * acceptDefaultValue is false, so no value set during construction can overwrite the row.
     */
    private static com_quatelin_paymodels_models_hhv_TripInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TripInfo.class), false, Collections.<String>emptyList());
        io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy obj = new io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy();
        // Cleared right after construction so a later construction does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Stores a TripInfo in this Realm and returns the managed result. A proxy already stored in
     * this same Realm file is returned as is; otherwise, with update set and a row for the same
     * tripId present, that row is overwritten through update; in every other case copy creates a
     * new row.
     */
    public static TripInfo copyOrUpdate(Realm realm, TripInfoColumnInfo columnInfo, TripInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already belong to a Realm; plain TripInfo objects skip this block.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object from a Realm on another thread is rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already stored, so it is returned
                // without copying or updating.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its result within one copy operation, so a source
        // met again returns the proxy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TripInfo) cachedRealmObject;
        }

        TripInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(TripInfo.class);
            final long pkColumnIndex = columnInfo.tripIdIndex;
            long rowIndex = Table.NO_MATCH;
            // The key is read through the interface, so this works for plain objects and for
            // proxies from another Realm file alike.
            final Number value = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId();
            // A null key matches the first row whose key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            // No row with this key: canUpdate becomes false and the object is added by copy
            // instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_quatelin_paymodels_models_hhv_TripInfoRealmProxy();
                    // Cached before update runs, so meeting this source again during the same
                    // operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failed construction leaves no row in the shared
                    // context.
                    objectContext.clear();
                }
            }
        }

        // Example: update true and tripId 7 stored, so update writes the new values onto row 7;
        // update true and 8 not stored, so copy creates row 8; update false, so copy runs without
        // any lookup.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row holding all 31 values of newObject and returns a proxy on it, recording
     * the pair in cache.
     */
    public static TripInfo copy(Realm realm, TripInfoColumnInfo columnInfo, TripInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier result, with no second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TripInfo) cachedRealmObject;
        }

        // Values are read through the interface, from plain fields or from another Realm's row
        // depending on what newObject is.
        com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface realmObjectSource = (com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(TripInfo.class);
        // Values are staged in the builder and written only when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        
        builder.addInteger(columnInfo.tripIdIndex, realmObjectSource.realmGet$tripId());
        // Null values are handed to the builder as they are; integer properties go through
        // addInteger, strings through addString and doubles through addDouble, following the
        // column types of the schema builder.
        builder.addInteger(columnInfo.reservationIndex, realmObjectSource.realmGet$reservation());
        builder.addString(columnInfo.tripDateIndex, realmObjectSource.realmGet$tripDate());
        builder.addInteger(columnInfo.tripDateAsIntIndex, realmObjectSource.realmGet$tripDateAsInt());
        builder.addInteger(columnInfo.originAddressIdIndex, realmObjectSource.realmGet$originAddressId());
        builder.addString(columnInfo.originStreetAddressIndex, realmObjectSource.realmGet$originStreetAddress());
        builder.addString(columnInfo.originCityIndex, realmObjectSource.realmGet$originCity());
        builder.addString(columnInfo.originStateIndex, realmObjectSource.realmGet$originState());
        builder.addString(columnInfo.originPostalCodeIndex, realmObjectSource.realmGet$originPostalCode());
        builder.addDouble(columnInfo.originLatIndex, realmObjectSource.realmGet$originLat());
        builder.addDouble(columnInfo.originLongIndex, realmObjectSource.realmGet$originLong());
        builder.addInteger(columnInfo.destAddressIdIndex, realmObjectSource.realmGet$destAddressId());
        builder.addString(columnInfo.destStreetAddressIndex, realmObjectSource.realmGet$destStreetAddress());
        builder.addString(columnInfo.destCityIndex, realmObjectSource.realmGet$destCity());
        builder.addString(columnInfo.destStateIndex, realmObjectSource.realmGet$destState());
        builder.addString(columnInfo.destPostalCodeIndex, realmObjectSource.realmGet$destPostalCode());
        builder.addDouble(columnInfo.destLatIndex, realmObjectSource.realmGet$destLat());
        builder.addDouble(columnInfo.destLongIndex, realmObjectSource.realmGet$destLong());
        builder.addString(columnInfo.startDateTimeIndex, realmObjectSource.realmGet$startDateTime());
        builder.addString(columnInfo.endDateTimeIndex, realmObjectSource.realmGet$endDateTime());
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.timingPreferenceIndex, realmObjectSource.realmGet$timingPreference());
        builder.addInteger(columnInfo.attendantCountIndex, realmObjectSource.realmGet$attendantCount());
        builder.addInteger(columnInfo.guestCountIndex, realmObjectSource.realmGet$guestCount());
        builder.addInteger(columnInfo.serviceIdIndex, realmObjectSource.realmGet$serviceId());
        builder.addString(columnInfo.commentsIndex, realmObjectSource.realmGet$comments());
        builder.addString(columnInfo.expCustomerPayIndex, realmObjectSource.realmGet$expCustomerPay());
        builder.addString(columnInfo.pickUpETAIndex, realmObjectSource.realmGet$pickUpETA());
        builder.addString(columnInfo.dropOffEtaIndex, realmObjectSource.realmGet$dropOffEta());
        builder.addString(columnInfo.tripPurposeIdIndex, realmObjectSource.realmGet$tripPurposeId());
        builder.addString(columnInfo.destinationPhoneIndex, realmObjectSource.realmGet$destinationPhone());

        // Writes the staged values, key included, into a new row.
        Row row = builder.createNewObject();
        // Wraps the new row with acceptDefaultValue false, so no value set during construction
        // touches it.
        com_quatelin_paymodels_models_hhv_TripInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the result lets later references to the same source resolve to this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index; no
     * proxy is created. It only ever adds rows: a key already present goes to the duplicate-key
     * path instead of being overwritten. Null values are not written, so those columns keep
     * whatever createRowWithPrimaryKey gave them.
     */
    public static long insert(Realm realm, TripInfo object, Map<RealmModel, Long> cache) {
        // A proxy already stored in this same Realm file is not copied; its row index is returned
        // and the cache is not updated on this path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TripInfo.class);
        // Native pointer used by the Table.native* calls below, which bypass proxies and builders.
        long tableNativePtr = table.getNativePtr();
        TripInfoColumnInfo columnInfo = (TripInfoColumnInfo) realm.getSchema().getColumnInfo(TripInfo.class);
        long pkColumnIndex = columnInfo.tripIdIndex;
        long rowIndex = Table.NO_MATCH;
        // The boxed key is kept as Object so the duplicate-key path can report it.
        Object primaryKeyValue = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId();
        if (primaryKeyValue == null) {
            // A null key is matched against rows whose key is null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            // The Integer key is unboxed and widened for the native search.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId());
        }
        // Example: inserting tripId 7 into an empty table creates a row; inserting another object
        // with tripId 7 afterwards goes to throwDuplicatePrimaryKeyException instead of reusing
        // that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is recorded against its row before the columns are written.
        cache.put(object, rowIndex);
        // The final false on each native write marks the value as an ordinary write, not a
        // default.
        Number realmGet$reservation = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$reservation();
        if (realmGet$reservation != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reservationIndex, rowIndex, realmGet$reservation.longValue(), false);
        }
        String realmGet$tripDate = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripDate();
        if (realmGet$tripDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripDateIndex, rowIndex, realmGet$tripDate, false);
        }
        Number realmGet$tripDateAsInt = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripDateAsInt();
        if (realmGet$tripDateAsInt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tripDateAsIntIndex, rowIndex, realmGet$tripDateAsInt.longValue(), false);
        }
        Number realmGet$originAddressId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originAddressId();
        if (realmGet$originAddressId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originAddressIdIndex, rowIndex, realmGet$originAddressId.longValue(), false);
        }
        String realmGet$originStreetAddress = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originStreetAddress();
        if (realmGet$originStreetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStreetAddressIndex, rowIndex, realmGet$originStreetAddress, false);
        }
        String realmGet$originCity = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originCity();
        if (realmGet$originCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCityIndex, rowIndex, realmGet$originCity, false);
        }
        String realmGet$originState = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originState();
        if (realmGet$originState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStateIndex, rowIndex, realmGet$originState, false);
        }
        String realmGet$originPostalCode = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originPostalCode();
        if (realmGet$originPostalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originPostalCodeIndex, rowIndex, realmGet$originPostalCode, false);
        }
        Double realmGet$originLat = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originLat();
        if (realmGet$originLat != null) {
            // The Double is unboxed for the native call.
            Table.nativeSetDouble(tableNativePtr, columnInfo.originLatIndex, rowIndex, realmGet$originLat, false);
        }
        Double realmGet$originLong = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originLong();
        if (realmGet$originLong != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.originLongIndex, rowIndex, realmGet$originLong, false);
        }
        Number realmGet$destAddressId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destAddressId();
        if (realmGet$destAddressId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.destAddressIdIndex, rowIndex, realmGet$destAddressId.longValue(), false);
        }
        String realmGet$destStreetAddress = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destStreetAddress();
        if (realmGet$destStreetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destStreetAddressIndex, rowIndex, realmGet$destStreetAddress, false);
        }
        String realmGet$destCity = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destCity();
        if (realmGet$destCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destCityIndex, rowIndex, realmGet$destCity, false);
        }
        String realmGet$destState = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destState();
        if (realmGet$destState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destStateIndex, rowIndex, realmGet$destState, false);
        }
        String realmGet$destPostalCode = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destPostalCode();
        if (realmGet$destPostalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destPostalCodeIndex, rowIndex, realmGet$destPostalCode, false);
        }
        Double realmGet$destLat = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destLat();
        if (realmGet$destLat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.destLatIndex, rowIndex, realmGet$destLat, false);
        }
        Double realmGet$destLong = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destLong();
        if (realmGet$destLong != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.destLongIndex, rowIndex, realmGet$destLong, false);
        }
        String realmGet$startDateTime = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$startDateTime();
        if (realmGet$startDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, realmGet$startDateTime, false);
        }
        String realmGet$endDateTime = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$endDateTime();
        if (realmGet$endDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime, false);
        }
        Number realmGet$status = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
        }
        String realmGet$timingPreference = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$timingPreference();
        if (realmGet$timingPreference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timingPreferenceIndex, rowIndex, realmGet$timingPreference, false);
        }
        Number realmGet$attendantCount = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$attendantCount();
        if (realmGet$attendantCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.attendantCountIndex, rowIndex, realmGet$attendantCount.longValue(), false);
        }
        Number realmGet$guestCount = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$guestCount();
        if (realmGet$guestCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.guestCountIndex, rowIndex, realmGet$guestCount.longValue(), false);
        }
        Number realmGet$serviceId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, realmGet$serviceId.longValue(), false);
        }
        String realmGet$comments = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        }
        String realmGet$expCustomerPay = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$expCustomerPay();
        if (realmGet$expCustomerPay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expCustomerPayIndex, rowIndex, realmGet$expCustomerPay, false);
        }
        String realmGet$pickUpETA = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$pickUpETA();
        if (realmGet$pickUpETA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickUpETAIndex, rowIndex, realmGet$pickUpETA, false);
        }
        String realmGet$dropOffEta = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$dropOffEta();
        if (realmGet$dropOffEta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dropOffEtaIndex, rowIndex, realmGet$dropOffEta, false);
        }
        String realmGet$tripPurposeId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripPurposeId();
        if (realmGet$tripPurposeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripPurposeIdIndex, rowIndex, realmGet$tripPurposeId, false);
        }
        String realmGet$destinationPhone = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destinationPhone();
        if (realmGet$destinationPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationPhoneIndex, rowIndex, realmGet$destinationPhone, false);
        }
        // Row index of the row created for this object.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator the way the single insert does, looking up the table,
     * native pointer and column info once for the whole batch. Objects already in cache are
     * skipped, so the same instance listed twice is written once; a different instance with a key
     * already stored still reaches the duplicate-key path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TripInfo.class);
        long tableNativePtr = table.getNativePtr();
        TripInfoColumnInfo columnInfo = (TripInfoColumnInfo) realm.getSchema().getColumnInfo(TripInfo.class);
        long pkColumnIndex = columnInfo.tripIdIndex;
        TripInfo object = null;
        // Objects are taken in iterator order; each is cast to TripInfo, so the iterator must
        // yield only this model.
        while (objects.hasNext()) {
            object = (TripInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already stored here: its row is recorded and no columns are written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key gets a new row holding just that key.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId());
                } else {
                    // Inside a batch, rows created for earlier objects stay in the table when this
                    // path is taken.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the column writes, mapping the instance to its row.
                cache.put(object, rowIndex);
                // Same null-skipping writes as the single insert.
                Number realmGet$reservation = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$reservation();
                if (realmGet$reservation != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.reservationIndex, rowIndex, realmGet$reservation.longValue(), false);
                }
                String realmGet$tripDate = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripDate();
                if (realmGet$tripDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripDateIndex, rowIndex, realmGet$tripDate, false);
                }
                Number realmGet$tripDateAsInt = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripDateAsInt();
                if (realmGet$tripDateAsInt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tripDateAsIntIndex, rowIndex, realmGet$tripDateAsInt.longValue(), false);
                }
                Number realmGet$originAddressId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originAddressId();
                if (realmGet$originAddressId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.originAddressIdIndex, rowIndex, realmGet$originAddressId.longValue(), false);
                }
                String realmGet$originStreetAddress = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originStreetAddress();
                if (realmGet$originStreetAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originStreetAddressIndex, rowIndex, realmGet$originStreetAddress, false);
                }
                String realmGet$originCity = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originCity();
                if (realmGet$originCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originCityIndex, rowIndex, realmGet$originCity, false);
                }
                String realmGet$originState = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originState();
                if (realmGet$originState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originStateIndex, rowIndex, realmGet$originState, false);
                }
                String realmGet$originPostalCode = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originPostalCode();
                if (realmGet$originPostalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originPostalCodeIndex, rowIndex, realmGet$originPostalCode, false);
                }
                Double realmGet$originLat = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originLat();
                if (realmGet$originLat != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.originLatIndex, rowIndex, realmGet$originLat, false);
                }
                Double realmGet$originLong = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originLong();
                if (realmGet$originLong != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.originLongIndex, rowIndex, realmGet$originLong, false);
                }
                Number realmGet$destAddressId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destAddressId();
                if (realmGet$destAddressId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.destAddressIdIndex, rowIndex, realmGet$destAddressId.longValue(), false);
                }
                String realmGet$destStreetAddress = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destStreetAddress();
                if (realmGet$destStreetAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destStreetAddressIndex, rowIndex, realmGet$destStreetAddress, false);
                }
                String realmGet$destCity = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destCity();
                if (realmGet$destCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destCityIndex, rowIndex, realmGet$destCity, false);
                }
                String realmGet$destState = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destState();
                if (realmGet$destState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destStateIndex, rowIndex, realmGet$destState, false);
                }
                String realmGet$destPostalCode = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destPostalCode();
                if (realmGet$destPostalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destPostalCodeIndex, rowIndex, realmGet$destPostalCode, false);
                }
                Double realmGet$destLat = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destLat();
                if (realmGet$destLat != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.destLatIndex, rowIndex, realmGet$destLat, false);
                }
                Double realmGet$destLong = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destLong();
                if (realmGet$destLong != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.destLongIndex, rowIndex, realmGet$destLong, false);
                }
                String realmGet$startDateTime = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$startDateTime();
                if (realmGet$startDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, realmGet$startDateTime, false);
                }
                String realmGet$endDateTime = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$endDateTime();
                if (realmGet$endDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime, false);
                }
                Number realmGet$status = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
                }
                String realmGet$timingPreference = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$timingPreference();
                if (realmGet$timingPreference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timingPreferenceIndex, rowIndex, realmGet$timingPreference, false);
                }
                Number realmGet$attendantCount = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$attendantCount();
                if (realmGet$attendantCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.attendantCountIndex, rowIndex, realmGet$attendantCount.longValue(), false);
                }
                Number realmGet$guestCount = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$guestCount();
                if (realmGet$guestCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.guestCountIndex, rowIndex, realmGet$guestCount.longValue(), false);
                }
                Number realmGet$serviceId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$serviceId();
                if (realmGet$serviceId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, realmGet$serviceId.longValue(), false);
                }
                String realmGet$comments = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
                }
                String realmGet$expCustomerPay = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$expCustomerPay();
                if (realmGet$expCustomerPay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expCustomerPayIndex, rowIndex, realmGet$expCustomerPay, false);
                }
                String realmGet$pickUpETA = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$pickUpETA();
                if (realmGet$pickUpETA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickUpETAIndex, rowIndex, realmGet$pickUpETA, false);
                }
                String realmGet$dropOffEta = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$dropOffEta();
                if (realmGet$dropOffEta != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dropOffEtaIndex, rowIndex, realmGet$dropOffEta, false);
                }
                String realmGet$tripPurposeId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripPurposeId();
                if (realmGet$tripPurposeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripPurposeIdIndex, rowIndex, realmGet$tripPurposeId, false);
                }
                String realmGet$destinationPhone = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destinationPhone();
                if (realmGet$destinationPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationPhoneIndex, rowIndex, realmGet$destinationPhone, false);
                }
            }
        }
    }

    /**
     * Upserts one object straight into the table and returns its row index: the row is found by
     * tripId or created, then every column is written, with null written explicitly for null
     * values. Example: row 7 has comments "late"; an object with tripId 7 and comments null leaves
     * row 7 with comments null, where insert would have refused the duplicate key.
     */
    public static long insertOrUpdate(Realm realm, TripInfo object, Map<RealmModel, Long> cache) {
        // A proxy already stored in this same Realm file is returned by row index without writing.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TripInfo.class);
        long tableNativePtr = table.getNativePtr();
        TripInfoColumnInfo columnInfo = (TripInfoColumnInfo) realm.getSchema().getColumnInfo(TripInfo.class);
        long pkColumnIndex = columnInfo.tripIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId());
        }
        // Unlike insert, an existing row is reused rather than reported as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId());
        }
        // The source is recorded against its row, whether the row was found or created.
        cache.put(object, rowIndex);
        Number realmGet$reservation = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$reservation();
        if (realmGet$reservation != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reservationIndex, rowIndex, realmGet$reservation.longValue(), false);
        } else {
            // The explicit null write clears any value the row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.reservationIndex, rowIndex, false);
        }
        String realmGet$tripDate = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripDate();
        if (realmGet$tripDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripDateIndex, rowIndex, realmGet$tripDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tripDateIndex, rowIndex, false);
        }
        Number realmGet$tripDateAsInt = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripDateAsInt();
        if (realmGet$tripDateAsInt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tripDateAsIntIndex, rowIndex, realmGet$tripDateAsInt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tripDateAsIntIndex, rowIndex, false);
        }
        Number realmGet$originAddressId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originAddressId();
        if (realmGet$originAddressId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originAddressIdIndex, rowIndex, realmGet$originAddressId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originAddressIdIndex, rowIndex, false);
        }
        String realmGet$originStreetAddress = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originStreetAddress();
        if (realmGet$originStreetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStreetAddressIndex, rowIndex, realmGet$originStreetAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originStreetAddressIndex, rowIndex, false);
        }
        String realmGet$originCity = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originCity();
        if (realmGet$originCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCityIndex, rowIndex, realmGet$originCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originCityIndex, rowIndex, false);
        }
        String realmGet$originState = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originState();
        if (realmGet$originState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStateIndex, rowIndex, realmGet$originState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originStateIndex, rowIndex, false);
        }
        String realmGet$originPostalCode = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originPostalCode();
        if (realmGet$originPostalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originPostalCodeIndex, rowIndex, realmGet$originPostalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originPostalCodeIndex, rowIndex, false);
        }
        Double realmGet$originLat = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originLat();
        if (realmGet$originLat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.originLatIndex, rowIndex, realmGet$originLat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originLatIndex, rowIndex, false);
        }
        Double realmGet$originLong = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originLong();
        if (realmGet$originLong != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.originLongIndex, rowIndex, realmGet$originLong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originLongIndex, rowIndex, false);
        }
        Number realmGet$destAddressId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destAddressId();
        if (realmGet$destAddressId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.destAddressIdIndex, rowIndex, realmGet$destAddressId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destAddressIdIndex, rowIndex, false);
        }
        String realmGet$destStreetAddress = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destStreetAddress();
        if (realmGet$destStreetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destStreetAddressIndex, rowIndex, realmGet$destStreetAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destStreetAddressIndex, rowIndex, false);
        }
        String realmGet$destCity = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destCity();
        if (realmGet$destCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destCityIndex, rowIndex, realmGet$destCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destCityIndex, rowIndex, false);
        }
        String realmGet$destState = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destState();
        if (realmGet$destState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destStateIndex, rowIndex, realmGet$destState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destStateIndex, rowIndex, false);
        }
        String realmGet$destPostalCode = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destPostalCode();
        if (realmGet$destPostalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destPostalCodeIndex, rowIndex, realmGet$destPostalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destPostalCodeIndex, rowIndex, false);
        }
        Double realmGet$destLat = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destLat();
        if (realmGet$destLat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.destLatIndex, rowIndex, realmGet$destLat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destLatIndex, rowIndex, false);
        }
        Double realmGet$destLong = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destLong();
        if (realmGet$destLong != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.destLongIndex, rowIndex, realmGet$destLong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destLongIndex, rowIndex, false);
        }
        String realmGet$startDateTime = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$startDateTime();
        if (realmGet$startDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, realmGet$startDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, false);
        }
        String realmGet$endDateTime = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$endDateTime();
        if (realmGet$endDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, false);
        }
        Number realmGet$status = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$timingPreference = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$timingPreference();
        if (realmGet$timingPreference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timingPreferenceIndex, rowIndex, realmGet$timingPreference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timingPreferenceIndex, rowIndex, false);
        }
        Number realmGet$attendantCount = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$attendantCount();
        if (realmGet$attendantCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.attendantCountIndex, rowIndex, realmGet$attendantCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attendantCountIndex, rowIndex, false);
        }
        Number realmGet$guestCount = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$guestCount();
        if (realmGet$guestCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.guestCountIndex, rowIndex, realmGet$guestCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestCountIndex, rowIndex, false);
        }
        Number realmGet$serviceId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, realmGet$serviceId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, false);
        }
        String realmGet$comments = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
        }
        String realmGet$expCustomerPay = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$expCustomerPay();
        if (realmGet$expCustomerPay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expCustomerPayIndex, rowIndex, realmGet$expCustomerPay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expCustomerPayIndex, rowIndex, false);
        }
        String realmGet$pickUpETA = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$pickUpETA();
        if (realmGet$pickUpETA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickUpETAIndex, rowIndex, realmGet$pickUpETA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickUpETAIndex, rowIndex, false);
        }
        String realmGet$dropOffEta = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$dropOffEta();
        if (realmGet$dropOffEta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dropOffEtaIndex, rowIndex, realmGet$dropOffEta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dropOffEtaIndex, rowIndex, false);
        }
        String realmGet$tripPurposeId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripPurposeId();
        if (realmGet$tripPurposeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripPurposeIdIndex, rowIndex, realmGet$tripPurposeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tripPurposeIdIndex, rowIndex, false);
        }
        String realmGet$destinationPhone = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destinationPhone();
        if (realmGet$destinationPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationPhoneIndex, rowIndex, realmGet$destinationPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationPhoneIndex, rowIndex, false);
        }
        // Row index of the found or created row.
        return rowIndex;
    }

    /**
     * Upserts every object from the iterator as the single insertOrUpdate does, sharing one table,
     * pointer and column info lookup across the batch. Instances already in cache are skipped, so
     * listing one instance twice writes it once; two instances with the same key both write, and
     * the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TripInfo.class);
        long tableNativePtr = table.getNativePtr();
        TripInfoColumnInfo columnInfo = (TripInfoColumnInfo) realm.getSchema().getColumnInfo(TripInfo.class);
        long pkColumnIndex = columnInfo.tripIdIndex;
        TripInfo object = null;
        while (objects.hasNext()) {
            object = (TripInfo) objects.next();
            // Objects handled earlier in this call, or under the same cache before it, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already stored in this Realm: only its row index is recorded.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A key not yet present gets a new row.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripId());
                }
                // Recorded before the column writes.
                cache.put(object, rowIndex);
                Number realmGet$reservation = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$reservation();
                if (realmGet$reservation != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.reservationIndex, rowIndex, realmGet$reservation.longValue(), false);
                } else {
                    // Null values overwrite stored values here as well, unlike the batch insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.reservationIndex, rowIndex, false);
                }
                String realmGet$tripDate = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripDate();
                if (realmGet$tripDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripDateIndex, rowIndex, realmGet$tripDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tripDateIndex, rowIndex, false);
                }
                Number realmGet$tripDateAsInt = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripDateAsInt();
                if (realmGet$tripDateAsInt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tripDateAsIntIndex, rowIndex, realmGet$tripDateAsInt.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tripDateAsIntIndex, rowIndex, false);
                }
                Number realmGet$originAddressId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originAddressId();
                if (realmGet$originAddressId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.originAddressIdIndex, rowIndex, realmGet$originAddressId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originAddressIdIndex, rowIndex, false);
                }
                String realmGet$originStreetAddress = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originStreetAddress();
                if (realmGet$originStreetAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originStreetAddressIndex, rowIndex, realmGet$originStreetAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originStreetAddressIndex, rowIndex, false);
                }
                String realmGet$originCity = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originCity();
                if (realmGet$originCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originCityIndex, rowIndex, realmGet$originCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originCityIndex, rowIndex, false);
                }
                String realmGet$originState = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originState();
                if (realmGet$originState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originStateIndex, rowIndex, realmGet$originState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originStateIndex, rowIndex, false);
                }
                String realmGet$originPostalCode = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originPostalCode();
                if (realmGet$originPostalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originPostalCodeIndex, rowIndex, realmGet$originPostalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originPostalCodeIndex, rowIndex, false);
                }
                Double realmGet$originLat = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originLat();
                if (realmGet$originLat != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.originLatIndex, rowIndex, realmGet$originLat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originLatIndex, rowIndex, false);
                }
                Double realmGet$originLong = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$originLong();
                if (realmGet$originLong != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.originLongIndex, rowIndex, realmGet$originLong, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originLongIndex, rowIndex, false);
                }
                Number realmGet$destAddressId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destAddressId();
                if (realmGet$destAddressId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.destAddressIdIndex, rowIndex, realmGet$destAddressId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destAddressIdIndex, rowIndex, false);
                }
                String realmGet$destStreetAddress = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destStreetAddress();
                if (realmGet$destStreetAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destStreetAddressIndex, rowIndex, realmGet$destStreetAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destStreetAddressIndex, rowIndex, false);
                }
                String realmGet$destCity = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destCity();
                if (realmGet$destCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destCityIndex, rowIndex, realmGet$destCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destCityIndex, rowIndex, false);
                }
                String realmGet$destState = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destState();
                if (realmGet$destState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destStateIndex, rowIndex, realmGet$destState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destStateIndex, rowIndex, false);
                }
                String realmGet$destPostalCode = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destPostalCode();
                if (realmGet$destPostalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destPostalCodeIndex, rowIndex, realmGet$destPostalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destPostalCodeIndex, rowIndex, false);
                }
                Double realmGet$destLat = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destLat();
                if (realmGet$destLat != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.destLatIndex, rowIndex, realmGet$destLat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destLatIndex, rowIndex, false);
                }
                Double realmGet$destLong = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destLong();
                if (realmGet$destLong != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.destLongIndex, rowIndex, realmGet$destLong, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destLongIndex, rowIndex, false);
                }
                String realmGet$startDateTime = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$startDateTime();
                if (realmGet$startDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, realmGet$startDateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, false);
                }
                String realmGet$endDateTime = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$endDateTime();
                if (realmGet$endDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, false);
                }
                Number realmGet$status = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$timingPreference = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$timingPreference();
                if (realmGet$timingPreference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timingPreferenceIndex, rowIndex, realmGet$timingPreference, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timingPreferenceIndex, rowIndex, false);
                }
                Number realmGet$attendantCount = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$attendantCount();
                if (realmGet$attendantCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.attendantCountIndex, rowIndex, realmGet$attendantCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attendantCountIndex, rowIndex, false);
                }
                Number realmGet$guestCount = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$guestCount();
                if (realmGet$guestCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.guestCountIndex, rowIndex, realmGet$guestCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guestCountIndex, rowIndex, false);
                }
                Number realmGet$serviceId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$serviceId();
                if (realmGet$serviceId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, realmGet$serviceId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, false);
                }
                String realmGet$comments = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
                }
                String realmGet$expCustomerPay = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$expCustomerPay();
                if (realmGet$expCustomerPay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expCustomerPayIndex, rowIndex, realmGet$expCustomerPay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expCustomerPayIndex, rowIndex, false);
                }
                String realmGet$pickUpETA = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$pickUpETA();
                if (realmGet$pickUpETA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickUpETAIndex, rowIndex, realmGet$pickUpETA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickUpETAIndex, rowIndex, false);
                }
                String realmGet$dropOffEta = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$dropOffEta();
                if (realmGet$dropOffEta != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dropOffEtaIndex, rowIndex, realmGet$dropOffEta, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dropOffEtaIndex, rowIndex, false);
                }
                String realmGet$tripPurposeId = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$tripPurposeId();
                if (realmGet$tripPurposeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripPurposeIdIndex, rowIndex, realmGet$tripPurposeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tripPurposeIdIndex, rowIndex, false);
                }
                String realmGet$destinationPhone = ((com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) object).realmGet$destinationPhone();
                if (realmGet$destinationPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationPhoneIndex, rowIndex, realmGet$destinationPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destinationPhoneIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a stored TripInfo into a new plain TripInfo that is detached from the Realm. cache
     * maps each source to its copy and the smallest depth at which it was met, so a source met
     * again is copied once, or refilled when met closer to the root. TripInfo has no link fields,
     * so depth only matters for the first check.
     */
    public static TripInfo createDetachedCopy(TripInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0 a call at depth 0 still copies, and a call at depth 1
        // returns null. A null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TripInfo unmanagedObject;
        // First visit: the new plain object is cached with this depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new TripInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at depth 2 and now met at depth 3, so the cached copy is
                // returned; met at depth 1 instead, so the same object is refilled below and
                // minDepth becomes 1.
                return (TripInfo) cachedObject.object;
            }
            unmanagedObject = (TripInfo) cachedObject.object;
            // Records the shallower depth so later visits compare against it.
            cachedObject.minDepth = currentDepth;
        }
        com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface unmanagedCopy = (com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) unmanagedObject;
        com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface realmSource = (com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) realmObject;
        // unmanagedObject is a plain TripInfo, so the throwing realmSet$tripId of this class is
        // not the one called here.
        unmanagedCopy.realmSet$tripId(realmSource.realmGet$tripId());
        unmanagedCopy.realmSet$reservation(realmSource.realmGet$reservation());
        unmanagedCopy.realmSet$tripDate(realmSource.realmGet$tripDate());
        unmanagedCopy.realmSet$tripDateAsInt(realmSource.realmGet$tripDateAsInt());
        unmanagedCopy.realmSet$originAddressId(realmSource.realmGet$originAddressId());
        unmanagedCopy.realmSet$originStreetAddress(realmSource.realmGet$originStreetAddress());
        unmanagedCopy.realmSet$originCity(realmSource.realmGet$originCity());
        unmanagedCopy.realmSet$originState(realmSource.realmGet$originState());
        unmanagedCopy.realmSet$originPostalCode(realmSource.realmGet$originPostalCode());
        unmanagedCopy.realmSet$originLat(realmSource.realmGet$originLat());
        unmanagedCopy.realmSet$originLong(realmSource.realmGet$originLong());
        unmanagedCopy.realmSet$destAddressId(realmSource.realmGet$destAddressId());
        unmanagedCopy.realmSet$destStreetAddress(realmSource.realmGet$destStreetAddress());
        unmanagedCopy.realmSet$destCity(realmSource.realmGet$destCity());
        unmanagedCopy.realmSet$destState(realmSource.realmGet$destState());
        unmanagedCopy.realmSet$destPostalCode(realmSource.realmGet$destPostalCode());
        unmanagedCopy.realmSet$destLat(realmSource.realmGet$destLat());
        unmanagedCopy.realmSet$destLong(realmSource.realmGet$destLong());
        unmanagedCopy.realmSet$startDateTime(realmSource.realmGet$startDateTime());
        unmanagedCopy.realmSet$endDateTime(realmSource.realmGet$endDateTime());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$timingPreference(realmSource.realmGet$timingPreference());
        unmanagedCopy.realmSet$attendantCount(realmSource.realmGet$attendantCount());
        unmanagedCopy.realmSet$guestCount(realmSource.realmGet$guestCount());
        unmanagedCopy.realmSet$serviceId(realmSource.realmGet$serviceId());
        unmanagedCopy.realmSet$comments(realmSource.realmGet$comments());
        unmanagedCopy.realmSet$expCustomerPay(realmSource.realmGet$expCustomerPay());
        unmanagedCopy.realmSet$pickUpETA(realmSource.realmGet$pickUpETA());
        unmanagedCopy.realmSet$dropOffEta(realmSource.realmGet$dropOffEta());
        unmanagedCopy.realmSet$tripPurposeId(realmSource.realmGet$tripPurposeId());
        unmanagedCopy.realmSet$destinationPhone(realmSource.realmGet$destinationPhone());
        // All 31 values are copied, nulls included; the returned object is no longer tied to the
        // Realm's row.
        return unmanagedObject;
    }

    /**
     * Overwrites the stored object behind realmObject with all 31 values read from newObject and
     * returns realmObject. Called from copyOrUpdate after the row with the same key has been found
     * and wrapped.
     */
    static TripInfo update(Realm realm, TripInfoColumnInfo columnInfo, TripInfo realmObject, TripInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface realmObjectTarget = (com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) realmObject;
        com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface realmObjectSource = (com_quatelin_paymodels_models_hhv_TripInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(TripInfo.class);
        // Staged the same way as in copy, but applied to an existing object rather than a new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.tripIdIndex, realmObjectSource.realmGet$tripId());
        // The key is staged as well; it equals the row's key because copyOrUpdate found the row by
        // it.
        builder.addInteger(columnInfo.reservationIndex, realmObjectSource.realmGet$reservation());
        builder.addString(columnInfo.tripDateIndex, realmObjectSource.realmGet$tripDate());
        builder.addInteger(columnInfo.tripDateAsIntIndex, realmObjectSource.realmGet$tripDateAsInt());
        builder.addInteger(columnInfo.originAddressIdIndex, realmObjectSource.realmGet$originAddressId());
        builder.addString(columnInfo.originStreetAddressIndex, realmObjectSource.realmGet$originStreetAddress());
        builder.addString(columnInfo.originCityIndex, realmObjectSource.realmGet$originCity());
        builder.addString(columnInfo.originStateIndex, realmObjectSource.realmGet$originState());
        builder.addString(columnInfo.originPostalCodeIndex, realmObjectSource.realmGet$originPostalCode());
        builder.addDouble(columnInfo.originLatIndex, realmObjectSource.realmGet$originLat());
        builder.addDouble(columnInfo.originLongIndex, realmObjectSource.realmGet$originLong());
        builder.addInteger(columnInfo.destAddressIdIndex, realmObjectSource.realmGet$destAddressId());
        builder.addString(columnInfo.destStreetAddressIndex, realmObjectSource.realmGet$destStreetAddress());
        builder.addString(columnInfo.destCityIndex, realmObjectSource.realmGet$destCity());
        builder.addString(columnInfo.destStateIndex, realmObjectSource.realmGet$destState());
        builder.addString(columnInfo.destPostalCodeIndex, realmObjectSource.realmGet$destPostalCode());
        builder.addDouble(columnInfo.destLatIndex, realmObjectSource.realmGet$destLat());
        builder.addDouble(columnInfo.destLongIndex, realmObjectSource.realmGet$destLong());
        builder.addString(columnInfo.startDateTimeIndex, realmObjectSource.realmGet$startDateTime());
        builder.addString(columnInfo.endDateTimeIndex, realmObjectSource.realmGet$endDateTime());
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.timingPreferenceIndex, realmObjectSource.realmGet$timingPreference());
        builder.addInteger(columnInfo.attendantCountIndex, realmObjectSource.realmGet$attendantCount());
        builder.addInteger(columnInfo.guestCountIndex, realmObjectSource.realmGet$guestCount());
        builder.addInteger(columnInfo.serviceIdIndex, realmObjectSource.realmGet$serviceId());
        builder.addString(columnInfo.commentsIndex, realmObjectSource.realmGet$comments());
        builder.addString(columnInfo.expCustomerPayIndex, realmObjectSource.realmGet$expCustomerPay());
        builder.addString(columnInfo.pickUpETAIndex, realmObjectSource.realmGet$pickUpETA());
        builder.addString(columnInfo.dropOffEtaIndex, realmObjectSource.realmGet$dropOffEta());
        builder.addString(columnInfo.tripPurposeIdIndex, realmObjectSource.realmGet$tripPurposeId());
        builder.addString(columnInfo.destinationPhoneIndex, realmObjectSource.realmGet$destinationPhone());

        // Applies the staged values to the existing object, nulls included, instead of creating a
        // new one.
        builder.updateExistingObject();
        // realmObject is the proxy created in copyOrUpdate and is already bound to the updated
        // row.
        return realmObject;
    }

    /**
     * Builds a one-line dump such as TripInfo =
     * proxy[{tripId:7},{reservation:null},...,{destinationPhone:null}], listing the properties in
     * schema order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose Realm was closed, is
        // reported before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TripInfo = proxy[");
        stringBuilder.append("{tripId:");
        // Each getter runs twice, once for the null test and once for the append; null values are
        // written as the text null.
        stringBuilder.append(realmGet$tripId() != null ? realmGet$tripId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservation:");
        stringBuilder.append(realmGet$reservation() != null ? realmGet$reservation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripDate:");
        stringBuilder.append(realmGet$tripDate() != null ? realmGet$tripDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripDateAsInt:");
        stringBuilder.append(realmGet$tripDateAsInt() != null ? realmGet$tripDateAsInt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originAddressId:");
        stringBuilder.append(realmGet$originAddressId() != null ? realmGet$originAddressId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originStreetAddress:");
        stringBuilder.append(realmGet$originStreetAddress() != null ? realmGet$originStreetAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originCity:");
        stringBuilder.append(realmGet$originCity() != null ? realmGet$originCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originState:");
        stringBuilder.append(realmGet$originState() != null ? realmGet$originState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originPostalCode:");
        stringBuilder.append(realmGet$originPostalCode() != null ? realmGet$originPostalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originLat:");
        stringBuilder.append(realmGet$originLat() != null ? realmGet$originLat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originLong:");
        stringBuilder.append(realmGet$originLong() != null ? realmGet$originLong() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destAddressId:");
        stringBuilder.append(realmGet$destAddressId() != null ? realmGet$destAddressId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destStreetAddress:");
        stringBuilder.append(realmGet$destStreetAddress() != null ? realmGet$destStreetAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destCity:");
        stringBuilder.append(realmGet$destCity() != null ? realmGet$destCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destState:");
        stringBuilder.append(realmGet$destState() != null ? realmGet$destState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destPostalCode:");
        stringBuilder.append(realmGet$destPostalCode() != null ? realmGet$destPostalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destLat:");
        stringBuilder.append(realmGet$destLat() != null ? realmGet$destLat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destLong:");
        stringBuilder.append(realmGet$destLong() != null ? realmGet$destLong() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDateTime:");
        stringBuilder.append(realmGet$startDateTime() != null ? realmGet$startDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDateTime:");
        stringBuilder.append(realmGet$endDateTime() != null ? realmGet$endDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timingPreference:");
        stringBuilder.append(realmGet$timingPreference() != null ? realmGet$timingPreference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendantCount:");
        stringBuilder.append(realmGet$attendantCount() != null ? realmGet$attendantCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestCount:");
        stringBuilder.append(realmGet$guestCount() != null ? realmGet$guestCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceId:");
        stringBuilder.append(realmGet$serviceId() != null ? realmGet$serviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expCustomerPay:");
        stringBuilder.append(realmGet$expCustomerPay() != null ? realmGet$expCustomerPay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickUpETA:");
        stringBuilder.append(realmGet$pickUpETA() != null ? realmGet$pickUpETA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dropOffEta:");
        stringBuilder.append(realmGet$dropOffEta() != null ? realmGet$dropOffEta() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripPurposeId:");
        stringBuilder.append(realmGet$tripPurposeId() != null ? realmGet$tripPurposeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationPhone:");
        stringBuilder.append(realmGet$destinationPhone() != null ? realmGet$destinationPhone() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code this proxy's Realm and row; the copy and insert methods use it to spot
     * objects already stored.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm path, the table name and the row index, the same three values
     * equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        // Requires a bound proxyState; it reads the Realm and row without the validity check the
        // getters perform.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and mixes in each part with the multiplier 31; a null part contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 4294967299 (2^32 + 3) gives (2^32 + 3) ^ 1 =
        // 2^32 + 2, which the int cast turns into 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row, meaning the same Realm file path,
     * table name and row index, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain TripInfo never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quatelin_paymodels_models_hhv_TripInfoRealmProxy aTripInfo = (com_quatelin_paymodels_models_hhv_TripInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTripInfo.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTripInfo.proxyState.getRow$realm().getTable().getName();
        // The table names are compared the same null-safe way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, once the file and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aTripInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}

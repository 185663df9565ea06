/*
 * Maps a Rider model onto a row of the Rider table in a Realm database, so that property reads and
 * writes on a managed Rider go to the stored row instead of to Java fields. RiderColumnInfo
 * resolves each property name to a column index for a given schema. The realmGet$/realmSet$
 * accessors use those indexes through ProxyState, which holds the Realm, the row and the
 * construction flags taken from a thread-local object context. Static methods bring data in from
 * JSON objects, JSON streams, unmanaged objects (copyOrUpdate, copy, update) and bulk row writes
 * (insert, insertOrUpdate), using tripId as the primary key that identifies rows, and they recurse
 * into the TripInfo, SmartCard and VirtualPass proxies. createDetachedCopy goes the other way, and
 * an identity map passed through these calls lets a shared or cyclic reference be handled only
 * once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quatelin.paymodels.models.SmartCard;
import com.quatelin.paymodels.models.hhv.Rider;
import com.quatelin.paymodels.models.hhv.TripInfo;
import com.quatelin.paymodels.models.hhv.VirtualPass;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses Rider so a managed object can be handed out wherever a Rider is expected. It
 * overrides every accessor of the proxy interface with a version that reads or writes the row held
 * in proxyState.
 */
@SuppressWarnings("all")
public class com_quatelin_paymodels_models_hhv_RiderRealmProxy extends com.quatelin.paymodels.models.hhv.Rider
    implements RealmObjectProxy, com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface {

    /**
     * Holds the column index of each Rider property in one schema. These numbers, not the property
     * names, are what every accessor, insert and builder call in this class passes to Row, Table
     * and OsObjectBuilder.
     */
    static final class RiderColumnInfo extends ColumnInfo {
        /**
         * One index per persisted property. Each is filled by the schema constructor and
         * duplicated by copy, so a property added to the model needs an entry in both places;
         * otherwise it keeps the default 0 and points at the wrong column.
         */
        long userIdIndex;
        long rmidIndex;
        long customerInternalIdIndex;
        long telephoneNumberIndex;
        long rmpayemailIndex;
        long balanceIndex;
        long typeIndex;
        long forenameIndex;
        long surnameIndex;
        long tripIdIndex;
        long tripDateIndex;
        long rmpayCustomerIndex;
        long tripInfoIndex;
        long smartCardIndex;
        long fareCostIndex;
        long isAttendantRequiredIndex;
        long virtualPassesIndex;
        /**
         * Highest column index in the Rider schema. copy and update use it to size their
         * OsObjectBuilder.
         */
        long maxColumnIndexValue;

        /**
         * Registers all 17 properties against the Rider object schema. The capacity passed to
         * super is that same count.
         */
        RiderColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // The schema is looked up by the internal name "Rider", the same string that
            // getSimpleClassName and ClassNameHelper expose.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Rider");
            // Each property has the same Java name and column name, so both arguments repeat it;
            // addColumnDetails returns the index that is stored in the field.
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.rmidIndex = addColumnDetails("rmid", "rmid", objectSchemaInfo);
            this.customerInternalIdIndex = addColumnDetails("customerInternalId", "customerInternalId", objectSchemaInfo);
            this.telephoneNumberIndex = addColumnDetails("telephoneNumber", "telephoneNumber", objectSchemaInfo);
            this.rmpayemailIndex = addColumnDetails("rmpayemail", "rmpayemail", objectSchemaInfo);
            this.balanceIndex = addColumnDetails("balance", "balance", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.forenameIndex = addColumnDetails("forename", "forename", objectSchemaInfo);
            this.surnameIndex = addColumnDetails("surname", "surname", objectSchemaInfo);
            this.tripIdIndex = addColumnDetails("tripId", "tripId", objectSchemaInfo);
            this.tripDateIndex = addColumnDetails("tripDate", "tripDate", objectSchemaInfo);
            this.rmpayCustomerIndex = addColumnDetails("rmpayCustomer", "rmpayCustomer", objectSchemaInfo);
            this.tripInfoIndex = addColumnDetails("tripInfo", "tripInfo", objectSchemaInfo);
            this.smartCardIndex = addColumnDetails("smartCard", "smartCard", objectSchemaInfo);
            this.fareCostIndex = addColumnDetails("fareCost", "fareCost", objectSchemaInfo);
            this.isAttendantRequiredIndex = addColumnDetails("isAttendantRequired", "isAttendantRequired", objectSchemaInfo);
            this.virtualPassesIndex = addColumnDetails("virtualPasses", "virtualPasses", objectSchemaInfo);
            // Taken from the schema itself rather than computed from the indexes above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). super receives the source and the mutability
         * flag, then copy(src, this) brings over the Rider-specific indexes.
         */
        RiderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent RiderColumnInfo with the same indexes and the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RiderColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from src to dst. Both arguments must be RiderColumnInfo or the
         * casts throw ClassCastException, and a field left out here would silently be 0 in the
         * copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RiderColumnInfo src = (RiderColumnInfo) rawSrc;
            final RiderColumnInfo dst = (RiderColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.rmidIndex = src.rmidIndex;
            dst.customerInternalIdIndex = src.customerInternalIdIndex;
            dst.telephoneNumberIndex = src.telephoneNumberIndex;
            dst.rmpayemailIndex = src.rmpayemailIndex;
            dst.balanceIndex = src.balanceIndex;
            dst.typeIndex = src.typeIndex;
            dst.forenameIndex = src.forenameIndex;
            dst.surnameIndex = src.surnameIndex;
            dst.tripIdIndex = src.tripIdIndex;
            dst.tripDateIndex = src.tripDateIndex;
            dst.rmpayCustomerIndex = src.rmpayCustomerIndex;
            dst.tripInfoIndex = src.tripInfoIndex;
            dst.smartCardIndex = src.smartCardIndex;
            dst.fareCostIndex = src.fareCostIndex;
            dst.isAttendantRequiredIndex = src.isAttendantRequiredIndex;
            dst.virtualPassesIndex = src.virtualPassesIndex;
            // maxColumnIndexValue is copied as well, because builders sized from a copied info
            // rely on it.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this shared
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in realm$injectObjectContext from the thread-local context. Every accessor reads its
     * column index from here.
     */
    private RiderColumnInfo columnInfo;
    /**
     * Shared state for all accessors: Realm, row, construction flag, default-value setting and
     * excluded fields. It is null until realm$injectObjectContext runs. The field has no
     * initializer, so the value set while the superclass is being constructed is not reset once
     * this class's constructor body starts.
     */
    private ProxyState<Rider> proxyState;
    /**
     * Lazily created wrapper around the virtualPasses link list. Once built, it is returned by
     * every later realmGet$virtualPasses call on this proxy.
     */
    private RealmList<VirtualPass> virtualPassesRealmList;

    /**
     * Package-private. Each caller in this class fills BaseRealm.objectContext before calling it
     * and clears it afterwards.
     */
    com_quatelin_paymodels_models_hhv_RiderRealmProxy() {
        // proxyState has to be non-null here, so realm$injectObjectContext must already have run
        // during construction of the Rider superclass, or this line throws NullPointerException.
        // Marking construction as finished switches the setters from the default-value path to the
        // normal write path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and default-value settings out of the thread-local object
     * context. The caller filled that context just before constructing this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy; a second call keeps the state already injected.
        if (this.proxyState != null) {
            return;
        }
        // objectContext is per thread, so the values read here are the ones the constructing code
        // set on this same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with Rider column info, as newProxyInstance,
        // copyOrUpdate and createOrUpdateUsingJsonObject do.
        this.columnInfo = (RiderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Rider>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row
        // or are dropped. excludeFields names link fields whose construction-time values are
        // dropped even when defaults are accepted.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Nullable integer column. An empty cell gives null; otherwise the stored long is cast to int.
     * checkIfValid runs first so that use of an invalid Realm fails before the row is read.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    /**
     * Has two paths. While the proxy is still under construction, the value goes through the Table
     * with the default flag set, or is dropped when defaults are not accepted. After construction
     * it goes through the Row as an ordinary write.
     */
    public void realmSet$userId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as in newProxyInstance and the row lookups in
            // copyOrUpdate, a value assigned by the Rider constructor is ignored so it cannot
            // overwrite what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes during construction address the Table with this row's index instead of the
            // Row, because they carry the extra default flag.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than a user write.
                row.getTable().setNull(columnInfo.userIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.userIdIndex, row.getIndex(), value, true);
            }
            // Returns before the checkIfValid call below, so construction-time writes skip that
            // check.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null Integer clears the cell; any other value is widened to long for the integer
        // column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
        }
    }

    /**
     * Same nullable-int read as userId, on the rmid column: null for an empty cell, otherwise the
     * stored long cast to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$rmid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rmidIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rmidIndex);
    }

    /**
     * Mirrors realmSet$userId on the rmid column. That includes dropping construction-time values
     * when defaults are not accepted, and writing through the Row afterwards.
     */
    public void realmSet$rmid(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null and non-null are split because the integer column is written with setLong,
            // which takes a primitive.
            if (value == null) {
                row.getTable().setNull(columnInfo.rmidIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.rmidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rmidIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.rmidIndex, value);
        }
    }

    /**
     * Unlike the integer getters, there is no isNull test here; the stored string is returned as
     * read.
     */
    public String realmGet$customerInternalId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customerInternalIdIndex);
    }

    /**
     * Nullable string setter. Null becomes setNull and anything else becomes setString, with the
     * same construction and default-value handling as the integer setters.
     */
    public void realmSet$customerInternalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction a null value still counts as a default write and is marked with
            // the true flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.customerInternalIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customerInternalIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, the Realm is checked before the row is written, as in every other
        // setter.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerInternalIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.customerInternalIdIndex, value);
        }
    }

    /**
     * String read on the telephoneNumber column. It has no null branch of its own and no format
     * check.
     */
    public String realmGet$telephoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.telephoneNumberIndex);
    }

    /**
     * Same string-setter pattern as customerInternalId, applied to telephoneNumber; the value is
     * stored exactly as given.
     */
    public void realmSet$telephoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telephoneNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.telephoneNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telephoneNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.telephoneNumberIndex, value);
        }
    }

    /**
     * String read on the rmpayemail column; the value is returned as stored, with no validation.
     */
    public String realmGet$rmpayemail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rmpayemailIndex);
    }

    /**
     * Same string-setter pattern on rmpayemail. A construction-time value is kept only when the
     * context accepts defaults.
     */
    public void realmSet$rmpayemail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rmpayemailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rmpayemailIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rmpayemailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rmpayemailIndex, value);
        }
    }

    /**
     * Integer read on the balance column. An empty cell yields null, not 0, so callers can tell
     * "no value" apart from a zero balance.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$balance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.balanceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.balanceIndex);
    }

    /**
     * balance setter following the nullable-integer pattern. A non-null Integer is unboxed and
     * stored as a long.
     */
    public void realmSet$balance(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched only once it is known that the value will be written.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.balanceIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.balanceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.balanceIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.balanceIndex, value);
        }
    }

    /**
     * String read on the type column. Any text is accepted; nothing here restricts it to a fixed
     * set of values.
     */
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * type setter in the nullable-string pattern. Null clears the cell both during and after
     * construction.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    /**
     * String read on the forename column.
     */
    public String realmGet$forename() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.forenameIndex);
    }

    /**
     * forename setter. A construction-time value is written with the default flag, a later one
     * through the Row after checkIfValid.
     */
    public void realmSet$forename(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.forenameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.forenameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.forenameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.forenameIndex, value);
        }
    }

    /**
     * String read on the surname column.
     */
    public String realmGet$surname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.surnameIndex);
    }

    /**
     * surname setter in the same nullable-string pattern as forename.
     */
    public void realmSet$surname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.surnameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.surnameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.surnameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.surnameIndex, value);
        }
    }

    /**
     * Primary-key read. tripId is a nullable column, so a row created with a null key returns null
     * here.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$tripId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tripIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.tripIdIndex);
    }

    /**
     * tripId is the primary key. It is set when the row is created by createObjectInternal,
     * createRowWithPrimaryKey or an OsObjectBuilder, so this setter never writes the column.
     */
    public void realmSet$tripId(Integer value) {
        // During construction the call is accepted and ignored, because the row already carries
        // its key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // This is the primary key of the object, and you can't modify it if it is under the normal Realm context.
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws once the validity check passes, even when the value
        // equals the stored key.
        throw new io.realm.exceptions.RealmException("Primary key field 'tripId' cannot be changed after object was created.");
    }

    /**
     * tripDate is a plain string column; nothing here parses it or checks its format.
     */
    public String realmGet$tripDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tripDateIndex);
    }

    /**
     * tripDate setter in the nullable-string pattern.
     */
    public void realmSet$tripDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tripDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tripDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tripDateIndex, value);
        }
    }

    /**
     * Nullable boolean read. It returns null for an empty cell, so unset is kept apart from false.
     */
    public Boolean realmGet$rmpayCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rmpayCustomerIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.rmpayCustomerIndex);
    }

    /**
     * rmpayCustomer setter. A null Boolean clears the cell; otherwise the value is unboxed for
     * setBoolean.
     */
    public void realmSet$rmpayCustomer(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rmpayCustomerIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.rmpayCustomerIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rmpayCustomerIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.rmpayCustomerIndex, value);
        }
    }

    /**
     * To-one link read. isNullLink means no TripInfo is linked; otherwise the Realm builds a
     * TripInfo proxy for the linked row index, with defaults not accepted and no excluded fields.
     */
    public TripInfo realmGet$tripInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tripInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TripInfo.class, proxyState.getRow$realm().getLink(columnInfo.tripInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction the call does nothing when defaults are not accepted or
     * tripInfo is excluded, and an unmanaged TripInfo is first copied into the Realm so there is a
     * row to point at. After construction, null clears the link and any other value is passed to
     * checkValidObject before its row index is stored.
     */
    public void realmSet$tripInfo(TripInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // tripInfo is listed in excludeFields when the caller sets this link itself, as
            // createOrUpdateUsingJsonObject does when its JSON carries tripInfo.
            if (proxyState.getExcludeFields$realm().contains("tripInfo")) {
                return;
            }
            // copyToRealm turns an unmanaged object into a managed one, so the link below can use
            // its row index.
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast assumes this proxy belongs to a typed Realm, which copyToRealm
                // requires.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tripInfoIndex);
            } else {
                proxyState.checkValidObject(value);
                // A link stores the target's row index, read from the target's own proxy state;
                // true marks it as a default write.
                row.getTable().setLink(columnInfo.tripInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction an unmanaged value is not copied; it goes straight to
        // checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tripInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tripInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * To-one link read for smartCard, built the same way as tripInfo. It is null when no card is
     * linked.
     */
    public SmartCard realmGet$smartCard() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.smartCardIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SmartCard.class, proxyState.getRow$realm().getLink(columnInfo.smartCardIndex), false, Collections.<String>emptyList());
    }

    /**
     * smartCard link setter with the same steps as realmSet$tripInfo: exclusion and default
     * checks, copying of an unmanaged card during construction, and a validity check before
     * linking.
     */
    public void realmSet$smartCard(SmartCard value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes smartCard when its JSON has that key, so a
            // card built by the Rider constructor is not copied into the Realm first.
            if (proxyState.getExcludeFields$realm().contains("smartCard")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.smartCardIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.smartCardIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.smartCardIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.smartCardIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Long column read without narrowing, unlike the Integer fields. An empty cell gives null.
     */
    public Long realmGet$fareCost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fareCostIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.fareCostIndex);
    }

    /**
     * fareCost setter. A Long is unboxed straight into setLong, so no range is lost.
     */
    public void realmSet$fareCost(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fareCostIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.fareCostIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fareCostIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.fareCostIndex, value);
        }
    }

    /**
     * Required boolean column, so there is no null branch and a primitive is returned.
     */
    public boolean realmGet$isAttendantRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAttendantRequiredIndex);
    }

    /**
     * A primitive cannot be null, so there is only one write per path. The construction path still
     * honours acceptDefaultValue.
     */
    public void realmSet$isAttendantRequired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAttendantRequiredIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAttendantRequiredIndex, value);
    }

    /**
     * Returns a live RealmList backed by this row's link list. It is created on the first call and
     * then cached in virtualPassesRealmList, so later calls return the same list instance.
     */
    public RealmList<VirtualPass> realmGet$virtualPasses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (virtualPassesRealmList != null) {
            return virtualPassesRealmList;
        } else {
            // getModelList gives the link column of this row; the RealmList reads and writes
            // through it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.virtualPassesIndex);
            virtualPassesRealmList = new RealmList<VirtualPass>(VirtualPass.class, osList, proxyState.getRealm$realm());
            return virtualPassesRealmList;
        }
    }

    /**
     * Replaces the contents of the link list. During construction, unmanaged items are first
     * copied into the Realm. Unlike the other setters, this path then falls through and writes the
     * list like a normal call instead of returning.
     */
    public void realmSet$virtualPasses(RealmList<VirtualPass> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller fills the list itself after construction, as
            // createOrUpdateUsingJsonObject does.
            if (proxyState.getExcludeFields$realm().contains("virtualPasses")) {
                return;
            }
            // A managed list is used as it is. An unmanaged one is rebuilt into a new list in
            // which each unmanaged item is replaced by its managed copy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VirtualPass> original = value;
                value = new RealmList<VirtualPass>();
                for (VirtualPass item : original) {
                    // Null and already managed items are added unchanged, in their original
                    // positions.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared by construction and normal calls; the Realm is checked before the link list is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.virtualPassesIndex);
        // Overwrite the rows in place when the sizes match; otherwise clear the link list and rebuild it.
        if (value != null && value.size() == links.size()) {
            // Example: with 3 stored links and a new list of 3, setRow points each position i at
            // the new item's row. With a new list of 2, all 3 links are removed and 2 are
            // appended.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VirtualPass linkedObject = value.get(i);
                // Each item is checked before its row index is read through the proxy cast.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends with an empty list; the links are removed but the column stays.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VirtualPass linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the schema this class expects: 17 persisted properties and no computed ones, in
     * the same order as RiderColumnInfo. The three booleans on each property are primary key,
     * indexed and required. Only tripId is marked primary key and indexed, and only
     * isAttendantRequired is marked required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Rider", 17, 0);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("rmid", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("customerInternalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("telephoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rmpayemail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("balance", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("forename", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("surname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tripId", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("tripDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rmpayCustomer", RealmFieldType.BOOLEAN, false, false, false);
        // Link properties name their target by its internal class name. tripInfo and smartCard are
        // single links, and virtualPasses is a list.
        builder.addPersistedLinkProperty("tripInfo", RealmFieldType.OBJECT, "TripInfo");
        builder.addPersistedLinkProperty("smartCard", RealmFieldType.OBJECT, "SmartCard");
        builder.addPersistedProperty("fareCost", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isAttendantRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("virtualPasses", RealmFieldType.LIST, "VirtualPass");
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-index table for the given schema.
     */
    public static RiderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RiderColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, the same string used in RiderColumnInfo and the schema builder.
     */
    public static String getSimpleClassName() {
        return "Rider";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Rider";
    }

    /**
     * Builds or updates a managed Rider from a JSONObject. With update true, an existing row with
     * the same tripId is reused; otherwise a new row is created with that key. After that, each
     * key present in the JSON overwrites its property, keys absent from the JSON leave the stored
     * value alone, and nested objects are created or updated by their own proxies with the same
     * update flag.
     */
    public static Rider createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the link fields the JSON will set, so construction leaves them alone. The
        // capacity 3 matches the three link properties.
        final List<String> excludeFields = new ArrayList<String>(3);
        Rider obj = null;
        if (update) {
            Table table = realm.getTable(Rider.class);
            RiderColumnInfo columnInfo = (RiderColumnInfo) realm.getSchema().getColumnInfo(Rider.class);
            long pkColumnIndex = columnInfo.tripIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. So with update true, a JSON
            // without tripId matches a row whose key is null, and the missing-key error below is
            // raised only if no such row exists. Otherwise the key is read as a long.
            if (json.isNull("tripId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("tripId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so the Rider constructor cannot overwrite the
                    // stored row while the proxy is wrapped around it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Rider.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy();
                } finally {
                    // Cleared in finally, so the thread-local context does not carry over to a
                    // later construction on this thread even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this key. Example: with update true, JSON
        // {"tripId": 7} and no row keyed 7, a new row keyed 7 is created.
        if (obj == null) {
            if (json.has("tripInfo")) {
                // Each link key present in the JSON is excluded from construction-time defaults,
                // because the JSON value will be set below anyway.
                excludeFields.add("tripInfo");
            }
            if (json.has("smartCard")) {
                excludeFields.add("smartCard");
            }
            if (json.has("virtualPasses")) {
                excludeFields.add("virtualPasses");
            }
            // A null key value creates a row keyed null; otherwise getInt reads the key for the
            // new row.
            if (json.has("tripId")) {
                if (json.isNull("tripId")) {
                    obj = (io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy) realm.createObjectInternal(Rider.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy) realm.createObjectInternal(Rider.class, json.getInt("tripId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tripId'.");
            }
        }

        // From here on the same setters serve both new and reused rows. The proxy has finished
        // construction, so these are normal writes that pass checkIfValid.
        final com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface objProxy = (com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) obj;
        // Same pattern for every scalar: an absent key is skipped, a JSON null stores null, and
        // anything else is converted by the matching getter, which throws JSONException for a
        // value it cannot convert.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("rmid")) {
            if (json.isNull("rmid")) {
                objProxy.realmSet$rmid(null);
            } else {
                objProxy.realmSet$rmid((int) json.getInt("rmid"));
            }
        }
        if (json.has("customerInternalId")) {
            if (json.isNull("customerInternalId")) {
                objProxy.realmSet$customerInternalId(null);
            } else {
                objProxy.realmSet$customerInternalId((String) json.getString("customerInternalId"));
            }
        }
        if (json.has("telephoneNumber")) {
            if (json.isNull("telephoneNumber")) {
                objProxy.realmSet$telephoneNumber(null);
            } else {
                objProxy.realmSet$telephoneNumber((String) json.getString("telephoneNumber"));
            }
        }
        if (json.has("rmpayemail")) {
            if (json.isNull("rmpayemail")) {
                objProxy.realmSet$rmpayemail(null);
            } else {
                objProxy.realmSet$rmpayemail((String) json.getString("rmpayemail"));
            }
        }
        if (json.has("balance")) {
            if (json.isNull("balance")) {
                objProxy.realmSet$balance(null);
            } else {
                objProxy.realmSet$balance((int) json.getInt("balance"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("forename")) {
            if (json.isNull("forename")) {
                objProxy.realmSet$forename(null);
            } else {
                objProxy.realmSet$forename((String) json.getString("forename"));
            }
        }
        if (json.has("surname")) {
            if (json.isNull("surname")) {
                objProxy.realmSet$surname(null);
            } else {
                objProxy.realmSet$surname((String) json.getString("surname"));
            }
        }
        if (json.has("tripDate")) {
            if (json.isNull("tripDate")) {
                objProxy.realmSet$tripDate(null);
            } else {
                objProxy.realmSet$tripDate((String) json.getString("tripDate"));
            }
        }
        if (json.has("rmpayCustomer")) {
            if (json.isNull("rmpayCustomer")) {
                objProxy.realmSet$rmpayCustomer(null);
            } else {
                objProxy.realmSet$rmpayCustomer((boolean) json.getBoolean("rmpayCustomer"));
            }
        }
        // A nested TripInfo is created or updated by its own proxy with the same update flag, and
        // then linked to this row.
        if (json.has("tripInfo")) {
            if (json.isNull("tripInfo")) {
                objProxy.realmSet$tripInfo(null);
            } else {
                TripInfo tripInfoObj = com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tripInfo"), update);
                objProxy.realmSet$tripInfo(tripInfoObj);
            }
        }
        if (json.has("smartCard")) {
            if (json.isNull("smartCard")) {
                objProxy.realmSet$smartCard(null);
            } else {
                // The same applies to smartCard. A JSON null clears the link instead of deleting
                // any stored card.
                SmartCard smartCardObj = com_quatelin_paymodels_models_SmartCardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("smartCard"), update);
                objProxy.realmSet$smartCard(smartCardObj);
            }
        }
        if (json.has("fareCost")) {
            if (json.isNull("fareCost")) {
                objProxy.realmSet$fareCost(null);
            } else {
                objProxy.realmSet$fareCost((long) json.getLong("fareCost"));
            }
        }
        // isAttendantRequired cannot hold null, so a JSON null is rejected instead of stored. An
        // absent key leaves the current value.
        if (json.has("isAttendantRequired")) {
            if (json.isNull("isAttendantRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAttendantRequired' to null.");
            } else {
                objProxy.realmSet$isAttendantRequired((boolean) json.getBoolean("isAttendantRequired"));
            }
        }
        // A JSON null empties the list through the setter. An array replaces the contents: the
        // list is cleared, then each element is created or updated and appended in array order.
        if (json.has("virtualPasses")) {
            if (json.isNull("virtualPasses")) {
                objProxy.realmSet$virtualPasses(null);
            } else {
                // Clearing first means an update does not append to passes stored earlier.
                // Example: stored [A, B] with JSON array [C] leaves [C].
                objProxy.realmGet$virtualPasses().clear();
                JSONArray array = json.getJSONArray("virtualPasses");
                for (int i = 0; i < array.length(); i++) {
                    VirtualPass item = com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$virtualPasses().add(item);
                }
            }
        }
        // The result is the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged Rider, then copies the result into
     * the Realm and returns the managed copy. Keys are handled in whatever order they appear,
     * unknown keys are skipped, and nested objects and arrays are read from the same reader by the
     * other proxies.
     */
    @TargetApi(11)
    public static Rider createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain Rider, so the setters below act on an unmanaged object rather than on a row.
        Rider obj = new Rider();
        final com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface objProxy = (com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether tripId appeared at all; a null tripId still counts as present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // A null token is consumed with skipValue before the setter call, so the reader
                // moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                } else {
                    objProxy.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("rmid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rmid(null);
                } else {
                    objProxy.realmSet$rmid((int) reader.nextInt());
                }
            } else if (name.equals("customerInternalId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerInternalId(null);
                } else {
                    objProxy.realmSet$customerInternalId((String) reader.nextString());
                }
            } else if (name.equals("telephoneNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$telephoneNumber(null);
                } else {
                    objProxy.realmSet$telephoneNumber((String) reader.nextString());
                }
            } else if (name.equals("rmpayemail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rmpayemail(null);
                } else {
                    objProxy.realmSet$rmpayemail((String) reader.nextString());
                }
            } else if (name.equals("balance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$balance(null);
                } else {
                    objProxy.realmSet$balance((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("forename")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$forename(null);
                } else {
                    objProxy.realmSet$forename((String) reader.nextString());
                }
            } else if (name.equals("surname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$surname(null);
                } else {
                    objProxy.realmSet$surname((String) reader.nextString());
                }
            } else if (name.equals("tripId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tripId(null);
                } else {
                    objProxy.realmSet$tripId((int) reader.nextInt());
                }
                // Set after either branch, so both a null key and a numeric key count.
                jsonHasPrimaryKey = true;
            } else if (name.equals("tripDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tripDate(null);
                } else {
                    objProxy.realmSet$tripDate((String) reader.nextString());
                }
            } else if (name.equals("rmpayCustomer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rmpayCustomer(null);
                } else {
                    objProxy.realmSet$rmpayCustomer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("tripInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tripInfo(null);
                } else {
                    // The nested reader call consumes the whole nested object and leaves the
                    // reader at the next key of this object.
                    TripInfo tripInfoObj = com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tripInfo(tripInfoObj);
                }
            } else if (name.equals("smartCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$smartCard(null);
                } else {
                    SmartCard smartCardObj = com_quatelin_paymodels_models_SmartCardRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$smartCard(smartCardObj);
                }
            } else if (name.equals("fareCost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fareCost(null);
                } else {
                    objProxy.realmSet$fareCost((long) reader.nextLong());
                }
            } else if (name.equals("isAttendantRequired")) {
                // A null is rejected for the required field, as in the JSONObject variant.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAttendantRequired' to null.");
                } else {
                    objProxy.realmSet$isAttendantRequired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("virtualPasses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$virtualPasses(null);
                } else {
                    // A fresh unmanaged list is installed, then each array element is read as one
                    // VirtualPass and appended in order.
                    objProxy.realmSet$virtualPasses(new RealmList<VirtualPass>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VirtualPass item = com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$virtualPasses().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // An unrecognised name is skipped together with its whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been consumed, so a missing tripId is
        // reported once the reader has moved past this object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tripId'.");
        }
        // copyToRealm turns the unmanaged graph into managed rows. The returned object is the
        // managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing the
     * proxy and clearing the context again.
     */
    private static io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false rejects default values, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Rider.class), false, Collections.<String>emptyList());
        io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy obj = new io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy();
        // Clearing resets the context for the next construction on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing a Rider into this Realm. A proxy already stored in a Realm with the
     * same path comes back unchanged, and one from a Realm on another thread is rejected.
     * Otherwise the cache is checked first. Then, when update is true, a row with the same tripId
     * is looked for: if it is found the values are copied onto it by update; if not, or if update
     * is false, copy creates a new row.
     */
    public static Rider copyOrUpdate(Realm realm, RiderColumnInfo columnInfo, Rider object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // Objects cannot cross threads. This is checked before the path, so an object from
                // the same file but another thread is refused too.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored here, so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // an object reached twice through links yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Rider) cachedRealmObject;
        }

        Rider realmObject = null;
        // canUpdate starts as the caller's choice and becomes false when no row with this key
        // exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Rider.class);
            long pkColumnIndex = columnInfo.tripIdIndex;
            long rowIndex = Table.NO_MATCH;
            Number value = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId();
            // A null key finds the first row keyed null; a number is looked up as a long.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_quatelin_paymodels_models_hhv_RiderRealmProxy();
                    // Cached before update runs, so that links back to this object met during the
                    // update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and an existing row keyed 7, the call goes to update. With key
        // 8 and no such row it goes to copy, which still receives the update flag for its nested
        // objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Rider. The scalar values are gathered in an
     * OsObjectBuilder and written in one createNewObject call, the new proxy is cached, and only
     * then are the links and the pass list resolved.
     */
    public static Rider copy(Realm realm, RiderColumnInfo columnInfo, Rider newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in this operation returns its managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Rider) cachedRealmObject;
        }

        com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface realmObjectSource = (com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) newObject;

        Table table = realm.getTable(Rider.class);
        // Sized by maxColumnIndexValue so every column index can be addressed; flags carry the
        // caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.rmidIndex, realmObjectSource.realmGet$rmid());
        builder.addString(columnInfo.customerInternalIdIndex, realmObjectSource.realmGet$customerInternalId());
        builder.addString(columnInfo.telephoneNumberIndex, realmObjectSource.realmGet$telephoneNumber());
        builder.addString(columnInfo.rmpayemailIndex, realmObjectSource.realmGet$rmpayemail());
        builder.addInteger(columnInfo.balanceIndex, realmObjectSource.realmGet$balance());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.forenameIndex, realmObjectSource.realmGet$forename());
        builder.addString(columnInfo.surnameIndex, realmObjectSource.realmGet$surname());
        // The primary key is added with the other scalars, so the row is created already holding
        // its key.
        builder.addInteger(columnInfo.tripIdIndex, realmObjectSource.realmGet$tripId());
        builder.addString(columnInfo.tripDateIndex, realmObjectSource.realmGet$tripDate());
        builder.addBoolean(columnInfo.rmpayCustomerIndex, realmObjectSource.realmGet$rmpayCustomer());
        builder.addInteger(columnInfo.fareCostIndex, realmObjectSource.realmGet$fareCost());
        builder.addBoolean(columnInfo.isAttendantRequiredIndex, realmObjectSource.realmGet$isAttendantRequired());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_quatelin_paymodels_models_hhv_RiderRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TripInfo tripInfoObj = realmObjectSource.realmGet$tripInfo();
        // A null source link is written as a cleared link on the new row.
        if (tripInfoObj == null) {
            realmObjectCopy.realmSet$tripInfo(null);
        } else {
            TripInfo cachetripInfo = (TripInfo) cache.get(tripInfoObj);
            // A TripInfo already handled in this operation is reused. Otherwise the TripInfo
            // proxy's copyOrUpdate handles it, and that returns an object already stored in this
            // Realm unchanged.
            if (cachetripInfo != null) {
                realmObjectCopy.realmSet$tripInfo(cachetripInfo);
            } else {
                realmObjectCopy.realmSet$tripInfo(com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.copyOrUpdate(realm, (com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.TripInfoColumnInfo) realm.getSchema().getColumnInfo(TripInfo.class), tripInfoObj, update, cache, flags));
            }
        }

        SmartCard smartCardObj = realmObjectSource.realmGet$smartCard();
        if (smartCardObj == null) {
            realmObjectCopy.realmSet$smartCard(null);
        } else {
            // smartCard is resolved the same way: cache first, then the SmartCard proxy's
            // copyOrUpdate.
            SmartCard cachesmartCard = (SmartCard) cache.get(smartCardObj);
            if (cachesmartCard != null) {
                realmObjectCopy.realmSet$smartCard(cachesmartCard);
            } else {
                realmObjectCopy.realmSet$smartCard(com_quatelin_paymodels_models_SmartCardRealmProxy.copyOrUpdate(realm, (com_quatelin_paymodels_models_SmartCardRealmProxy.SmartCardColumnInfo) realm.getSchema().getColumnInfo(SmartCard.class), smartCardObj, update, cache, flags));
            }
        }

        RealmList<VirtualPass> virtualPassesList = realmObjectSource.realmGet$virtualPasses();
        // A null source list leaves the new row's list untouched.
        if (virtualPassesList != null) {
            RealmList<VirtualPass> virtualPassesRealmList = realmObjectCopy.realmGet$virtualPasses();
            // Cleared before filling; items are appended in source order, each taken from the
            // cache or copied through the VirtualPass proxy.
            virtualPassesRealmList.clear();
            for (int i = 0; i < virtualPassesList.size(); i++) {
                VirtualPass virtualPassesItem = virtualPassesList.get(i);
                VirtualPass cachevirtualPasses = (VirtualPass) cache.get(virtualPassesItem);
                if (cachevirtualPasses != null) {
                    virtualPassesRealmList.add(cachevirtualPasses);
                } else {
                    virtualPassesRealmList.add(com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.copyOrUpdate(realm, (com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.VirtualPassColumnInfo) realm.getSchema().getColumnInfo(VirtualPass.class), virtualPassesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Rider, and everything it links to, by row index without creating proxies, and
     * returns the row index. An object already stored in this Realm returns its own row. Otherwise
     * the tripId key must not exist yet. Because the row is new, only non-null values are written
     * and null links are skipped.
     */
    public static long insert(Realm realm, Rider object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Same Realm path means the object is already stored, so its row index is the answer
            // and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Rider.class);
        // Native table pointer, used by the static Table calls below.
        long tableNativePtr = table.getNativePtr();
        RiderColumnInfo columnInfo = (RiderColumnInfo) realm.getSchema().getColumnInfo(Rider.class);
        long pkColumnIndex = columnInfo.tripIdIndex;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            // The key getter is called again and its Integer is unboxed for the native integer
            // search.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // When no row has this key, createRowWithPrimaryKey makes one. An existing key throws
            // instead, so insert never overwrites a row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a cycle back to this object reuses the row index
        // instead of inserting again.
        cache.put(object, rowIndex);
        Number realmGet$userId = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$userId();
        // Null values are skipped and the cell is left as the new row created it; false marks a
        // normal, non-default write.
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
        }
        Number realmGet$rmid = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$rmid();
        if (realmGet$rmid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid.longValue(), false);
        }
        String realmGet$customerInternalId = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$customerInternalId();
        if (realmGet$customerInternalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerInternalIdIndex, rowIndex, realmGet$customerInternalId, false);
        }
        String realmGet$telephoneNumber = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$telephoneNumber();
        if (realmGet$telephoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telephoneNumberIndex, rowIndex, realmGet$telephoneNumber, false);
        }
        String realmGet$rmpayemail = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$rmpayemail();
        if (realmGet$rmpayemail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rmpayemailIndex, rowIndex, realmGet$rmpayemail, false);
        }
        Number realmGet$balance = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$balance();
        if (realmGet$balance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.balanceIndex, rowIndex, realmGet$balance.longValue(), false);
        }
        String realmGet$type = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$forename = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$forename();
        if (realmGet$forename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forenameIndex, rowIndex, realmGet$forename, false);
        }
        String realmGet$surname = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$surname();
        if (realmGet$surname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
        }
        String realmGet$tripDate = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripDate();
        if (realmGet$tripDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripDateIndex, rowIndex, realmGet$tripDate, false);
        }
        Boolean realmGet$rmpayCustomer = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$rmpayCustomer();
        if (realmGet$rmpayCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.rmpayCustomerIndex, rowIndex, realmGet$rmpayCustomer, false);
        }

        TripInfo tripInfoObj = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripInfo();
        if (tripInfoObj != null) {
            // The target row index comes from the cache if this TripInfo was already written in
            // this operation, or else from inserting it now.
            Long cachetripInfo = cache.get(tripInfoObj);
            if (cachetripInfo == null) {
                cachetripInfo = com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.insert(realm, tripInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tripInfoIndex, rowIndex, cachetripInfo, false);
        }

        SmartCard smartCardObj = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$smartCard();
        if (smartCardObj != null) {
            // The same cache-or-insert rule applies to the smartCard link.
            Long cachesmartCard = cache.get(smartCardObj);
            if (cachesmartCard == null) {
                cachesmartCard = com_quatelin_paymodels_models_SmartCardRealmProxy.insert(realm, smartCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smartCardIndex, rowIndex, cachesmartCard, false);
        }
        Number realmGet$fareCost = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$fareCost();
        if (realmGet$fareCost != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fareCostIndex, rowIndex, realmGet$fareCost.longValue(), false);
        }
        // Written without a null check, since the property is a primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttendantRequiredIndex, rowIndex, ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$isAttendantRequired(), false);

        RealmList<VirtualPass> virtualPassesList = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$virtualPasses();
        if (virtualPassesList != null) {
            // An OsList over this row's virtualPasses column. Items are appended in iteration
            // order, so a pass listed twice is linked twice but inserted once.
            OsList virtualPassesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.virtualPassesIndex);
            for (VirtualPass virtualPassesItem : virtualPassesList) {
                Long cachevirtualPasses = cache.get(virtualPassesItem);
                if (cachevirtualPasses == null) {
                    cachevirtualPasses = com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.insert(realm, virtualPassesItem, cache);
                }
                virtualPassesOsList.addRow(cachevirtualPasses);
            }
        }

        return rowIndex;
    }

    /**
     * Same as insert, for a sequence of Riders sharing one table pointer, one column info and one
     * cache. Objects already in the cache are skipped, which also skips repeats within the
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Rider.class);
        long tableNativePtr = table.getNativePtr();
        RiderColumnInfo columnInfo = (RiderColumnInfo) realm.getSchema().getColumnInfo(Rider.class);
        long pkColumnIndex = columnInfo.tripIdIndex;
        Rider object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException for any element that is not a Rider.
            object = (Rider) objects.next();
            // An object already handled, directly or as a link of an earlier one, is not written
            // twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm only has its row index recorded.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId());
                } else {
                    // As in insert, an existing key stops the whole batch with an exception; rows
                    // written before it remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$userId = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
                }
                Number realmGet$rmid = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$rmid();
                if (realmGet$rmid != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid.longValue(), false);
                }
                String realmGet$customerInternalId = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$customerInternalId();
                if (realmGet$customerInternalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerInternalIdIndex, rowIndex, realmGet$customerInternalId, false);
                }
                String realmGet$telephoneNumber = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$telephoneNumber();
                if (realmGet$telephoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telephoneNumberIndex, rowIndex, realmGet$telephoneNumber, false);
                }
                String realmGet$rmpayemail = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$rmpayemail();
                if (realmGet$rmpayemail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rmpayemailIndex, rowIndex, realmGet$rmpayemail, false);
                }
                Number realmGet$balance = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$balance();
                if (realmGet$balance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.balanceIndex, rowIndex, realmGet$balance.longValue(), false);
                }
                String realmGet$type = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$forename = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$forename();
                if (realmGet$forename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forenameIndex, rowIndex, realmGet$forename, false);
                }
                String realmGet$surname = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$surname();
                if (realmGet$surname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
                }
                String realmGet$tripDate = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripDate();
                if (realmGet$tripDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripDateIndex, rowIndex, realmGet$tripDate, false);
                }
                Boolean realmGet$rmpayCustomer = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$rmpayCustomer();
                if (realmGet$rmpayCustomer != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.rmpayCustomerIndex, rowIndex, realmGet$rmpayCustomer, false);
                }

                TripInfo tripInfoObj = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripInfo();
                if (tripInfoObj != null) {
                    Long cachetripInfo = cache.get(tripInfoObj);
                    if (cachetripInfo == null) {
                        cachetripInfo = com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.insert(realm, tripInfoObj, cache);
                    }
                    // The link is set through the Table object here rather than through
                    // nativeSetLink, with the same arguments.
                    table.setLink(columnInfo.tripInfoIndex, rowIndex, cachetripInfo, false);
                }

                SmartCard smartCardObj = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$smartCard();
                if (smartCardObj != null) {
                    Long cachesmartCard = cache.get(smartCardObj);
                    if (cachesmartCard == null) {
                        cachesmartCard = com_quatelin_paymodels_models_SmartCardRealmProxy.insert(realm, smartCardObj, cache);
                    }
                    table.setLink(columnInfo.smartCardIndex, rowIndex, cachesmartCard, false);
                }
                Number realmGet$fareCost = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$fareCost();
                if (realmGet$fareCost != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.fareCostIndex, rowIndex, realmGet$fareCost.longValue(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttendantRequiredIndex, rowIndex, ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$isAttendantRequired(), false);

                RealmList<VirtualPass> virtualPassesList = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$virtualPasses();
                if (virtualPassesList != null) {
                    OsList virtualPassesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.virtualPassesIndex);
                    for (VirtualPass virtualPassesItem : virtualPassesList) {
                        Long cachevirtualPasses = cache.get(virtualPassesItem);
                        if (cachevirtualPasses == null) {
                            cachevirtualPasses = com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.insert(realm, virtualPassesItem, cache);
                        }
                        virtualPassesOsList.addRow(cachevirtualPasses);
                    }
                }

            }
        }
    }

    /**
     * Like insert, except that an existing row with the same tripId is reused and overwritten.
     * Because that row may hold old data, every nullable property is written explicitly: null
     * values clear cells, null links are nullified, and the pass list is replaced.
     */
    public static long insertOrUpdate(Realm realm, Rider object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Rider.class);
        long tableNativePtr = table.getNativePtr();
        RiderColumnInfo columnInfo = (RiderColumnInfo) realm.getSchema().getColumnInfo(Rider.class);
        long pkColumnIndex = columnInfo.tripIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId());
        }
        // Unlike insert, there is no duplicate error; a found row simply becomes the target.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId());
        }
        cache.put(object, rowIndex);
        Number realmGet$userId = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$userId();
        // A null here has to clear the cell, or an old value on a reused row would survive.
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        Number realmGet$rmid = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$rmid();
        if (realmGet$rmid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rmidIndex, rowIndex, false);
        }
        String realmGet$customerInternalId = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$customerInternalId();
        if (realmGet$customerInternalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerInternalIdIndex, rowIndex, realmGet$customerInternalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerInternalIdIndex, rowIndex, false);
        }
        String realmGet$telephoneNumber = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$telephoneNumber();
        if (realmGet$telephoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telephoneNumberIndex, rowIndex, realmGet$telephoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telephoneNumberIndex, rowIndex, false);
        }
        String realmGet$rmpayemail = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$rmpayemail();
        if (realmGet$rmpayemail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rmpayemailIndex, rowIndex, realmGet$rmpayemail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rmpayemailIndex, rowIndex, false);
        }
        Number realmGet$balance = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$balance();
        if (realmGet$balance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.balanceIndex, rowIndex, realmGet$balance.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.balanceIndex, rowIndex, false);
        }
        String realmGet$type = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$forename = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$forename();
        if (realmGet$forename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forenameIndex, rowIndex, realmGet$forename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forenameIndex, rowIndex, false);
        }
        String realmGet$surname = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$surname();
        if (realmGet$surname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.surnameIndex, rowIndex, false);
        }
        String realmGet$tripDate = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripDate();
        if (realmGet$tripDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripDateIndex, rowIndex, realmGet$tripDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tripDateIndex, rowIndex, false);
        }
        Boolean realmGet$rmpayCustomer = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$rmpayCustomer();
        if (realmGet$rmpayCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.rmpayCustomerIndex, rowIndex, realmGet$rmpayCustomer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rmpayCustomerIndex, rowIndex, false);
        }

        TripInfo tripInfoObj = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripInfo();
        if (tripInfoObj != null) {
            Long cachetripInfo = cache.get(tripInfoObj);
            if (cachetripInfo == null) {
                // Nested objects go through insertOrUpdate as well, unless the cache already holds
                // their row index.
                cachetripInfo = com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.insertOrUpdate(realm, tripInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tripInfoIndex, rowIndex, cachetripInfo, false);
        } else {
            // Clears a link left by an earlier write of this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tripInfoIndex, rowIndex);
        }

        SmartCard smartCardObj = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$smartCard();
        if (smartCardObj != null) {
            Long cachesmartCard = cache.get(smartCardObj);
            if (cachesmartCard == null) {
                cachesmartCard = com_quatelin_paymodels_models_SmartCardRealmProxy.insertOrUpdate(realm, smartCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smartCardIndex, rowIndex, cachesmartCard, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.smartCardIndex, rowIndex);
        }
        Number realmGet$fareCost = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$fareCost();
        if (realmGet$fareCost != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fareCostIndex, rowIndex, realmGet$fareCost.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fareCostIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttendantRequiredIndex, rowIndex, ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$isAttendantRequired(), false);

        // The OsList is taken before the size test because its current size decides between the
        // two branches below.
        OsList virtualPassesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.virtualPassesIndex);
        RealmList<VirtualPass> virtualPassesList = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$virtualPasses();
        // Example: with 3 stored passes and 3 new ones, positions 0 to 2 are reassigned with
        // setRow. With 3 stored and 1 new, all are removed and one is appended. A null list leaves
        // it empty.
        if (virtualPassesList != null && virtualPassesList.size() == virtualPassesOsList.size()) {
            // Replace all items in the link list
            int objects = virtualPassesList.size();
            for (int i = 0; i < objects; i++) {
                VirtualPass virtualPassesItem = virtualPassesList.get(i);
                Long cachevirtualPasses = cache.get(virtualPassesItem);
                if (cachevirtualPasses == null) {
                    cachevirtualPasses = com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.insertOrUpdate(realm, virtualPassesItem, cache);
                }
                virtualPassesOsList.setRow(i, cachevirtualPasses);
            }
        } else {
            // Remove all current items
            virtualPassesOsList.removeAll();
            if (virtualPassesList != null) {
                for (VirtualPass virtualPassesItem : virtualPassesList) {
                    Long cachevirtualPasses = cache.get(virtualPassesItem);
                    if (cachevirtualPasses == null) {
                        cachevirtualPasses = com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.insertOrUpdate(realm, virtualPassesItem, cache);
                    }
                    virtualPassesOsList.addRow(cachevirtualPasses);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert and the same
     * overwrite rules as the single upsert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Rider.class);
        long tableNativePtr = table.getNativePtr();
        RiderColumnInfo columnInfo = (RiderColumnInfo) realm.getSchema().getColumnInfo(Rider.class);
        long pkColumnIndex = columnInfo.tripIdIndex;
        Rider object = null;
        while (objects.hasNext()) {
            object = (Rider) objects.next();
            // Objects already in the cache were written during this call and are not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId());
                }
                // A missing key creates the row; a found key reuses it without error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripId());
                }
                cache.put(object, rowIndex);
                Number realmGet$userId = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                Number realmGet$rmid = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$rmid();
                if (realmGet$rmid != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rmidIndex, rowIndex, false);
                }
                String realmGet$customerInternalId = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$customerInternalId();
                if (realmGet$customerInternalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerInternalIdIndex, rowIndex, realmGet$customerInternalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerInternalIdIndex, rowIndex, false);
                }
                String realmGet$telephoneNumber = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$telephoneNumber();
                if (realmGet$telephoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telephoneNumberIndex, rowIndex, realmGet$telephoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.telephoneNumberIndex, rowIndex, false);
                }
                String realmGet$rmpayemail = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$rmpayemail();
                if (realmGet$rmpayemail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rmpayemailIndex, rowIndex, realmGet$rmpayemail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rmpayemailIndex, rowIndex, false);
                }
                Number realmGet$balance = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$balance();
                if (realmGet$balance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.balanceIndex, rowIndex, realmGet$balance.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.balanceIndex, rowIndex, false);
                }
                String realmGet$type = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$forename = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$forename();
                if (realmGet$forename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forenameIndex, rowIndex, realmGet$forename, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forenameIndex, rowIndex, false);
                }
                String realmGet$surname = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$surname();
                if (realmGet$surname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.surnameIndex, rowIndex, false);
                }
                String realmGet$tripDate = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripDate();
                if (realmGet$tripDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripDateIndex, rowIndex, realmGet$tripDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tripDateIndex, rowIndex, false);
                }
                Boolean realmGet$rmpayCustomer = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$rmpayCustomer();
                if (realmGet$rmpayCustomer != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.rmpayCustomerIndex, rowIndex, realmGet$rmpayCustomer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rmpayCustomerIndex, rowIndex, false);
                }

                TripInfo tripInfoObj = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$tripInfo();
                if (tripInfoObj != null) {
                    Long cachetripInfo = cache.get(tripInfoObj);
                    if (cachetripInfo == null) {
                        cachetripInfo = com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.insertOrUpdate(realm, tripInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tripInfoIndex, rowIndex, cachetripInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tripInfoIndex, rowIndex);
                }

                SmartCard smartCardObj = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$smartCard();
                if (smartCardObj != null) {
                    Long cachesmartCard = cache.get(smartCardObj);
                    if (cachesmartCard == null) {
                        cachesmartCard = com_quatelin_paymodels_models_SmartCardRealmProxy.insertOrUpdate(realm, smartCardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.smartCardIndex, rowIndex, cachesmartCard, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.smartCardIndex, rowIndex);
                }
                Number realmGet$fareCost = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$fareCost();
                if (realmGet$fareCost != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.fareCostIndex, rowIndex, realmGet$fareCost.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fareCostIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttendantRequiredIndex, rowIndex, ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$isAttendantRequired(), false);

                // Same rule as the single upsert: set in place when the sizes match, otherwise
                // remove and append.
                OsList virtualPassesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.virtualPassesIndex);
                RealmList<VirtualPass> virtualPassesList = ((com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) object).realmGet$virtualPasses();
                if (virtualPassesList != null && virtualPassesList.size() == virtualPassesOsList.size()) {
                    // Replace all items in the link list
                    int size = virtualPassesList.size();
                    for (int i = 0; i < size; i++) {
                        VirtualPass virtualPassesItem = virtualPassesList.get(i);
                        Long cachevirtualPasses = cache.get(virtualPassesItem);
                        if (cachevirtualPasses == null) {
                            cachevirtualPasses = com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.insertOrUpdate(realm, virtualPassesItem, cache);
                        }
                        virtualPassesOsList.setRow(i, cachevirtualPasses);
                    }
                } else {
                    // Remove all current items
                    virtualPassesOsList.removeAll();
                    if (virtualPassesList != null) {
                        for (VirtualPass virtualPassesItem : virtualPassesList) {
                            Long cachevirtualPasses = cache.get(virtualPassesItem);
                            if (cachevirtualPasses == null) {
                                cachevirtualPasses = com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.insertOrUpdate(realm, virtualPassesItem, cache);
                            }
                            virtualPassesOsList.addRow(cachevirtualPasses);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Rider and, recursively, of its links up to maxDepth.
     * The cache maps each managed object to its copy and to the shallowest depth at which it was
     * copied. A shared object therefore yields one copy, and one reached again closer to the root
     * is refilled with deeper links.
     */
    public static Rider createDetachedCopy(Rider realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null input, the result is null; this is how links past
        // maxDepth end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Rider unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Rider();
            // Registered before the fields are copied, so a cycle back to this object returns this
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Rider) cachedObject.object;
            }
            unmanagedObject = (Rider) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface unmanagedCopy = (com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) unmanagedObject;
        com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface realmSource = (com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$rmid(realmSource.realmGet$rmid());
        unmanagedCopy.realmSet$customerInternalId(realmSource.realmGet$customerInternalId());
        unmanagedCopy.realmSet$telephoneNumber(realmSource.realmGet$telephoneNumber());
        unmanagedCopy.realmSet$rmpayemail(realmSource.realmGet$rmpayemail());
        unmanagedCopy.realmSet$balance(realmSource.realmGet$balance());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$forename(realmSource.realmGet$forename());
        unmanagedCopy.realmSet$surname(realmSource.realmGet$surname());
        // The target is a plain Rider, not this proxy class, so the call does not reach the
        // proxy's primary-key guard.
        unmanagedCopy.realmSet$tripId(realmSource.realmGet$tripId());
        unmanagedCopy.realmSet$tripDate(realmSource.realmGet$tripDate());
        unmanagedCopy.realmSet$rmpayCustomer(realmSource.realmGet$rmpayCustomer());

        // Deep copy of tripInfo
        unmanagedCopy.realmSet$tripInfo(com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.createDetachedCopy(realmSource.realmGet$tripInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of smartCard
        unmanagedCopy.realmSet$smartCard(com_quatelin_paymodels_models_SmartCardRealmProxy.createDetachedCopy(realmSource.realmGet$smartCard(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$fareCost(realmSource.realmGet$fareCost());
        unmanagedCopy.realmSet$isAttendantRequired(realmSource.realmGet$isAttendantRequired());

        // Deep copy of virtualPasses
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is set to null, not to an empty list. Example:
            // with maxDepth 0 the result has null virtualPasses and, because the nested calls get
            // depth 1, null tripInfo and smartCard.
            unmanagedCopy.realmSet$virtualPasses(null);
        } else {
            RealmList<VirtualPass> managedvirtualPassesList = realmSource.realmGet$virtualPasses();
            RealmList<VirtualPass> unmanagedvirtualPassesList = new RealmList<VirtualPass>();
            unmanagedCopy.realmSet$virtualPasses(unmanagedvirtualPassesList);
            int nextDepth = currentDepth + 1;
            int size = managedvirtualPassesList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper, sharing the cache with the rest of the
                // graph.
                VirtualPass item = com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.createDetachedCopy(managedvirtualPassesList.get(i), nextDepth, maxDepth, cache);
                unmanagedvirtualPassesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject. Scalars, links and the pass
     * list are collected in an OsObjectBuilder and applied in one updateExistingObject call.
     * Nested objects come from the cache or go through copyOrUpdate with update true. The managed
     * target is returned.
     */
    static Rider update(Realm realm, RiderColumnInfo columnInfo, Rider realmObject, Rider newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface realmObjectTarget = (com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) realmObject;
        com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface realmObjectSource = (com_quatelin_paymodels_models_hhv_RiderRealmProxyInterface) newObject;
        Table table = realm.getTable(Rider.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.rmidIndex, realmObjectSource.realmGet$rmid());
        builder.addString(columnInfo.customerInternalIdIndex, realmObjectSource.realmGet$customerInternalId());
        builder.addString(columnInfo.telephoneNumberIndex, realmObjectSource.realmGet$telephoneNumber());
        builder.addString(columnInfo.rmpayemailIndex, realmObjectSource.realmGet$rmpayemail());
        builder.addInteger(columnInfo.balanceIndex, realmObjectSource.realmGet$balance());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.forenameIndex, realmObjectSource.realmGet$forename());
        builder.addString(columnInfo.surnameIndex, realmObjectSource.realmGet$surname());
        builder.addInteger(columnInfo.tripIdIndex, realmObjectSource.realmGet$tripId());
        builder.addString(columnInfo.tripDateIndex, realmObjectSource.realmGet$tripDate());
        builder.addBoolean(columnInfo.rmpayCustomerIndex, realmObjectSource.realmGet$rmpayCustomer());

        TripInfo tripInfoObj = realmObjectSource.realmGet$tripInfo();
        if (tripInfoObj == null) {
            // A null source link clears the stored link.
            builder.addNull(columnInfo.tripInfoIndex);
        } else {
            TripInfo cachetripInfo = (TripInfo) cache.get(tripInfoObj);
            if (cachetripInfo != null) {
                builder.addObject(columnInfo.tripInfoIndex, cachetripInfo);
            } else {
                // Always passes update true, matching the mode that led here.
                builder.addObject(columnInfo.tripInfoIndex, com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.copyOrUpdate(realm, (com_quatelin_paymodels_models_hhv_TripInfoRealmProxy.TripInfoColumnInfo) realm.getSchema().getColumnInfo(TripInfo.class), tripInfoObj, true, cache, flags));
            }
        }

        SmartCard smartCardObj = realmObjectSource.realmGet$smartCard();
        if (smartCardObj == null) {
            builder.addNull(columnInfo.smartCardIndex);
        } else {
            SmartCard cachesmartCard = (SmartCard) cache.get(smartCardObj);
            if (cachesmartCard != null) {
                builder.addObject(columnInfo.smartCardIndex, cachesmartCard);
            } else {
                builder.addObject(columnInfo.smartCardIndex, com_quatelin_paymodels_models_SmartCardRealmProxy.copyOrUpdate(realm, (com_quatelin_paymodels_models_SmartCardRealmProxy.SmartCardColumnInfo) realm.getSchema().getColumnInfo(SmartCard.class), smartCardObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.fareCostIndex, realmObjectSource.realmGet$fareCost());
        builder.addBoolean(columnInfo.isAttendantRequiredIndex, realmObjectSource.realmGet$isAttendantRequired());

        RealmList<VirtualPass> virtualPassesList = realmObjectSource.realmGet$virtualPasses();
        if (virtualPassesList != null) {
            // A new list of managed items is built; the builder then replaces the stored list with
            // it.
            RealmList<VirtualPass> virtualPassesManagedCopy = new RealmList<VirtualPass>();
            for (int i = 0; i < virtualPassesList.size(); i++) {
                VirtualPass virtualPassesItem = virtualPassesList.get(i);
                VirtualPass cachevirtualPasses = (VirtualPass) cache.get(virtualPassesItem);
                if (cachevirtualPasses != null) {
                    virtualPassesManagedCopy.add(cachevirtualPasses);
                } else {
                    virtualPassesManagedCopy.add(com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.copyOrUpdate(realm, (com_quatelin_paymodels_models_hhv_VirtualPassRealmProxy.VirtualPassColumnInfo) realm.getSchema().getColumnInfo(VirtualPass.class), virtualPassesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.virtualPassesIndex, virtualPassesManagedCopy);
        } else {
            // A null source list stores an empty list, which removes the old links.
            builder.addObjectList(columnInfo.virtualPassesIndex, new RealmList<VirtualPass>());
        }

        // Nothing is written before this call; all collected values are applied together.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Text form for debugging. Each scalar is shown with its value or "null", single links only by
     * class name and the pass list by its size, so linked objects are not expanded. An object that
     * fails RealmObject.isValid prints "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Rider = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rmid:");
        stringBuilder.append(realmGet$rmid() != null ? realmGet$rmid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerInternalId:");
        stringBuilder.append(realmGet$customerInternalId() != null ? realmGet$customerInternalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telephoneNumber:");
        stringBuilder.append(realmGet$telephoneNumber() != null ? realmGet$telephoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rmpayemail:");
        stringBuilder.append(realmGet$rmpayemail() != null ? realmGet$rmpayemail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance() != null ? realmGet$balance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forename:");
        stringBuilder.append(realmGet$forename() != null ? realmGet$forename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surname:");
        stringBuilder.append(realmGet$surname() != null ? realmGet$surname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripId:");
        stringBuilder.append(realmGet$tripId() != null ? realmGet$tripId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripDate:");
        stringBuilder.append(realmGet$tripDate() != null ? realmGet$tripDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rmpayCustomer:");
        stringBuilder.append(realmGet$rmpayCustomer() != null ? realmGet$rmpayCustomer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripInfo:");
        stringBuilder.append(realmGet$tripInfo() != null ? "TripInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smartCard:");
        stringBuilder.append(realmGet$smartCard() != null ? "SmartCard" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fareCost:");
        stringBuilder.append(realmGet$fareCost() != null ? realmGet$fareCost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAttendantRequired:");
        stringBuilder.append(realmGet$isAttendantRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{virtualPasses:");
        // Example: three linked passes print as RealmList<VirtualPass>[3].
        stringBuilder.append("RealmList<VirtualPass>[").append(realmGet$virtualPasses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and the other proxies access to this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm path, the table name and the row index, the same three values
     * equals compares, so equal proxies hash equally. Example: the row index 2^32 + 3 folds to 1 ^
     * 3 = 2 before being mixed in.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in a Realm file with
     * the same path, not when their field values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects subclasses and plain, unmanaged Rider objects.
        if (o == null || getClass() != o.getClass()) return false;

        com_quatelin_paymodels_models_hhv_RiderRealmProxy aRider = (com_quatelin_paymodels_models_hhv_RiderRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRider.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRider.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, as the final identity test.
        if (proxyState.getRow$realm().getIndex() != aRider.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}

/*
 * Maps the Customer model onto one row of a Realm table. CustomerColumnInfo resolves the column
 * index of each field from the schema, and every realmGet$/realmSet$ accessor reads or writes the
 * row held in proxyState through those indexes. The static factories bring data in from JSON
 * objects, JSON streams and unmanaged Customer graphs (copy, copyOrUpdate, update) or write it
 * straight through native table calls (insert, insertOrUpdate); createDetachedCopy brings data
 * back out as unmanaged objects. Each proxy built in this file is constructed between a set and a
 * clear of BaseRealm.objectContext, which hands it its realm, row and column info.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quatelin.paymodels.models.Customer;
import com.quatelin.paymodels.models.SmartCard;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auto generated Realm proxy from the `Customer` object.
 *
 */
public class com_quatelin_paymodels_models_CustomerRealmProxy extends Customer
        implements
        RealmObjectProxy,
        com_quatelin_paymodels_models_CustomerRealmProxyInterface {

    /**
     * Holds the column index of each persisted Customer field, looked up by name in the schema so
     * that the accessors never depend on a column's position. One instance is shared by all
     * proxies of the same schema, and copies can be taken in mutable or immutable form.
     */
    static final class CustomerColumnInfo extends ColumnInfo {
        /**
         * Highest column index in the Customer table, passed to OsObjectBuilder so it can size its
         * buffer for every column the object writes.
         */
        long maxColumnIndexValue;
        /**
         * Each of the following index fields is filled once in the schema constructor and is then
         * used by the getters, the setters and the bulk writers to address that field's column.
         */
        long rideReferenceIndex;
        long userIdIndex;
        long tripDateIndex;
        long isRMPayCustomerIndex;
        long agencyDesignatorIndex;
        long rmidIndex;
        long forenameIndex;
        long surnameIndex;
        long balanceIndex;
        long smartCardIdIndex;
        long smartCardIndex;
        long messageIndex;
        long isPaidIndex;
        long isAttendantRequiredIndex;
        long commentsIndex;

        CustomerColumnInfo(OsSchemaInfo schemaInfo) {
            // The 15 passed here matches the 15 addColumnDetails calls below; if a persisted field
            // is added or removed, both must change together.
            super(15);
            // The object schema is looked up under the name "Customer", the same name returned by
            // getSimpleClassName and ClassNameHelper, so a rename must keep all three in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Customer");
            // addColumnDetails maps a field name to a column name (identical here) and returns the
            // column index this instance stores for that field.
            this.rideReferenceIndex = addColumnDetails("rideReference", "rideReference", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.tripDateIndex = addColumnDetails("tripDate", "tripDate", objectSchemaInfo);
            this.isRMPayCustomerIndex = addColumnDetails("isRMPayCustomer", "isRMPayCustomer", objectSchemaInfo);
            this.agencyDesignatorIndex = addColumnDetails("agencyDesignator", "agencyDesignator", objectSchemaInfo);
            this.rmidIndex = addColumnDetails("rmid", "rmid", objectSchemaInfo);
            this.forenameIndex = addColumnDetails("forename", "forename", objectSchemaInfo);
            this.surnameIndex = addColumnDetails("surname", "surname", objectSchemaInfo);
            this.balanceIndex = addColumnDetails("balance", "balance", objectSchemaInfo);
            this.smartCardIdIndex = addColumnDetails("smartCardId", "smartCardId", objectSchemaInfo);
            this.smartCardIndex = addColumnDetails("smartCard", "smartCard", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.isPaidIndex = addColumnDetails("isPaid", "isPaid", objectSchemaInfo);
            this.isAttendantRequiredIndex = addColumnDetails("isAttendantRequired", "isAttendantRequired", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("comments", "comments", objectSchemaInfo);
            // Read only after all columns are registered, so it covers the complete table layout.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the base class handles mutability, and copy(src, this) then copies
         * every index field so the new instance addresses the same columns.
         */
        CustomerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Part of the base class's copy mechanism; it returns a fresh CustomerColumnInfo with the
         * same indexes and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomerColumnInfo(this, mutable);
        }

        /**
         * Copies every column index, and the max column index, from one CustomerColumnInfo to
         * another; both arguments must really be CustomerColumnInfo or the casts fail with
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts narrow the base type so the Customer-specific index fields can be reached.
            final CustomerColumnInfo src = (CustomerColumnInfo) rawSrc;
            final CustomerColumnInfo dst = (CustomerColumnInfo) rawDst;
            dst.rideReferenceIndex = src.rideReferenceIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.tripDateIndex = src.tripDateIndex;
            dst.isRMPayCustomerIndex = src.isRMPayCustomerIndex;
            dst.agencyDesignatorIndex = src.agencyDesignatorIndex;
            dst.rmidIndex = src.rmidIndex;
            dst.forenameIndex = src.forenameIndex;
            dst.surnameIndex = src.surnameIndex;
            dst.balanceIndex = src.balanceIndex;
            dst.smartCardIdIndex = src.smartCardIdIndex;
            dst.smartCardIndex = src.smartCardIndex;
            dst.messageIndex = src.messageIndex;
            dst.isPaidIndex = src.isPaidIndex;
            dst.isAttendantRequiredIndex = src.isAttendantRequiredIndex;
            dst.commentsIndex = src.commentsIndex;
            // The max index is copied too, so builders created from the copy allocate the same
            // room as those created from the source.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; it describes the table layout that this proxy expects the
     * schema to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor reads its column index from here.
     */
    private CustomerColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds this proxy's realm, row,
     * default-value flag and excluded fields.
     */
    private ProxyState<Customer> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the object context before this line runs. Marking construction finished switches the
     * setters from their construction branch, which may write defaults, to their normal branch,
     * which checks the realm and writes directly to the row.
     */
    com_quatelin_paymodels_models_CustomerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills this proxy's state from the object context that the factory methods set just before
     * constructing the proxy. If the context was not set, the casts and lookups below have nothing
     * valid to bind to.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is ignored, so the row and realm bound first are kept.
        if (this.proxyState != null) {
            return;
        }

        // The context carries the realm, the row, the column info, whether default values are
        // accepted, and which fields to exclude. The factories clear it right after construction,
        // so it has to be read here and not later.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Customer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, every setter called during construction returns without writing, so field
        // initializers cannot overwrite values already in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Only realmSet$smartCard consults this list; a field named in it is left unset during
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key string straight from the row; a null key, which the schema allows
     * because the field is not marked required, comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$rideReference() {
        // The realm is checked before the row is touched, so a closed or wrong-thread realm fails
        // here rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rideReferenceIndex);
    }

    /**
     * The primary key cannot be set through the proxy: the row already carries its key from the
     * moment it was created, so both branches avoid writing it.
     */
    @Override
    public void realmSet$rideReference(String value) {
        // A default assigned to the key during construction is ignored without error, because the
        // key was already stored when the row was made.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws, even when the value equals the current key; the
        // realm check above runs first, so an invalid realm reports that problem instead.
        throw new RealmException("Primary key field 'rideReference' cannot be changed after object was created.");
    }

    /**
     * Nullable integer: a null cell returns null instead of 0, and a non-null cell is boxed from
     * getLong.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is tested first because getLong on a null cell would not return null.
        return !proxyState.getRow$realm().isNull(columnInfo.userIdIndex) ? (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.userIdIndex) : null;
    }

    /**
     * The setter pattern used for every nullable field: during construction it writes a default
     * only if defaults are accepted; otherwise it checks the realm and writes to the row, using
     * setNull for null and setLong for anything else.
     */
    @Override
    public void realmSet$userId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // Skipping here keeps a value already present in the row, for example on an update,
            // from being replaced by the field's initializer.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the default flag set to
            // true, which marks the value as a default and not as an explicit change.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.userIdIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.userIdIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the realm must be valid before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
        }
    }

    /**
     * Returns the stored tripDate string, or null when the cell is null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$tripDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tripDateIndex);
    }

    /**
     * Same construction and null handling as realmSet$userId, writing strings with setString
     * instead of setLong.
     */
    @Override
    public void realmSet$tripDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.tripDateIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.tripDateIndex, row$realm.getIndex(), value, true);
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
     * Required boolean: the schema forbids null, so the getter returns the stored primitive
     * directly with no null check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isRMPayCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRMPayCustomerIndex);
    }

    /**
     * A primitive parameter cannot be null, so there is no setNull branch; otherwise construction
     * is handled as in the nullable setters.
     */
    @Override
    public void realmSet$isRMPayCustomer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Written as a default (true flag) because this runs during construction.
            row$realm.getTable().setBoolean(columnInfo.isRMPayCustomerIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRMPayCustomerIndex, value);
    }

    /**
     * Nullable integer handled like userId; a null cell returns null.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$agencyDesignator() {
        proxyState.getRealm$realm().checkIfValid();
        return !proxyState.getRow$realm().isNull(columnInfo.agencyDesignatorIndex) ? (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.agencyDesignatorIndex) : null;
    }

    /**
     * Mirrors realmSet$userId for this column: null becomes setNull, any other value becomes
     * setLong, and defaults are written only when accepted during construction.
     */
    @Override
    public void realmSet$agencyDesignator(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.agencyDesignatorIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.agencyDesignatorIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agencyDesignatorIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.agencyDesignatorIndex, value);
        }
    }

    /**
     * Nullable integer handled like userId.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$rmid() {
        proxyState.getRealm$realm().checkIfValid();
        return !proxyState.getRow$realm().isNull(columnInfo.rmidIndex) ? (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.rmidIndex) : null;
    }

    /**
     * Mirrors realmSet$userId for the rmid column.
     */
    @Override
    public void realmSet$rmid(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.rmidIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.rmidIndex, row$realm.getIndex(), value, true);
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
     * Returns the stored string, or null for a null cell.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$forename() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.forenameIndex);
    }

    /**
     * Same string setter pattern as realmSet$tripDate, writing the forename column.
     */
    @Override
    public void realmSet$forename(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.forenameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.forenameIndex, row$realm.getIndex(), value, true);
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
     * Returns the stored string, or null for a null cell.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$surname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.surnameIndex);
    }

    /**
     * Same string setter pattern as realmSet$tripDate, writing the surname column.
     */
    @Override
    public void realmSet$surname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.surnameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.surnameIndex, row$realm.getIndex(), value, true);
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
     * The column holds a long and is narrowed to int; a value that fits in int comes back
     * unchanged, but one written outside that range by other code would wrap, for example
     * 4294967303 would read as 7.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$balance() {
        proxyState.getRealm$realm().checkIfValid();
        // Required column: no null check is made, since the schema marks balance as required.
        return (int) proxyState.getRow$realm().getLong(columnInfo.balanceIndex);
    }

    /**
     * The int is widened to long on storage, so every int value round-trips exactly through
     * realmGet$balance.
     */
    @Override
    public void realmSet$balance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.balanceIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.balanceIndex, value);
    }

    /**
     * Returns the stored string, or null for a null cell.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$smartCardId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.smartCardIdIndex);
    }

    /**
     * Same string setter pattern as realmSet$tripDate, writing the smartCardId column.
     */
    @Override
    public void realmSet$smartCardId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.smartCardIdIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.smartCardIdIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.smartCardIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.smartCardIdIndex, value);
        }
    }

    /**
     * Follows the link to a SmartCard row and returns a managed SmartCard for it, or null when no
     * link is set.
     */
    @SuppressWarnings("cast")
    @Override
    public SmartCard realmGet$smartCard() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null here instead of being passed to getLink.
        if (proxyState.getRow$realm().isNullLink(columnInfo.smartCardIndex)) {
            return null;
        }
        // The linked row index is turned back into a managed SmartCard object with no excluded
        // fields; the false argument is passed through to the realm's get.
        return proxyState.getRealm$realm().get(SmartCard.class, proxyState.getRow$realm().getLink(columnInfo.smartCardIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this Customer row to a SmartCard row. Only managed SmartCards can be linked, so during
     * construction an unmanaged value is first copied into the realm; outside construction
     * checkValidObject validates the value before the link is written.
     */
    @Override
    public void realmSet$smartCard(SmartCard value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are not set during construction, so the caller that
            // listed this field can set it explicitly afterwards, as the JSON import does.
            if (proxyState.getExcludeFields$realm().contains("smartCard")) {
                return;
            }
            // An unmanaged SmartCard is first copied into this realm so that it has a row index
            // that can be linked; the cast requires the proxy to belong to a Realm and not to
            // another BaseRealm kind.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link instead of writing a row index.
                row$realm.nullifyLink(columnInfo.smartCardIndex);
            } else {
                // The value is validated before its row index is read and linked, so an object
                // that does not fit this proxy's realm is rejected rather than linked.
                proxyState.checkValidObject(value);
                // The linked row index is taken from the value's own proxy state and written with
                // the default flag set, as with the other construction writes.
                row$realm.getTable().setLink(columnInfo.smartCardIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // After construction the realm is checked first, and then the link is cleared or set
        // directly on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.smartCardIndex);
        } else {
            // The same validation as in construction, but here an unmanaged value is not copied in
            // first, so it has to be acceptable to checkValidObject as given.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.smartCardIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the stored message, or null for a null cell.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    /**
     * Same string setter pattern as realmSet$tripDate, writing the message column.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.messageIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.messageIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
        }
    }

    /**
     * Required boolean read with no null check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isPaid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaidIndex);
    }

    /**
     * Same boolean setter pattern as realmSet$isRMPayCustomer, writing isPaid.
     */
    @Override
    public void realmSet$isPaid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isPaidIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPaidIndex, value);
    }

    /**
     * Required boolean read with no null check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isAttendantRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAttendantRequiredIndex);
    }

    /**
     * Same boolean setter pattern as realmSet$isRMPayCustomer, writing isAttendantRequired.
     */
    @Override
    public void realmSet$isAttendantRequired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isAttendantRequiredIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAttendantRequiredIndex, value);
    }

    /**
     * Returns the stored comments string, or null for a null cell.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentsIndex);
    }

    /**
     * Same string setter pattern as realmSet$tripDate, writing the comments column; this is the
     * last field in schema order.
     */
    @Override
    public void realmSet$comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.commentsIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.commentsIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentsIndex, value);
        }
    }

    /**
     * Describes the Customer table this proxy expects: its property names, types and flags. The
     * order and names must agree with CustomerColumnInfo, which looks the same names up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 15 matches the number of persisted properties added below; the 0 matches that no other
        // kind of property is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Customer", 15, 0);
        // The three flags mark rideReference as primary key and indexed but not required, which is
        // why the code here accepts a null key and searches for it with findFirstNull.
        builder.addPersistedProperty("rideReference", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("tripDate", RealmFieldType.STRING, false, false, false);
        // The last flag marks the field as required. It is true for exactly four fields here
        // (isRMPayCustomer, balance, isPaid, isAttendantRequired), and these are the fields the
        // JSON readers reject when given null.
        builder.addPersistedProperty("isRMPayCustomer", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("agencyDesignator", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("rmid", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("forename", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("surname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("balance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("smartCardId", RealmFieldType.STRING, false, false, false);
        // A link column to the SmartCard table takes no nullability flags; an unset link simply
        // reads as null.
        builder.addPersistedLinkProperty("smartCard", RealmFieldType.OBJECT, "SmartCard");
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPaid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isAttendantRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("comments", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Exposes the layout built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column index map for a given schema; each call returns a new instance.
     */
    public static CustomerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerColumnInfo(schemaInfo);
    }

    /**
     * The model's simple name, which must match the table name used in CustomerColumnInfo and the
     * schema builder.
     */
    public static String getSimpleClassName() {
        return "Customer";
    }

    /**
     * Holds the same "Customer" name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Customer";
    }

    /**
     * Applies a JSONObject to a Customer. With update true, an existing row that has the JSON's
     * key is reused; otherwise a new row is created with that key. Afterwards only the keys
     * present in the JSON are written, so absent keys keep their existing or default values.
     * Example: {"rideReference":"A1","balance":5} with update true and a row "A1" present changes
     * balance only.
     */
    @SuppressWarnings("cast")
    public static Customer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the one field, smartCard, that must not get a default during creation.
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        Customer obj = null;
        if (update) {
            final Table table = realm.getTable(Customer.class);
            final long pkColumnIndex = ((CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class)).rideReferenceIndex;
            // NO_MATCH stays in place unless the search below finds the key.
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is true both for an explicit null and for a missing key, so a
            // JSON with no rideReference searches for a null key here; if none exists, the create
            // path below then throws for the missing key.
            if (json.isNull("rideReference")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("rideReference"));
            }
            // Only a found row produces a proxy here; otherwise obj stays null and a new row is
            // created below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is bound with defaults refused (false), so field
                    // initializers in Customer cannot overwrite the stored values while the proxy
                    // is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Customer.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_quatelin_paymodels_models_CustomerRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row bound
                    // in the shared context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this key.
        if (obj == null) {
            // A smartCard from the JSON is set explicitly below, so its default is excluded from
            // row creation and no default SmartCard is created and then replaced.
            if (json.has("smartCard")) {
                excludeFields.add("smartCard");
            }
            // A new row needs a key, so a missing rideReference key is an error; a key that is
            // present but null is allowed and becomes a null primary key.
            if (!json.has("rideReference")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rideReference'.");
            }
            // Creates the row with its key and accepts defaults (true), so fields absent from the
            // JSON keep their initializer values.
            obj = realm.createObjectInternal(Customer.class, json.isNull("rideReference") ? null : json.getString("rideReference"), true, excludeFields);
        }

        // Both the reused proxy and the newly created object are written through the accessor
        // interface, so the setters' normal, non-construction branches do the writes.
        final com_quatelin_paymodels_models_CustomerRealmProxyInterface objProxy = (com_quatelin_paymodels_models_CustomerRealmProxyInterface) obj;
        // Each field follows the same rule: a missing key is skipped, a null value is written as
        // null for nullable fields, and anything else is converted with the matching JSONObject
        // getter.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((long) json.getLong("userId"));
            }
        }
        if (json.has("tripDate")) {
            if (json.isNull("tripDate")) {
                objProxy.realmSet$tripDate(null);
            } else {
                objProxy.realmSet$tripDate((String) json.getString("tripDate"));
            }
        }
        // Required fields reject null with IllegalArgumentException; any fields handled before
        // this point have already been written to the row.
        if (json.has("isRMPayCustomer")) {
            if (json.isNull("isRMPayCustomer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRMPayCustomer' to null.");
            } else {
                objProxy.realmSet$isRMPayCustomer((boolean) json.getBoolean("isRMPayCustomer"));
            }
        }
        if (json.has("agencyDesignator")) {
            if (json.isNull("agencyDesignator")) {
                objProxy.realmSet$agencyDesignator(null);
            } else {
                objProxy.realmSet$agencyDesignator((long) json.getLong("agencyDesignator"));
            }
        }
        if (json.has("rmid")) {
            if (json.isNull("rmid")) {
                objProxy.realmSet$rmid(null);
            } else {
                objProxy.realmSet$rmid((long) json.getLong("rmid"));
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
        // getInt converts the JSON value to int before it is stored; a null value is rejected
        // because balance is required.
        if (json.has("balance")) {
            if (json.isNull("balance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
            } else {
                objProxy.realmSet$balance((int) json.getInt("balance"));
            }
        }
        if (json.has("smartCardId")) {
            if (json.isNull("smartCardId")) {
                objProxy.realmSet$smartCardId(null);
            } else {
                objProxy.realmSet$smartCardId((String) json.getString("smartCardId"));
            }
        }
        // A nested object is imported recursively through SmartCard's own JSON import with the
        // same update flag, then linked; null clears the link.
        if (json.has("smartCard")) {
            if (json.isNull("smartCard")) {
                objProxy.realmSet$smartCard(null);
            } else {
                SmartCard smartCardObj = com_quatelin_paymodels_models_SmartCardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("smartCard"), update);
                objProxy.realmSet$smartCard(smartCardObj);
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("isPaid")) {
            if (json.isNull("isPaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPaid' to null.");
            } else {
                objProxy.realmSet$isPaid((boolean) json.getBoolean("isPaid"));
            }
        }
        if (json.has("isAttendantRequired")) {
            if (json.isNull("isAttendantRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAttendantRequired' to null.");
            } else {
                objProxy.realmSet$isAttendantRequired((boolean) json.getBoolean("isAttendantRequired"));
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                objProxy.realmSet$comments(null);
            } else {
                objProxy.realmSet$comments((String) json.getString("comments"));
            }
        }
        // Returns the reused proxy or the newly created object, now holding every field present in
        // the JSON.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged Customer, then copies it into the
     * realm. Unlike the JSONObject path it cannot update an existing row, and it needs the whole
     * object read before the primary key check and the copy can run.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Customer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged object is filled first because the primary key may appear anywhere in the
        // stream, and a managed row cannot be created before its key is known.
        Customer obj = new Customer();
        final com_quatelin_paymodels_models_CustomerRealmProxyInterface objProxy = (com_quatelin_paymodels_models_CustomerRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Tracks whether the key appeared at all; a present-but-null key still counts.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rideReference")) {
                // peek tells null apart from a value, so the typed next call is never made on a
                // JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rideReference((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on, or the next nextName call
                    // would find a value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$rideReference(null);
                }
                // Set in both branches, so {"rideReference":null} passes the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
            } else if (name.equals("tripDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tripDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tripDate(null);
                }
            } else if (name.equals("isRMPayCustomer")) {
                // Required fields reject null; the token is skipped first so the reader is left
                // past the value when the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRMPayCustomer' to null.");
                } else {
                    objProxy.realmSet$isRMPayCustomer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("agencyDesignator")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$agencyDesignator((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$agencyDesignator(null);
                }
            } else if (name.equals("rmid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rmid((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rmid(null);
                }
            } else if (name.equals("forename")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$forename((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$forename(null);
                }
            } else if (name.equals("surname")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$surname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$surname(null);
                }
            } else if (name.equals("balance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
                } else {
                    // nextInt converts the JSON number to int before it is stored in the required
                    // balance field.
                    objProxy.realmSet$balance((int) reader.nextInt());
                }
            } else if (name.equals("smartCardId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$smartCardId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$smartCardId(null);
                }
            } else if (name.equals("smartCard")) {
                // A nested object is read by SmartCard's stream reader from the current position,
                // then set on the unmanaged Customer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$smartCard(null);
                } else {
                    SmartCard smartCardObj = com_quatelin_paymodels_models_SmartCardRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$smartCard(smartCardObj);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                }
            } else if (name.equals("isPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPaid' to null.");
                } else {
                    objProxy.realmSet$isPaid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isAttendantRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAttendantRequired' to null.");
                } else {
                    objProxy.realmSet$isAttendantRequired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("comments")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$comments((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$comments(null);
                }
            } else {
                // Unknown names are skipped with their values, so extra JSON fields are ignored
                // instead of failing.
                reader.skipValue();
            }
        }
        // Closes the object so the reader is left after it for any caller that reads further.
        reader.endObject();
        // Checked only after the whole object is consumed, since the key can come last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rideReference'.");
        }
        // The copy writes the filled object, and any SmartCard reached from it, into the realm,
        // and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy for copy(), binding the context just long enough for
     * the constructor to read it.
     */
    private static com_quatelin_paymodels_models_CustomerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Customer.class), false, Collections.<String>emptyList());
        // The constructor pulls realm, row and column info from the context set above.
        com_quatelin_paymodels_models_CustomerRealmProxy obj = new com_quatelin_paymodels_models_CustomerRealmProxy();
        // Cleared at once so the next proxy construction cannot see this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Brings an unmanaged or foreign Customer into this realm. Objects already managed by a realm
     * at the same path come back unchanged; objects already handled in this call come from the
     * cache; with update true and a matching key the existing row is overwritten through update,
     * and otherwise a new row is created through copy.
     */
    public static Customer copyOrUpdate(Realm realm, CustomerColumnInfo columnInfo, Customer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies have proxy state; unmanaged objects skip this block.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects from a realm on another thread cannot be read here, so the call fails
                // before any of their fields are touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy of a realm at the same path needs no copy and is returned as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this call, so a graph that
        // reaches the same object twice, or loops, produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        com_quatelin_paymodels_models_CustomerRealmProxy realmObject = null;
        // Downgraded to false when no row has the key, which sends the object to copy() instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Customer.class);
            final long pkColumnIndex = columnInfo.rideReferenceIndex;
            // The key is read through the accessor interface, so it works for unmanaged and
            // managed sources alike.
            String value = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$rideReference();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No existing row: a new one will be created.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is bound with defaults refused so its stored values survive
                    // construction of the proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_quatelin_paymodels_models_CustomerRealmProxy();
                    // The target is cached before update runs, so links from the graph back to
                    // this object resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new row with the source's key.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new Customer row from the source's field values and links its SmartCard, copying
     * that SmartCard in when needed. The source's key goes into the new row, so a key that is
     * already used fails inside createNewObject.
     */
    public static Customer copy(Realm realm, CustomerColumnInfo columnInfo, Customer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be reached directly as well as through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        com_quatelin_paymodels_models_CustomerRealmProxyInterface realmObjectSource = (com_quatelin_paymodels_models_CustomerRealmProxyInterface) newObject;

        Table table = realm.getTable(Customer.class);
        // The builder collects every non-link value and writes them in one step, sized by
        // maxColumnIndexValue and guided by the import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Nullable fields pass null straight through to the builder; required primitives pass
        // their stored values.
        builder.addString(columnInfo.rideReferenceIndex, realmObjectSource.realmGet$rideReference());
        builder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.tripDateIndex, realmObjectSource.realmGet$tripDate());
        builder.addBoolean(columnInfo.isRMPayCustomerIndex, realmObjectSource.realmGet$isRMPayCustomer());
        builder.addInteger(columnInfo.agencyDesignatorIndex, realmObjectSource.realmGet$agencyDesignator());
        builder.addInteger(columnInfo.rmidIndex, realmObjectSource.realmGet$rmid());
        builder.addString(columnInfo.forenameIndex, realmObjectSource.realmGet$forename());
        builder.addString(columnInfo.surnameIndex, realmObjectSource.realmGet$surname());
        builder.addInteger(columnInfo.balanceIndex, realmObjectSource.realmGet$balance());
        builder.addString(columnInfo.smartCardIdIndex, realmObjectSource.realmGet$smartCardId());
        builder.addString(columnInfo.messageIndex, realmObjectSource.realmGet$message());
        builder.addBoolean(columnInfo.isPaidIndex, realmObjectSource.realmGet$isPaid());
        builder.addBoolean(columnInfo.isAttendantRequiredIndex, realmObjectSource.realmGet$isAttendantRequired());
        builder.addString(columnInfo.commentsIndex, realmObjectSource.realmGet$comments());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyInstance, so the Customer defaults are refused
        // and the row keeps the values just written.
        com_quatelin_paymodels_models_CustomerRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The source maps to its copy before the link is followed, so a SmartCard that leads back
        // to this Customer finds it in the cache instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that should be included in the copy.
        SmartCard smartCardObj = realmObjectSource.realmGet$smartCard();
        // With no SmartCard on the source, the new row's link is set to null explicitly.
        if (smartCardObj == null) {
            realmObjectCopy.realmSet$smartCard(null);
        } else {
            // A SmartCard already copied earlier in this call is reused, so shared cards become
            // one row.
            SmartCard cachesmartCard = (SmartCard) cache.get(smartCardObj);
            if (cachesmartCard != null) {
                realmObjectCopy.realmSet$smartCard(cachesmartCard);
            } else {
                com_quatelin_paymodels_models_SmartCardRealmProxy.SmartCardColumnInfo smartCardColumnInfo = (com_quatelin_paymodels_models_SmartCardRealmProxy.SmartCardColumnInfo) realm.getSchema().getColumnInfo(SmartCard.class);
                // Otherwise the SmartCard is copied or updated using the same update flag and
                // cache as this Customer.
                SmartCard copysmartCard = com_quatelin_paymodels_models_SmartCardRealmProxy.copyOrUpdate(realm, smartCardColumnInfo, smartCardObj, update, cache, flags);
                realmObjectCopy.realmSet$smartCard(copysmartCard);
            }
        }
        // Returns the new managed proxy.
        return realmObjectCopy;
    }

    /**
     * Writes one Customer and its SmartCard directly through native table calls, without building
     * proxies, and returns the row index. A same-path managed object returns its own row index
     * untouched; any other object needs a key that is not in use, or a duplicate-key exception is
     * thrown.
     */
    public static long insert(Realm realm, Customer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            // Managed objects of this realm are not rewritten; their row index is enough for the
            // caller's link.
            if (row.realmGet$proxyState().getRealm$realm() != null && row.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return row.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnIndex = columnInfo.rideReferenceIndex;
        // Key lookup works for a null key too, via findFirstNull.
        String primaryKeyValue = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$rideReference();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created holding only the key; the remaining columns are filled below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error on plain insert; this call throws, so the code below
            // runs only for a new row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the SmartCard is followed so links that return to this
        // object reuse this row.
        cache.put(object, rowIndex);
        Number realmGet$userId = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$userId();
        // Null values are skipped here because the row is new and its cells have not been set to
        // anything else.
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
        }
        String realmGet$tripDate = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$tripDate();
        if (realmGet$tripDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripDateIndex, rowIndex, realmGet$tripDate, false);
        }
        // Required booleans and balance are written in every case; they have no null form.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRMPayCustomerIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$isRMPayCustomer(), false);
        Number realmGet$agencyDesignator = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$agencyDesignator();
        if (realmGet$agencyDesignator != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.agencyDesignatorIndex, rowIndex, realmGet$agencyDesignator.longValue(), false);
        }
        Number realmGet$rmid = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$rmid();
        if (realmGet$rmid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid.longValue(), false);
        }
        String realmGet$forename = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$forename();
        if (realmGet$forename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forenameIndex, rowIndex, realmGet$forename, false);
        }
        String realmGet$surname = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$surname();
        if (realmGet$surname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$balance(), false);
        String realmGet$smartCardId = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$smartCardId();
        if (realmGet$smartCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smartCardIdIndex, rowIndex, realmGet$smartCardId, false);
        }

        // The SmartCard is inserted first if it is not already cached, and its row index is then
        // linked; a null SmartCard leaves the new row's link empty.
        SmartCard smartCardObj = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$smartCard();
        if (smartCardObj != null) {
            Long cachesmartCard = cache.get(smartCardObj);
            if (cachesmartCard == null) {
                // Shares the same cache, so a card reached from several customers is inserted
                // once.
                cachesmartCard = com_quatelin_paymodels_models_SmartCardRealmProxy.insert(realm, smartCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smartCardIndex, rowIndex, cachesmartCard, false);
        }
        String realmGet$message = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$isPaid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttendantRequiredIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$isAttendantRequired(), false);
        String realmGet$comments = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        }
        // The index of the row that now holds this Customer.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are looked up once,
     * and then each object is written as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnIndex = columnInfo.rideReferenceIndex;
        RealmModel object = null;
        // Objects already in the cache are skipped, so the same instance appearing twice in the
        // iterator, or already inserted through a link, is written once and does not raise a
        // duplicate-key error.
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy row = (RealmObjectProxy) object;
                    // A same-path managed object is only cached with its row index so later links
                    // can point to it.
                    if (row.realmGet$proxyState().getRealm$realm() != null && row.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, row.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$rideReference();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single-object insert, a key already in the table throws and stops
                    // the whole loop; objects handled before it have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the SmartCard link, for the same reason as in the single-object
                // insert.
                cache.put(object, rowIndex);
                Number realmGet$userId = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
                }
                String realmGet$tripDate = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$tripDate();
                if (realmGet$tripDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripDateIndex, rowIndex, realmGet$tripDate, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRMPayCustomerIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$isRMPayCustomer(), false);
                Number realmGet$agencyDesignator = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$agencyDesignator();
                if (realmGet$agencyDesignator != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.agencyDesignatorIndex, rowIndex, realmGet$agencyDesignator.longValue(), false);
                }
                Number realmGet$rmid = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$rmid();
                if (realmGet$rmid != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid.longValue(), false);
                }
                String realmGet$forename = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$forename();
                if (realmGet$forename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forenameIndex, rowIndex, realmGet$forename, false);
                }
                String realmGet$surname = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$surname();
                if (realmGet$surname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$balance(), false);
                String realmGet$smartCardId = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$smartCardId();
                if (realmGet$smartCardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smartCardIdIndex, rowIndex, realmGet$smartCardId, false);
                }

                SmartCard smartCardObj = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$smartCard();
                if (smartCardObj != null) {
                    Long cachesmartCard = cache.get(smartCardObj);
                    if (cachesmartCard == null) {
                        cachesmartCard = com_quatelin_paymodels_models_SmartCardRealmProxy.insert(realm, smartCardObj, cache);
                    }
                    // The link is written through the Table wrapper instead of the native call;
                    // the row and column values are the same as in the single-object insert.
                    table.setLink(columnInfo.smartCardIndex, rowIndex, cachesmartCard, false);
                }
                String realmGet$message = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$isPaid(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttendantRequiredIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$isAttendantRequired(), false);
                String realmGet$comments = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching key reuses that row instead of throwing, and every column is
     * written, nulls included, so an existing row ends up holding exactly the source's values.
     */
    public static long insertOrUpdate(Realm realm, Customer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            if (row.realmGet$proxyState().getRealm$realm() != null && row.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return row.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnIndex = columnInfo.rideReferenceIndex;
        String primaryKeyValue = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$rideReference();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links are followed so cycles reuse this row.
        cache.put(object, rowIndex);
        Number realmGet$userId = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
        } else {
            // An explicit null is written because the row may already exist and its old value has
            // to be cleared; insert can skip this step only because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$tripDate = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$tripDate();
        if (realmGet$tripDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripDateIndex, rowIndex, realmGet$tripDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tripDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRMPayCustomerIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$isRMPayCustomer(), false);
        Number realmGet$agencyDesignator = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$agencyDesignator();
        if (realmGet$agencyDesignator != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.agencyDesignatorIndex, rowIndex, realmGet$agencyDesignator.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agencyDesignatorIndex, rowIndex, false);
        }
        Number realmGet$rmid = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$rmid();
        if (realmGet$rmid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rmidIndex, rowIndex, false);
        }
        String realmGet$forename = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$forename();
        if (realmGet$forename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forenameIndex, rowIndex, realmGet$forename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forenameIndex, rowIndex, false);
        }
        String realmGet$surname = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$surname();
        if (realmGet$surname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.surnameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$balance(), false);
        String realmGet$smartCardId = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$smartCardId();
        if (realmGet$smartCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smartCardIdIndex, rowIndex, realmGet$smartCardId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smartCardIdIndex, rowIndex, false);
        }

        SmartCard smartCardObj = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$smartCard();
        if (smartCardObj != null) {
            Long cachesmartCard = cache.get(smartCardObj);
            if (cachesmartCard == null) {
                // A SmartCard not yet in the cache is inserted or updated by key in the same way.
                cachesmartCard = com_quatelin_paymodels_models_SmartCardRealmProxy.insertOrUpdate(realm, smartCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smartCardIndex, rowIndex, cachesmartCard, false);
        } else {
            // A null SmartCard clears any existing link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.smartCardIndex, rowIndex);
        }
        String realmGet$message = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$isPaid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttendantRequiredIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$isAttendantRequired(), false);
        String realmGet$comments = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
        }
        // The index of the new or updated row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skip of objects already handled; an
     * existing key updates its row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnIndex = columnInfo.rideReferenceIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy row = (RealmObjectProxy) object;
                    if (row.realmGet$proxyState().getRealm$realm() != null && row.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Same-path managed objects are recorded and not rewritten.
                        cache.put(object, row.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$rideReference();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A found row is reused; only a missing key adds a row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$userId = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
                } else {
                    // Nulls are written explicitly for the same reason as in the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$tripDate = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$tripDate();
                if (realmGet$tripDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripDateIndex, rowIndex, realmGet$tripDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tripDateIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRMPayCustomerIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$isRMPayCustomer(), false);
                Number realmGet$agencyDesignator = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$agencyDesignator();
                if (realmGet$agencyDesignator != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.agencyDesignatorIndex, rowIndex, realmGet$agencyDesignator.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.agencyDesignatorIndex, rowIndex, false);
                }
                Number realmGet$rmid = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$rmid();
                if (realmGet$rmid != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rmidIndex, rowIndex, false);
                }
                String realmGet$forename = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$forename();
                if (realmGet$forename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forenameIndex, rowIndex, realmGet$forename, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forenameIndex, rowIndex, false);
                }
                String realmGet$surname = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$surname();
                if (realmGet$surname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.surnameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$balance(), false);
                String realmGet$smartCardId = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$smartCardId();
                if (realmGet$smartCardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smartCardIdIndex, rowIndex, realmGet$smartCardId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smartCardIdIndex, rowIndex, false);
                }

                SmartCard smartCardObj = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$smartCard();
                if (smartCardObj != null) {
                    Long cachesmartCard = cache.get(smartCardObj);
                    if (cachesmartCard == null) {
                        cachesmartCard = com_quatelin_paymodels_models_SmartCardRealmProxy.insertOrUpdate(realm, smartCardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.smartCardIndex, rowIndex, cachesmartCard, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.smartCardIndex, rowIndex);
                }
                String realmGet$message = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$isPaid(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAttendantRequiredIndex, rowIndex, ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$isAttendantRequired(), false);
                String realmGet$comments = ((com_quatelin_paymodels_models_CustomerRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Customer, following the SmartCard link up to maxDepth.
     * The cache keeps one copy per source and records the smallest depth at which it was reached,
     * so shared or cyclic references give shared copies instead of endless recursion.
     */
    public static Customer createDetachedCopy(Customer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, no copy is made; for example with maxDepth 1
        // a call at currentDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Customer unmanagedObject;
        // First visit: the copy is registered before its fields are filled, so a loop back to this
        // source finds it.
        if (cachedObject == null) {
            unmanagedObject = new Customer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached before at the same or a shallower depth, so the existing copy is already
                // at least as complete; for example minDepth 1 and currentDepth 3 return it as is.
                return (Customer)cachedObject.object;
            }
            unmanagedObject = (Customer)cachedObject.object;
            // Reached again at a shallower depth, for example currentDepth 1 against minDepth 3:
            // the copy is refilled below so its link can go deeper within maxDepth.
            cachedObject.minDepth = currentDepth;
        }
        com_quatelin_paymodels_models_CustomerRealmProxyInterface unmanagedCopy = (com_quatelin_paymodels_models_CustomerRealmProxyInterface) unmanagedObject;
        com_quatelin_paymodels_models_CustomerRealmProxyInterface realmSource = (com_quatelin_paymodels_models_CustomerRealmProxyInterface) realmObject;
        // The key is copied through the interface setter of the unmanaged object.
        unmanagedCopy.realmSet$rideReference(realmSource.realmGet$rideReference());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$tripDate(realmSource.realmGet$tripDate());
        unmanagedCopy.realmSet$isRMPayCustomer(realmSource.realmGet$isRMPayCustomer());
        unmanagedCopy.realmSet$agencyDesignator(realmSource.realmGet$agencyDesignator());
        unmanagedCopy.realmSet$rmid(realmSource.realmGet$rmid());
        unmanagedCopy.realmSet$forename(realmSource.realmGet$forename());
        unmanagedCopy.realmSet$surname(realmSource.realmGet$surname());
        unmanagedCopy.realmSet$balance(realmSource.realmGet$balance());
        // The scalar fields are copied as is; the SmartCard on the next line is copied one level
        // deeper with the same cache and limit.
        unmanagedCopy.realmSet$smartCardId(realmSource.realmGet$smartCardId());

        // Deep copy of smartCard
        unmanagedCopy.realmSet$smartCard(com_quatelin_paymodels_models_SmartCardRealmProxy.createDetachedCopy(realmSource.realmGet$smartCard(), currentDepth + 1, maxDepth, cache));
        // The remaining scalar fields follow the link copy.
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$isPaid(realmSource.realmGet$isPaid());
        unmanagedCopy.realmSet$isAttendantRequired(realmSource.realmGet$isAttendantRequired());
        unmanagedCopy.realmSet$comments(realmSource.realmGet$comments());

        // Returns the new or refilled unmanaged copy.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing Customer row with every value of newObject, the SmartCard link
     * included, in one builder write, and returns the same proxy. realmObject must already be
     * bound to the row whose key equals newObject's key.
     */
    static Customer update(Realm realm, CustomerColumnInfo columnInfo, Customer realmObject, Customer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_quatelin_paymodels_models_CustomerRealmProxyInterface realmObjectTarget = (com_quatelin_paymodels_models_CustomerRealmProxyInterface) realmObject;
        com_quatelin_paymodels_models_CustomerRealmProxyInterface realmObjectSource = (com_quatelin_paymodels_models_CustomerRealmProxyInterface) newObject;
        Table table = realm.getTable(Customer.class);
        // The builder is sized and flagged as in copy(), but finishes with updateExistingObject
        // instead of creating a row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is passed along with the other fields; it is the same key that found this row in
        // copyOrUpdate.
        builder.addString(columnInfo.rideReferenceIndex, realmObjectSource.realmGet$rideReference());
        builder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.tripDateIndex, realmObjectSource.realmGet$tripDate());
        builder.addBoolean(columnInfo.isRMPayCustomerIndex, realmObjectSource.realmGet$isRMPayCustomer());
        builder.addInteger(columnInfo.agencyDesignatorIndex, realmObjectSource.realmGet$agencyDesignator());
        builder.addInteger(columnInfo.rmidIndex, realmObjectSource.realmGet$rmid());
        builder.addString(columnInfo.forenameIndex, realmObjectSource.realmGet$forename());
        builder.addString(columnInfo.surnameIndex, realmObjectSource.realmGet$surname());
        builder.addInteger(columnInfo.balanceIndex, realmObjectSource.realmGet$balance());
        builder.addString(columnInfo.smartCardIdIndex, realmObjectSource.realmGet$smartCardId());

        // Unlike copy(), the link goes into the builder and is written together with the other
        // fields.
        SmartCard smartCardObj = realmObjectSource.realmGet$smartCard();
        if (smartCardObj == null) {
            // A null SmartCard clears the link in the stored row.
            builder.addNull(columnInfo.smartCardIndex);
        } else {
            SmartCard cachesmartCard = (SmartCard) cache.get(smartCardObj);
            if (cachesmartCard != null) {
                builder.addObject(columnInfo.smartCardIndex, cachesmartCard);
            } else {
                com_quatelin_paymodels_models_SmartCardRealmProxy.SmartCardColumnInfo smartCardColumnInfo = (com_quatelin_paymodels_models_SmartCardRealmProxy.SmartCardColumnInfo) realm.getSchema().getColumnInfo(SmartCard.class);
                // The SmartCard is always copied or updated with update set to true here, so a
                // card whose key already exists is updated rather than duplicated.
                SmartCard copysmartCard = com_quatelin_paymodels_models_SmartCardRealmProxy.copyOrUpdate(realm, smartCardColumnInfo, smartCardObj, true, cache, flags);
                builder.addObject(columnInfo.smartCardIndex, copysmartCard);
            }
        }

        builder.addString(columnInfo.messageIndex, realmObjectSource.realmGet$message());
        builder.addBoolean(columnInfo.isPaidIndex, realmObjectSource.realmGet$isPaid());
        builder.addBoolean(columnInfo.isAttendantRequiredIndex, realmObjectSource.realmGet$isAttendantRequired());
        builder.addString(columnInfo.commentsIndex, realmObjectSource.realmGet$comments());
        // Writes all collected values into the row found by the builder; fields absent from the
        // builder would keep their old values, and each field is added here.
        builder.updateExistingObject();
        // The caller gets back the proxy that was already bound to the updated row.
        return realmObject;
    }

    /**
     * Gives other proxies and Realm code access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is based on the realm path, table name and row index, so proxies for the same row
     * hash alike, which matches equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XORing its high half into its low half; for
        // example 5 gives 5, and 4294967297 gives 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a realm at
     * the same path, whatever their field values are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another Customer proxy can be equal; an unmanaged Customer has a different class
        // and compares false.
        if (o == null || getClass() != o.getClass()) return false;

        com_quatelin_paymodels_models_CustomerRealmProxy aCustomer = (com_quatelin_paymodels_models_CustomerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCustomer.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but a different row makes them unequal.
        if (proxyState.getRow$realm().getIndex() != aCustomer.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

/*
 * Backs the Payment model with a Realm table row: each realmGet$/realmSet$ accessor reads or
 * writes one column through the row held in proxyState, using column indexes resolved by name in
 * PaymentColumnInfo. A proxy is usable only after realm$injectObjectContext has copied realm, row
 * and column info out of BaseRealm.objectContext, so each construction site in this class sets
 * that context first and clears it afterwards. The static helpers bring data in, all keyed on
 * paymentId. JSON objects and streams, copyOrUpdate/copy/update through OsObjectBuilder, and
 * insert/insertOrUpdate writing straight to the native table. createDetachedCopy moves data out
 * into a plain Payment, and equals/hashCode identify a proxy by realm path, table name and row
 * index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quatelin.paymodels.models.Payment;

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
 * Managed Payment that extends the model class, so callers see a Payment while every field access
 * goes to a table row. Within this class, instances are created at three places, and each sets
 * BaseRealm.objectContext before calling the no-argument constructor.
 */
@SuppressWarnings("all")
public class com_quatelin_paymodels_models_PaymentRealmProxy extends Payment
    implements RealmObjectProxy, com_quatelin_paymodels_models_PaymentRealmProxyInterface {

    /**
     * Maps each Payment property to its column index in the opened schema. Indexes are looked up
     * by name at runtime rather than assumed from declaration order, and every accessor and static
     * writer in this class goes through these fields.
     */
    static final class PaymentColumnInfo extends ColumnInfo {
        /**
         * Each index is filled once by the schema constructor or copied by copy(src, dst); adding
         * a property means a new field here, a line in both places, and a higher column count
         * passed to super.
         */
        long smartCardIdIndex;
        long couponIdIndex;
        long couponCountIndex;
        long transactionDirectionIndex;
        long reasonIdIndex;
        long rmidIndex;
        long paymentIdIndex;
        long typeIndex;
        long paymentTypeIndex;
        long amountIndex;
        long transactionIdIndex;
        /**
         * Not a property column; copy and update hand it to each OsObjectBuilder they create.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all eleven indexes against the live Payment schema; Java field names and column
         * names are identical here, which is why each addColumnDetails call repeats the name.
         */
        PaymentColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 matches the number of addColumnDetails calls below.
            super(11);
            // The schema passed in must contain a Payment object schema for these lookups to
            // succeed.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Payment");
            this.smartCardIdIndex = addColumnDetails("smartCardId", "smartCardId", objectSchemaInfo);
            this.couponIdIndex = addColumnDetails("couponId", "couponId", objectSchemaInfo);
            this.couponCountIndex = addColumnDetails("couponCount", "couponCount", objectSchemaInfo);
            this.transactionDirectionIndex = addColumnDetails("transactionDirection", "transactionDirection", objectSchemaInfo);
            this.reasonIdIndex = addColumnDetails("reasonId", "reasonId", objectSchemaInfo);
            this.rmidIndex = addColumnDetails("rmid", "rmid", objectSchemaInfo);
            this.paymentIdIndex = addColumnDetails("paymentId", "paymentId", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.paymentTypeIndex = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.transactionIdIndex = addColumnDetails("transactionId", "transactionId", objectSchemaInfo);
            // Taken from the schema itself, not computed from the eleven indexes above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Snapshot constructor used by copy(boolean): the base class handles the mutable flag,
         * then the index values are copied field by field.
         */
        PaymentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // copy casts src to PaymentColumnInfo, so passing any other ColumnInfo subclass fails
            // with ClassCastException.
            copy(src, this);
        }

        /**
         * Returns a fresh PaymentColumnInfo holding the same indexes as this one, with the
         * requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaymentColumnInfo(this, mutable);
        }

        /**
         * Copies all twelve long fields; a field left out here would stay 0 in the copy, so
         * accessors would use column index 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentColumnInfo src = (PaymentColumnInfo) rawSrc;
            final PaymentColumnInfo dst = (PaymentColumnInfo) rawDst;
            dst.smartCardIdIndex = src.smartCardIdIndex;
            dst.couponIdIndex = src.couponIdIndex;
            dst.couponCountIndex = src.couponCountIndex;
            dst.transactionDirectionIndex = src.transactionDirectionIndex;
            dst.reasonIdIndex = src.reasonIdIndex;
            dst.rmidIndex = src.rmidIndex;
            dst.paymentIdIndex = src.paymentIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.amountIndex = src.amountIndex;
            dst.transactionIdIndex = src.transactionIdIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialized and returned by getExpectedObjectSchemaInfo; it
     * describes the Payment table this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this row's table, taken from the object context in
     * realm$injectObjectContext; the accessors dereference it without a null check.
     */
    private PaymentColumnInfo columnInfo;
    /**
     * Holds realm, row and construction state; null until realm$injectObjectContext runs, and
     * handed to the static helpers through realmGet$proxyState.
     */
    private ProxyState<Payment> proxyState;

    /**
     * proxyState has no field initializer, so a value assigned during the superclass constructor
     * survives into this body; it must already have been set by realm$injectObjectContext or this
     * line throws NullPointerException. Marking construction finished switches every setter from
     * its under-construction path to the checked row path.
     */
    com_quatelin_paymodels_models_PaymentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext into this proxy. Callers must call objectContext.set before
     * constructing a proxy, because whatever was last set is what gets read here.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once per instance, so a later call cannot swap the row under
        // an existing proxy.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with Payment's column info, as each construction
        // site in this class does.
        this.columnInfo = (PaymentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Payment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while construction is still under way write to the row or
        // are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getters check the realm and then read the column at its cached index; string getters pass
     * the cell through without a separate isNull check.
     */
    @SuppressWarnings("cast")
    public String realmGet$smartCardId() {
        // checkIfValid runs before the read, so an invalid realm is reported before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.smartCardIdIndex);
    }

    /**
     * Setters have two paths. While the proxy is under construction the value goes to the table by
     * row index with no validity check; afterwards the realm is checked and the value goes through
     * the row. Null always becomes a setNull call, never an empty string.
     */
    public void realmSet$smartCardId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context refuses defaults, assignments made during construction are ignored
            // and the cell keeps the value the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // These table writes pass true as the trailing flag; the native writes in the
                // insert helpers pass false.
                row.getTable().setNull(columnInfo.smartCardIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.smartCardIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Writes after construction check the realm first, the same guard the getters use.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.smartCardIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.smartCardIdIndex, value);
    }

    /**
     * Nullable integer exposed as Long: isNull is checked first because getLong returns a
     * primitive and cannot express a missing value.
     */
    @SuppressWarnings("cast")
    public Long realmGet$couponId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.couponIdIndex)) {
            return null;
        }
        // The primitive long from getLong is boxed to Long on return.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.couponIdIndex);
    }

    public void realmSet$couponId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.couponIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.couponIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.couponIdIndex, value);
    }

    /**
     * Stored in an integer column but exposed as Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$couponCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.couponCountIndex)) {
            return null;
        }
        // Narrowing keeps only the low 32 bits: a stored 4294967297 (2^32 + 1) reads back as 1,
        // and 2147483648 reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.couponCountIndex);
    }

    /**
     * The Integer is unboxed and widened to long for the column, so any int written here reads
     * back unchanged through the getter above.
     */
    public void realmSet$couponCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.couponCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.couponCountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponCountIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.couponCountIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$transactionDirection() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionDirectionIndex);
    }

    /**
     * A null direction is stored as a null cell, so readers can tell an unset value from an empty
     * string.
     */
    public void realmSet$transactionDirection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionDirectionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.transactionDirectionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionDirectionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transactionDirectionIndex, value);
    }

    @SuppressWarnings("cast")
    public Long realmGet$reasonId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.reasonIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.reasonIdIndex);
    }

    public void realmSet$reasonId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.reasonIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.reasonIdIndex, value);
    }

    @SuppressWarnings("cast")
    public Long realmGet$rmid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rmidIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.rmidIndex);
    }

    public void realmSet$rmid(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.rmidIndex, value);
    }

    /**
     * Reads like the other nullable integers; a null key is possible, and the lookup helpers
     * search for it with findFirstNull.
     */
    @SuppressWarnings("cast")
    public Long realmGet$paymentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paymentIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.paymentIdIndex);
    }

    /**
     * The key is never written through this setter. During construction the value is dropped,
     * since the row was created with its key by createObjectInternal or OsObjectBuilder. After
     * construction any call throws.
     */
    public void realmSet$paymentId(Long value) {
        // The primary key can only be set while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            // The validity check comes first, so on an invalid realm that error surfaces instead
            // of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'paymentId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$paymentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentTypeIndex);
    }

    public void realmSet$paymentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.paymentTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentTypeIndex, value);
    }

    /**
     * amount is a primitive double with no null branch; the JSON importers reject a null amount
     * instead.
     */
    @SuppressWarnings("cast")
    public double realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.amountIndex);
    }

    /**
     * A primitive has no null case, so both paths write the double directly.
     */
    public void realmSet$amount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.amountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.amountIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$transactionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionIdIndex);
    }

    public void realmSet$transactionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.transactionIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transactionIdIndex, value);
    }

    /**
     * Describes the expected Payment table as eleven persisted properties with their column types.
     * paymentId is the only property with the first two flags set, matching its use as the primary
     * key throughout this class. amount is the only one with the last flag set, matching the
     * importers' refusal of a null amount.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Payment", 11, 0);
        builder.addPersistedProperty("smartCardId", RealmFieldType.STRING, false, false, false);
        // couponId, couponCount, reasonId and rmid all use RealmFieldType.INTEGER; couponCount is
        // narrowed to int only by its accessor.
        builder.addPersistedProperty("couponId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("couponCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("transactionDirection", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reasonId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("rmid", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("paymentId", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("paymentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("transactionId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialization, so every caller shares one description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds index mappings from an opened schema through the PaymentColumnInfo schema
     * constructor.
     */
    public static PaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentColumnInfo(schemaInfo);
    }

    /**
     * Imports one JSONObject. With update true it first looks for an existing row by paymentId and
     * binds a proxy to it; otherwise, or on a miss, it creates a row keyed from the JSON. It then
     * applies each field the JSON contains, so fields absent from the JSON keep their current or
     * default value.
     */
    public static Payment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        Payment obj = null;
        if (update) {
            Table table = realm.getTable(Payment.class);
            PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
            long pkColumnIndex = columnInfo.paymentIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so an absent paymentId searches
            // for a row with a null key; the missing-key error below is reached only if that
            // search finds nothing.
            if (json.isNull("paymentId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("paymentId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the context even if construction throws, so a later
                // proxy cannot pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Payment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_quatelin_paymodels_models_PaymentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // Unlike the lookup above, has() separates a missing key from an explicit null: a
            // missing key throws, while a null creates an object with a null primary key.
            if (!json.has("paymentId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'paymentId'.");
            }
            if (json.isNull("paymentId")) {
                obj = (io.realm.com_quatelin_paymodels_models_PaymentRealmProxy) realm.createObjectInternal(Payment.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_quatelin_paymodels_models_PaymentRealmProxy) realm.createObjectInternal(Payment.class, json.getLong("paymentId"), true, excludeFields);
            }
        }

        // The cast to the accessor interface lets the same setter calls work whichever branch
        // produced the proxy.
        final com_quatelin_paymodels_models_PaymentRealmProxyInterface objProxy = (com_quatelin_paymodels_models_PaymentRealmProxyInterface) obj;
        // Each field follows one rule: a missing key leaves the value alone, an explicit null
        // writes null, and anything else is read with the typed getter and passed on. paymentId is
        // not among these because it was fixed when the row was found or created.
        if (json.has("smartCardId")) {
            if (json.isNull("smartCardId")) {
                objProxy.realmSet$smartCardId(null);
            } else {
                objProxy.realmSet$smartCardId((String) json.getString("smartCardId"));
            }
        }
        if (json.has("couponId")) {
            if (json.isNull("couponId")) {
                objProxy.realmSet$couponId(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number; fields
                // applied before that point stay applied.
                objProxy.realmSet$couponId((long) json.getLong("couponId"));
            }
        }
        if (json.has("couponCount")) {
            if (json.isNull("couponCount")) {
                objProxy.realmSet$couponCount(null);
            } else {
                // getInt feeds the Integer setter, so couponCount is read as int rather than long.
                objProxy.realmSet$couponCount((int) json.getInt("couponCount"));
            }
        }
        if (json.has("transactionDirection")) {
            if (json.isNull("transactionDirection")) {
                objProxy.realmSet$transactionDirection(null);
            } else {
                objProxy.realmSet$transactionDirection((String) json.getString("transactionDirection"));
            }
        }
        if (json.has("reasonId")) {
            if (json.isNull("reasonId")) {
                objProxy.realmSet$reasonId(null);
            } else {
                objProxy.realmSet$reasonId((long) json.getLong("reasonId"));
            }
        }
        if (json.has("rmid")) {
            if (json.isNull("rmid")) {
                objProxy.realmSet$rmid(null);
            } else {
                objProxy.realmSet$rmid((long) json.getLong("rmid"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                objProxy.realmSet$paymentType(null);
            } else {
                objProxy.realmSet$paymentType((String) json.getString("paymentType"));
            }
        }
        // amount is the one field where an explicit null is an error instead of a null write.
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                objProxy.realmSet$amount((double) json.getDouble("amount"));
            }
        }
        if (json.has("transactionId")) {
            if (json.isNull("transactionId")) {
                objProxy.realmSet$transactionId(null);
            } else {
                objProxy.realmSet$transactionId((String) json.getString("transactionId"));
            }
        }
        // Returns the managed proxy, either newly created or updated in place.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Payment, then copies it into the realm. JsonReader
     * needs API level 11, hence the annotation. Unknown names are skipped, and the object must
     * contain paymentId, though its value may be null.
     */
    @TargetApi(11)
    public static Payment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain Payment, so the realmSet$ calls below dispatch to Payment's methods, not
        // this proxy's; the realm is written by copyToRealm at the end.
        final Payment obj = new Payment();
        final com_quatelin_paymodels_models_PaymentRealmProxyInterface objProxy = (com_quatelin_paymodels_models_PaymentRealmProxyInterface) obj;
        // beginObject requires the reader to be positioned at an object start; otherwise
        // JsonReader fails here.
        reader.beginObject();
        // Set for any paymentId entry, including a null one, and checked once the object is fully
        // read.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("smartCardId")) {
                // A null value must still be consumed with skipValue before the next nextName
                // call, which is why every null branch skips before setting null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$smartCardId(null);
                } else {
                    objProxy.realmSet$smartCardId((String) reader.nextString());
                }
            } else if (name.equals("couponId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$couponId(null);
                } else {
                    objProxy.realmSet$couponId((long) reader.nextLong());
                }
            } else if (name.equals("couponCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$couponCount(null);
                } else {
                    objProxy.realmSet$couponCount((int) reader.nextInt());
                }
            } else if (name.equals("transactionDirection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$transactionDirection(null);
                } else {
                    objProxy.realmSet$transactionDirection((String) reader.nextString());
                }
            } else if (name.equals("reasonId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reasonId(null);
                } else {
                    objProxy.realmSet$reasonId((long) reader.nextLong());
                }
            } else if (name.equals("rmid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rmid(null);
                } else {
                    objProxy.realmSet$rmid((long) reader.nextLong());
                }
            } else if (name.equals("paymentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Accepted because obj is a plain Payment; on a managed proxy after
                    // construction the same call would throw the primary-key exception.
                    objProxy.realmSet$paymentId(null);
                } else {
                    objProxy.realmSet$paymentId((long) reader.nextLong());
                }
                foundPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentType(null);
                } else {
                    objProxy.realmSet$paymentType((String) reader.nextString());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed and then the import aborts; fields read earlier exist
                    // only in the unmanaged obj, so nothing reaches the realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    objProxy.realmSet$amount((double) reader.nextDouble());
                }
            } else if (name.equals("transactionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$transactionId(null);
                } else {
                    objProxy.realmSet$transactionId((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects or
                // arrays included.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for the
        // caller.
        reader.endObject();
        // Checked only after the whole object is read, so paymentId may appear at any position.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'paymentId'.");
        }
        // The managed result of copyToRealm is returned, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row: the context is set so the constructor can pick it up,
     * then cleared so it cannot leak into an unrelated proxy construction.
     */
    private static com_quatelin_paymodels_models_PaymentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Payment.class), false, Collections.<String>emptyList());
        io.realm.com_quatelin_paymodels_models_PaymentRealmProxy obj = new io.realm.com_quatelin_paymodels_models_PaymentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a Payment into the realm. An object already managed by this realm is returned as is,
     * and one managed on another thread is rejected. With update true, a row matching paymentId is
     * overwritten via update; otherwise, or on a miss, copy inserts a new row. The cache maps each
     * source object to its managed result, so the same source is not copied twice.
     */
    public static Payment copyOrUpdate(Realm realm, PaymentColumnInfo columnInfo, Payment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with no realm in its state is handled like an unmanaged object and falls
            // through to the copy logic.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Realm objects are tied to the thread of their realm instance, so a source from
                // another thread is refused before it is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so no copy
                // is made; a different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already processed through this cache returns its earlier result, so repeated
        // references yield one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Payment) cachedRealmObject;
        }

        Payment realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Payment.class);
            long pkColumnIndex = columnInfo.paymentIdIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId();
            // A null key searches with findFirstNull and a number with findFirstLong; either way
            // NO_MATCH switches to insertion.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId());
            }
            // Clearing canUpdate routes the call to copy, which still receives the original update
            // flag.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the matched row is cached before update runs, so later lookups
                    // of the same source in this cache find the existing row's proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_quatelin_paymodels_models_PaymentRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes every field of the source onto the matched row; copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding every field of newObject, including paymentId, and returns a proxy
     * bound to it; a source already in the cache returns its earlier proxy instead.
     */
    public static Payment copy(Realm realm, PaymentColumnInfo columnInfo, Payment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Payment) cachedRealmObject;
        }

        com_quatelin_paymodels_models_PaymentRealmProxyInterface realmObjectSource = (com_quatelin_paymodels_models_PaymentRealmProxyInterface) newObject;

        Table table = realm.getTable(Payment.class);
        // Values are collected first and written when createNewObject runs, so the row is created
        // with its primary key already set.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.smartCardIdIndex, realmObjectSource.realmGet$smartCardId());
        builder.addInteger(columnInfo.couponIdIndex, realmObjectSource.realmGet$couponId());
        builder.addInteger(columnInfo.couponCountIndex, realmObjectSource.realmGet$couponCount());
        builder.addString(columnInfo.transactionDirectionIndex, realmObjectSource.realmGet$transactionDirection());
        builder.addInteger(columnInfo.reasonIdIndex, realmObjectSource.realmGet$reasonId());
        builder.addInteger(columnInfo.rmidIndex, realmObjectSource.realmGet$rmid());
        // The primary key goes in like any other column; in this path it is how the key reaches
        // the new row, since realmSet$paymentId drops values.
        builder.addInteger(columnInfo.paymentIdIndex, realmObjectSource.realmGet$paymentId());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.paymentTypeIndex, realmObjectSource.realmGet$paymentType());
        builder.addDouble(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.transactionIdIndex, realmObjectSource.realmGet$transactionId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds the context around the constructor for the newly created row.
        com_quatelin_paymodels_models_PaymentRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source, so later copies of the same source return this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its row index without creating a
     * proxy. Unlike insertOrUpdate, an existing key is reported as a duplicate instead of
     * overwritten, and null fields are skipped rather than written.
     */
    public static long insert(Realm realm, Payment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An object already managed at this realm path is not copied; its existing row index
            // is returned. There is no thread check here, unlike copyOrUpdate.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Payment.class);
        // The native pointer lets the static Table.native* calls write cells without going through
        // Row objects.
        long tableNativePtr = table.getNativePtr();
        PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
        long pkColumnIndex = columnInfo.paymentIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId());
        }
        // A miss creates the row with its key; a hit means the key is taken, and
        // throwDuplicatePrimaryKeyException is called with it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached under the source object before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$smartCardId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$smartCardId();
        // Only non-null values are written; a null field leaves the new row's cell as it was
        // created.
        if (realmGet$smartCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smartCardIdIndex, rowIndex, realmGet$smartCardId, false);
        }
        Long realmGet$couponId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$couponId();
        if (realmGet$couponId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.couponIdIndex, rowIndex, realmGet$couponId, false);
        }
        Integer realmGet$couponCount = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$couponCount();
        if (realmGet$couponCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.couponCountIndex, rowIndex, realmGet$couponCount, false);
        }
        String realmGet$transactionDirection = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$transactionDirection();
        if (realmGet$transactionDirection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionDirectionIndex, rowIndex, realmGet$transactionDirection, false);
        }
        Long realmGet$reasonId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$reasonId();
        if (realmGet$reasonId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reasonIdIndex, rowIndex, realmGet$reasonId, false);
        }
        Long realmGet$rmid = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$rmid();
        if (realmGet$rmid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid, false);
        }
        String realmGet$type = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$paymentType = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, realmGet$paymentType, false);
        }
        // amount is primitive, so it is always written.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$amount(), false);
        String realmGet$transactionId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$transactionId();
        if (realmGet$transactionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, realmGet$transactionId, false);
        }
        // Returns the index of the newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for all
     * objects. A source already in the cache is skipped, so a repeated object is written once, and
     * managed objects of this realm are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Payment.class);
        long tableNativePtr = table.getNativePtr();
        PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
        long pkColumnIndex = columnInfo.paymentIdIndex;
        Payment object = null;
        while (objects.hasNext()) {
            object = (Payment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Per-object work matches the single insert: look up by key, create or report a
                // duplicate, cache, then write the non-null fields.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$smartCardId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$smartCardId();
                if (realmGet$smartCardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smartCardIdIndex, rowIndex, realmGet$smartCardId, false);
                }
                Long realmGet$couponId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$couponId();
                if (realmGet$couponId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.couponIdIndex, rowIndex, realmGet$couponId, false);
                }
                Integer realmGet$couponCount = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$couponCount();
                if (realmGet$couponCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.couponCountIndex, rowIndex, realmGet$couponCount, false);
                }
                String realmGet$transactionDirection = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$transactionDirection();
                if (realmGet$transactionDirection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionDirectionIndex, rowIndex, realmGet$transactionDirection, false);
                }
                Long realmGet$reasonId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$reasonId();
                if (realmGet$reasonId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.reasonIdIndex, rowIndex, realmGet$reasonId, false);
                }
                Long realmGet$rmid = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$rmid();
                if (realmGet$rmid != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid, false);
                }
                String realmGet$type = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$paymentType = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentType();
                if (realmGet$paymentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, realmGet$paymentType, false);
                }
                // amount is again written unconditionally.
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$amount(), false);
                String realmGet$transactionId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$transactionId();
                if (realmGet$transactionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, realmGet$transactionId, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching key reuses the existing row instead of being reported as a
     * duplicate, and every column is written so the row ends up matching the source.
     */
    public static long insertOrUpdate(Realm realm, Payment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Payment.class);
        long tableNativePtr = table.getNativePtr();
        PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
        long pkColumnIndex = columnInfo.paymentIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId());
        }
        // Only a miss creates a row; a hit is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId());
        }
        cache.put(object, rowIndex);
        String realmGet$smartCardId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$smartCardId();
        if (realmGet$smartCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smartCardIdIndex, rowIndex, realmGet$smartCardId, false);
        } else {
            // An explicit null write is needed because the row may already exist; skipping nulls
            // as insert does would leave the old value behind.
            Table.nativeSetNull(tableNativePtr, columnInfo.smartCardIdIndex, rowIndex, false);
        }
        Long realmGet$couponId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$couponId();
        if (realmGet$couponId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.couponIdIndex, rowIndex, realmGet$couponId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponIdIndex, rowIndex, false);
        }
        Integer realmGet$couponCount = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$couponCount();
        if (realmGet$couponCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.couponCountIndex, rowIndex, realmGet$couponCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponCountIndex, rowIndex, false);
        }
        String realmGet$transactionDirection = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$transactionDirection();
        if (realmGet$transactionDirection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionDirectionIndex, rowIndex, realmGet$transactionDirection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionDirectionIndex, rowIndex, false);
        }
        Long realmGet$reasonId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$reasonId();
        if (realmGet$reasonId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reasonIdIndex, rowIndex, realmGet$reasonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonIdIndex, rowIndex, false);
        }
        Long realmGet$rmid = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$rmid();
        if (realmGet$rmid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rmidIndex, rowIndex, false);
        }
        String realmGet$type = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$paymentType = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, realmGet$paymentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, false);
        }
        // The primitive amount overwrites whatever the row held.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$amount(), false);
        String realmGet$transactionId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$transactionId();
        if (realmGet$transactionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, realmGet$transactionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, false);
        }
        // Returns the index of the created or reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with one table lookup; sources already in the cache are
     * skipped, and managed objects of this realm are recorded without writing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Payment.class);
        long tableNativePtr = table.getNativePtr();
        PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
        long pkColumnIndex = columnInfo.paymentIdIndex;
        Payment object = null;
        while (objects.hasNext()) {
            object = (Payment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId());
                }
                // A hit reuses the row, so two sources with the same paymentId in one batch both
                // write to it: the first creates it, the second finds it, and the second one's
                // values remain.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentId());
                }
                cache.put(object, rowIndex);
                String realmGet$smartCardId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$smartCardId();
                if (realmGet$smartCardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smartCardIdIndex, rowIndex, realmGet$smartCardId, false);
                } else {
                    // Null fields are cleared explicitly, as in the single-object form, because
                    // the target row may already hold values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.smartCardIdIndex, rowIndex, false);
                }
                Long realmGet$couponId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$couponId();
                if (realmGet$couponId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.couponIdIndex, rowIndex, realmGet$couponId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponIdIndex, rowIndex, false);
                }
                Integer realmGet$couponCount = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$couponCount();
                if (realmGet$couponCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.couponCountIndex, rowIndex, realmGet$couponCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponCountIndex, rowIndex, false);
                }
                String realmGet$transactionDirection = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$transactionDirection();
                if (realmGet$transactionDirection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionDirectionIndex, rowIndex, realmGet$transactionDirection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transactionDirectionIndex, rowIndex, false);
                }
                Long realmGet$reasonId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$reasonId();
                if (realmGet$reasonId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.reasonIdIndex, rowIndex, realmGet$reasonId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reasonIdIndex, rowIndex, false);
                }
                Long realmGet$rmid = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$rmid();
                if (realmGet$rmid != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rmidIndex, rowIndex, realmGet$rmid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rmidIndex, rowIndex, false);
                }
                String realmGet$type = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$paymentType = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$paymentType();
                if (realmGet$paymentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, realmGet$paymentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$amount(), false);
                String realmGet$transactionId = ((com_quatelin_paymodels_models_PaymentRealmProxyInterface) object).realmGet$transactionId();
                if (realmGet$transactionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, realmGet$transactionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Payment into a new plain Payment. currentDepth and maxDepth bound the copy,
     * and past maxDepth the result is null. The cache ties each source to one unmanaged copy and
     * records the shallowest depth at which it was filled.
     */
    public static Payment createDetachedCopy(Payment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null; a
        // null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Payment unmanagedObject;
        // First visit: a new Payment is cached at the current depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new Payment();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy made at an equal or shallower depth is reused. Example: cached at depth 1 and
            // now reached at depth 2, 2 >= 1, so the cached copy is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Payment) cachedObject.object;
            }
            unmanagedObject = (Payment) cachedObject.object;
            // Reached at a shallower depth than before, for example cached at 3 and now at 1: the
            // same instance is refilled and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        // The target is a plain Payment, so its setters, including realmSet$paymentId, dispatch to
        // Payment's methods rather than to the throwing proxy setter.
        com_quatelin_paymodels_models_PaymentRealmProxyInterface unmanagedCopy = (com_quatelin_paymodels_models_PaymentRealmProxyInterface) unmanagedObject;
        com_quatelin_paymodels_models_PaymentRealmProxyInterface realmSource = (com_quatelin_paymodels_models_PaymentRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$smartCardId(realmSource.realmGet$smartCardId());
        unmanagedCopy.realmSet$couponId(realmSource.realmGet$couponId());
        unmanagedCopy.realmSet$couponCount(realmSource.realmGet$couponCount());
        unmanagedCopy.realmSet$transactionDirection(realmSource.realmGet$transactionDirection());
        unmanagedCopy.realmSet$reasonId(realmSource.realmGet$reasonId());
        unmanagedCopy.realmSet$rmid(realmSource.realmGet$rmid());
        unmanagedCopy.realmSet$paymentId(realmSource.realmGet$paymentId());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$paymentType(realmSource.realmGet$paymentType());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$transactionId(realmSource.realmGet$transactionId());
        // Returns the unmanaged copy, which may be a refilled instance from an earlier call.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject itself, so callers keep the proxy that copyOrUpdate cached.
     */
    static Payment update(Realm realm, PaymentColumnInfo columnInfo, Payment realmObject, Payment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_quatelin_paymodels_models_PaymentRealmProxyInterface realmObjectTarget = (com_quatelin_paymodels_models_PaymentRealmProxyInterface) realmObject;
        com_quatelin_paymodels_models_PaymentRealmProxyInterface realmObjectSource = (com_quatelin_paymodels_models_PaymentRealmProxyInterface) newObject;
        Table table = realm.getTable(Payment.class);
        // The builder gathers all eleven values; they reach the table only when
        // updateExistingObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.smartCardIdIndex, realmObjectSource.realmGet$smartCardId());
        builder.addInteger(columnInfo.couponIdIndex, realmObjectSource.realmGet$couponId());
        builder.addInteger(columnInfo.couponCountIndex, realmObjectSource.realmGet$couponCount());
        builder.addString(columnInfo.transactionDirectionIndex, realmObjectSource.realmGet$transactionDirection());
        builder.addInteger(columnInfo.reasonIdIndex, realmObjectSource.realmGet$reasonId());
        builder.addInteger(columnInfo.rmidIndex, realmObjectSource.realmGet$rmid());
        // The key is included too; it holds the value the row was just found by, so that column
        // keeps its value.
        builder.addInteger(columnInfo.paymentIdIndex, realmObjectSource.realmGet$paymentId());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.paymentTypeIndex, realmObjectSource.realmGet$paymentType());
        builder.addDouble(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.transactionIdIndex, realmObjectSource.realmGet$transactionId());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Exposes this proxy's state to the static helpers, which read realm and row through it to
     * recognise managed objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: realm path, table name and row index,
     * combined with the 17/31 scheme so it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 contributes 5. Index 4294967297 (2^32 + 1)
        // contributes (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0, the same contribution as
        // index 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, regardless of the field values they hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an unmanaged Payment with identical values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quatelin_paymodels_models_PaymentRealmProxy aPayment = (com_quatelin_paymodels_models_PaymentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPayment.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPayment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so the row index decides.
        if (proxyState.getRow$realm().getIndex() != aPayment.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Model name as registered in the schema; it must stay in step with the name used in
     * createExpectedObjectSchemaInfo and PaymentColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Payment";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Payment";
    }
}

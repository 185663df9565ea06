/*
 * Maps the RouteDTO model onto a Realm table of nine nullable columns: six strings and three
 * integers. RouteDTOColumnInfo looks up each property's column key in the schema once, and the
 * proxy's realmGet$/realmSet$ accessors read and write the bound row through those keys after
 * checking that the Realm can still be used. Static helpers build rows from a JSONObject, from a
 * streaming JsonReader, or from an unmanaged object (copyOrUpdate, then copy), or write many rows
 * directly with the native table calls (insert, insertOrUpdate). createDetachedCopy goes the other
 * way, from a row back to a plain RouteDTO. A proxy only gets its state from the thread-local
 * object context, which newProxyInstance fills just before construction and clears just after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quatelin.paymodels.models.fixedroute.RouteDTO;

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
 * Extends RouteDTO so a managed proxy can be used wherever a RouteDTO is expected, while every
 * property access goes to the bound table row instead of Java fields.
 */
public class com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy extends RouteDTO implements RealmObjectProxy, com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface {

    /**
     * Caches the column key of each of the nine properties, resolved by name in the "RouteDTO"
     * object schema, plus the highest column index, which copy uses to size its OsObjectBuilder.
     */
    static final class RouteDTOColumnInfo extends ColumnInfo {
        long deviceIdIndex;
        long timestampIndex;
        long routeIdIndex;
        long routeNameIndex;
        long lastStopIdIndex;
        long lastStopNameIndex;
        long fromIpIndex;
        long fromPortIndex;
        long currentStopNameIndex;
        /**
         * Read from the schema rather than counted here, so it stays correct even if the table
         * holds columns beyond the nine listed above.
         */
        long maxColumnIndexValue;

        RouteDTOColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 must match the number of addColumnDetails calls below; adding or removing a
            // property means changing both.
            super(9);
            // The class name must match the one used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, since all of them name the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RouteDTO");
            // Each call takes the Java field name and the stored column name, identical here, and
            // returns the key that every accessor and insert path uses for that column.
            this.deviceIdIndex = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.routeIdIndex = addColumnDetails("routeId", "routeId", objectSchemaInfo);
            this.routeNameIndex = addColumnDetails("routeName", "routeName", objectSchemaInfo);
            this.lastStopIdIndex = addColumnDetails("lastStopId", "lastStopId", objectSchemaInfo);
            this.lastStopNameIndex = addColumnDetails("lastStopName", "lastStopName", objectSchemaInfo);
            this.fromIpIndex = addColumnDetails("fromIp", "fromIp", objectSchemaInfo);
            this.fromPortIndex = addColumnDetails("fromPort", "fromPort", objectSchemaInfo);
            this.currentStopNameIndex = addColumnDetails("currentStopName", "currentStopName", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The base constructor handles the mutable flag, and copy(src,
         * this) then fills the index fields, which only this subclass declares.
         */
        RouteDTOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new holder rather than this one, so callers that get a copy can change it
            // without affecting the schema's own column info.
            return new RouteDTOColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are RouteDTOColumnInfo instances; passing any other
            // ColumnInfo subclass throws ClassCastException.
            final RouteDTOColumnInfo src = (RouteDTOColumnInfo) rawSrc;
            final RouteDTOColumnInfo dst = (RouteDTOColumnInfo) rawDst;
            dst.deviceIdIndex = src.deviceIdIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.routeIdIndex = src.routeIdIndex;
            dst.routeNameIndex = src.routeNameIndex;
            dst.lastStopIdIndex = src.lastStopIdIndex;
            dst.lastStopNameIndex = src.lastStopNameIndex;
            dst.fromIpIndex = src.fromIpIndex;
            dst.fromPortIndex = src.fromPortIndex;
            dst.currentStopNameIndex = src.currentStopNameIndex;
            // Copied along with the keys so that a copied holder can still size the builder in
            // copy.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so the proxy cannot be used before injection.
     */
    private RouteDTOColumnInfo columnInfo;
    private ProxyState<RouteDTO> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run by the
     * time it executes. Marking construction finished switches the setters from the default-value
     * path to normal row writes.
     */
    com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once per instance, so a later call cannot rebind the proxy
        // to a different row.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and holds values only between the set and clear calls in
        // newProxyInstance, so a proxy must be built on the thread that filled it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RouteDTOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RouteDTO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this is false, as newProxyInstance passes, every setter called while the object is
        // still being built returns without writing, so field initialisers cannot overwrite the
        // row's stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceId() {
        // checkIfValid throws if the Realm instance can no longer be used from this call, for
        // example after it has been closed, so a stale proxy fails here instead of reading a freed
        // row.
        proxyState.getRealm$realm().checkIfValid();
        // A null column comes back as a null String, so no separate null check is needed here,
        // unlike the Integer getters.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceIdIndex);
    }

    @Override
    public void realmSet$deviceId(String value) {
        // During construction the row is written through its Table with the trailing flag set to
        // true, marking the value as a default. After construction the write goes through the Row,
        // after a validity check.
        if (proxyState.isUnderConstruction()) {
            // Skips the write entirely when defaults are not accepted; with newProxyInstance this
            // applies to every construction-time call.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdIndex, row.getIndex(), value, true);
            return;
        }
        // Only reached after construction, so validity is checked here and not in the
        // default-value branch above.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored as a real null, because the schema declares the column as not
            // required.
            proxyState.getRow$realm().setNull(columnInfo.deviceIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(String value) {
        // Uses the same two phases as realmSet$deviceId, but writes the timestamp column; the
        // value is stored as a plain string, with no parsing or format check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timestampIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timestampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timestampIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timestampIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$routeId() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first so that a null column comes back as null instead of a number.
        if (proxyState.getRow$realm().isNull(columnInfo.routeIdIndex)) {
            return null;
        }
        // The column holds a long; narrowing to int keeps only the low 32 bits, which matches any
        // value written by realmSet$routeId, since that setter takes an Integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.routeIdIndex);
    }

    @Override
    public void realmSet$routeId(Integer value) {
        // Same construction and default-value rules as the string setters; only the typed Table
        // call changes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routeIdIndex, row.getIndex(), true);
                return;
            }
            // The Integer is unboxed and widened to long here; null never reaches this line
            // because the check above returns first.
            row.getTable().setLong(columnInfo.routeIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.routeIdIndex);
            return;
        }
        // After construction, writes go straight to the row; for example, passing 12 stores the
        // long 12 in the routeId column.
        proxyState.getRow$realm().setLong(columnInfo.routeIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$routeName() {
        proxyState.getRealm$realm().checkIfValid();
        // Like the other string getters, this relies on the validity check above and returns
        // whatever the row holds, including null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.routeNameIndex);
    }

    @Override
    public void realmSet$routeName(String value) {
        // The construction-time branch writes through the Table with row.getIndex(), whereas the
        // later branch uses the Row's own setters; both target the same cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routeNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.routeNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.routeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.routeNameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$lastStopId() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check, a null lastStopId could not be told apart from a stored number.
        if (proxyState.getRow$realm().isNull(columnInfo.lastStopIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastStopIdIndex);
    }

    @Override
    public void realmSet$lastStopId(Integer value) {
        // Mirrors realmSet$routeId for the lastStopId column, including storing null when the
        // Integer is null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastStopIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastStopIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastStopIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastStopIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastStopName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastStopNameIndex);
    }

    @Override
    public void realmSet$lastStopName(String value) {
        // While the proxy is being built with defaults rejected, this returns at once and leaves
        // the stored name unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastStopNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastStopNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastStopNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastStopNameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$fromIp() {
        // Returns the stored text exactly as it was written; this getter does not parse or check
        // its form.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromIpIndex);
    }

    @Override
    public void realmSet$fromIp(String value) {
        // Same two-phase write as the other string columns, so a null fromIp is stored as a null
        // cell rather than an empty string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromIpIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromIpIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromIpIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromIpIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$fromPort() {
        proxyState.getRealm$realm().checkIfValid();
        // A null port returns null, while a stored 0 returns 0, so callers can tell "unset" from
        // zero.
        if (proxyState.getRow$realm().isNull(columnInfo.fromPortIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.fromPortIndex);
    }

    @Override
    public void realmSet$fromPort(Integer value) {
        // Uses the same rules as the other Integer setters; no range check is applied, so any int
        // value, including negatives, is stored as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromPortIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.fromPortIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromPortIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.fromPortIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$currentStopName() {
        // The validity check comes before the read, so a proxy whose Realm has been closed throws
        // here instead of returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currentStopNameIndex);
    }

    @Override
    public void realmSet$currentStopName(String value) {
        // This is the last of the nine setters and follows the same construction and validity
        // order as the rest.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentStopNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.currentStopNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentStopNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currentStopNameIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 9 persisted and 0 computed properties, matching the nine
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RouteDTO", 9, 0);
        // The three booleans mark the property as not a primary key, not indexed and not required,
        // which is why every column here accepts null.
        builder.addPersistedProperty("deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timestamp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("routeId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("routeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastStopId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("lastStopName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fromIp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fromPort", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("currentStopName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single shared instance built at class load rather than a new one each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new holder on every call, resolving all nine column keys against the given schema.
     */
    public static RouteDTOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RouteDTOColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed row, then for each of the nine keys present in json either stores null
     * (JSON null) or the typed value. Absent keys leave the column at the row's initial content,
     * and unknown keys are ignored. For example, {"routeId": 7, "routeName": null} sets routeId to
     * 7 and routeName to null and leaves the other seven columns untouched.
     */
    public static RouteDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true accepts default values while the proxy is being built. Creating a managed
        // object this way needs an open write transaction on the Realm.
        RouteDTO obj = realm.createObjectInternal(RouteDTO.class, true, excludeFields);
        final com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface realmObjectProxy = (com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) obj;
        if (json.has("deviceId")) {
            // json.has is true even when the value is JSON null, so isNull is what separates an
            // explicit null from a real value.
            if (json.isNull("deviceId")) {
                realmObjectProxy.realmSet$deviceId(null);
            } else {
                // Android's JSONObject.getString converts non-string values, so a JSON number 42
                // is stored as the string "42".
                realmObjectProxy.realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                realmObjectProxy.realmSet$timestamp(null);
            } else {
                realmObjectProxy.realmSet$timestamp((String) json.getString("timestamp"));
            }
        }
        if (json.has("routeId")) {
            if (json.isNull("routeId")) {
                realmObjectProxy.realmSet$routeId(null);
            } else {
                // getInt converts numeric strings and doubles, so "7" becomes 7 and 7.9 becomes 7.
                // A value such as "abc" throws JSONException, which can leave the row already
                // created with only the earlier fields set.
                realmObjectProxy.realmSet$routeId((int) json.getInt("routeId"));
            }
        }
        if (json.has("routeName")) {
            if (json.isNull("routeName")) {
                realmObjectProxy.realmSet$routeName(null);
            } else {
                realmObjectProxy.realmSet$routeName((String) json.getString("routeName"));
            }
        }
        if (json.has("lastStopId")) {
            if (json.isNull("lastStopId")) {
                realmObjectProxy.realmSet$lastStopId(null);
            } else {
                realmObjectProxy.realmSet$lastStopId((int) json.getInt("lastStopId"));
            }
        }
        if (json.has("lastStopName")) {
            if (json.isNull("lastStopName")) {
                realmObjectProxy.realmSet$lastStopName(null);
            } else {
                realmObjectProxy.realmSet$lastStopName((String) json.getString("lastStopName"));
            }
        }
        if (json.has("fromIp")) {
            if (json.isNull("fromIp")) {
                realmObjectProxy.realmSet$fromIp(null);
            } else {
                realmObjectProxy.realmSet$fromIp((String) json.getString("fromIp"));
            }
        }
        if (json.has("fromPort")) {
            if (json.isNull("fromPort")) {
                realmObjectProxy.realmSet$fromPort(null);
            } else {
                realmObjectProxy.realmSet$fromPort((int) json.getInt("fromPort"));
            }
        }
        if (json.has("currentStopName")) {
            if (json.isNull("currentStopName")) {
                realmObjectProxy.realmSet$currentStopName(null);
            } else {
                realmObjectProxy.realmSet$currentStopName((String) json.getString("currentStopName"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain RouteDTO from the stream and only copies it into the Realm at the end, so a
     * parse error before copyToRealm leaves the Realm untouched.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RouteDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RouteDTO obj = new RouteDTO();
        final com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface realmObjectProxy = (com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) obj;
        // Throws if the stream is not at the start of a JSON object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceId")) {
                // peek is needed because nextString and nextInt throw on a JSON null; the null
                // token must instead be consumed with skipValue before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    realmObjectProxy.realmSet$deviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    realmObjectProxy.realmSet$deviceId(null);
                }

            } else if (name.equals("timestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    realmObjectProxy.realmSet$timestamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    realmObjectProxy.realmSet$timestamp(null);
                }

            } else if (name.equals("routeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt also accepts a numeric string such as "12", but throws
                    // NumberFormatException for a value that is not an exact int, such as 1.5.
                    realmObjectProxy.realmSet$routeId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    realmObjectProxy.realmSet$routeId(null);
                }

            } else if (name.equals("routeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    realmObjectProxy.realmSet$routeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    realmObjectProxy.realmSet$routeName(null);
                }

            } else if (name.equals("lastStopId")) {
                if (reader.peek() != JsonToken.NULL) {
                    realmObjectProxy.realmSet$lastStopId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    realmObjectProxy.realmSet$lastStopId(null);
                }

            } else if (name.equals("lastStopName")) {
                if (reader.peek() != JsonToken.NULL) {
                    realmObjectProxy.realmSet$lastStopName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    realmObjectProxy.realmSet$lastStopName(null);
                }

            } else if (name.equals("fromIp")) {
                if (reader.peek() != JsonToken.NULL) {
                    realmObjectProxy.realmSet$fromIp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    realmObjectProxy.realmSet$fromIp(null);
                }

            } else if (name.equals("fromPort")) {
                if (reader.peek() != JsonToken.NULL) {
                    realmObjectProxy.realmSet$fromPort((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    realmObjectProxy.realmSet$fromPort(null);
                }

            } else if (name.equals("currentStopName")) {
                if (reader.peek() != JsonToken.NULL) {
                    realmObjectProxy.realmSet$currentStopName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    realmObjectProxy.realmSet$currentStopName(null);
                }

            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so the reader stays in step with the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; a stream whose object is left unfinished throws here.
        reader.endObject();
        // copyToRealm needs a write transaction and returns the managed copy, not the plain object
        // built above.
        return realm.copyToRealm(obj);
    }

    private static com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the thread-local context to the target row and this Realm's column info just
        // before construction, so realm$injectObjectContext picks them up.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RouteDTO.class), false, Collections.<String>emptyList());
        com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy obj = new com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy();
        // Clears the context right after construction so a later construction on this thread
        // cannot bind to this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object already managed by a Realm with the same file path unchanged. It throws if
     * the object belongs to a Realm instance on another thread. Otherwise it returns an earlier
     * copy from cache or makes a new row through copy.
     */
    public static RouteDTO copyOrUpdate(Realm realm, RouteDTOColumnInfo columnInfo, RouteDTO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Comparing threadId rejects managed objects from another thread before any of
                // their fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so no copy is needed. A managed object from a
                // different file on this thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so repeated
        // references share one row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (RouteDTO) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RouteDTO copy(Realm realm, RouteDTOColumnInfo columnInfo, RouteDTO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RouteDTO) cachedRealmObject;
        }

        com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface source = (com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) newObject;

        Table table = realm.getTable(RouteDTO.class);
        // The builder collects all nine values and writes them as one new row in createNewObject,
        // with the given import flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.deviceIdIndex, source.realmGet$deviceId());
        builder.addString(columnInfo.timestampIndex, source.realmGet$timestamp());
        builder.addInteger(columnInfo.routeIdIndex, source.realmGet$routeId());
        builder.addString(columnInfo.routeNameIndex, source.realmGet$routeName());
        builder.addInteger(columnInfo.lastStopIdIndex, source.realmGet$lastStopId());
        builder.addString(columnInfo.lastStopNameIndex, source.realmGet$lastStopName());
        builder.addString(columnInfo.fromIpIndex, source.realmGet$fromIp());
        builder.addInteger(columnInfo.fromPortIndex, source.realmGet$fromPort());
        builder.addString(columnInfo.currentStopNameIndex, source.realmGet$currentStopName());

        // The row is only created here, after every getter on the source has been read, so a
        // getter that throws creates no row.
        Row row = builder.createNewObject();
        com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a later copy of the same source within this call returns
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing row index for an object already managed in a Realm with this path,
     * without writing anything. Otherwise it creates an empty row, records it in cache, and writes
     * only the non-null fields, so null fields keep the new row's initial content.
     */
    public static long insert(Realm realm, RouteDTO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RouteDTO.class);
        // The native table pointer is fetched once and reused for all nine column writes.
        long tableNativePtr = table.getNativePtr();
        RouteDTOColumnInfo columnInfo = (RouteDTOColumnInfo) realm.getSchema().getColumnInfo(RouteDTO.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the fields are written, so the row index is in cache even if a later
        // getter throws.
        cache.put(object, rowIndex);
        String realmGet$deviceId = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            // The trailing false marks this as a normal write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        }
        String realmGet$timestamp = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
        }
        Integer realmGet$routeId = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$routeId();
        if (realmGet$routeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.routeIdIndex, rowIndex, realmGet$routeId, false);
        }
        String realmGet$routeName = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$routeName();
        if (realmGet$routeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeNameIndex, rowIndex, realmGet$routeName, false);
        }
        Integer realmGet$lastStopId = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$lastStopId();
        if (realmGet$lastStopId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastStopIdIndex, rowIndex, realmGet$lastStopId, false);
        }
        String realmGet$lastStopName = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$lastStopName();
        if (realmGet$lastStopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastStopNameIndex, rowIndex, realmGet$lastStopName, false);
        }
        String realmGet$fromIp = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$fromIp();
        if (realmGet$fromIp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIpIndex, rowIndex, realmGet$fromIp, false);
        }
        Integer realmGet$fromPort = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$fromPort();
        if (realmGet$fromPort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fromPortIndex, rowIndex, realmGet$fromPort, false);
        }
        String realmGet$currentStopName = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$currentStopName();
        if (realmGet$currentStopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentStopNameIndex, rowIndex, realmGet$currentStopName, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table and column info once for the whole iterator. Objects already in cache are
     * skipped, so repeats get only one row: for a, b, a, two rows are created and the second a is
     * passed over.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RouteDTO.class);
        long tableNativePtr = table.getNativePtr();
        RouteDTOColumnInfo columnInfo = (RouteDTOColumnInfo) realm.getSchema().getColumnInfo(RouteDTO.class);
        RouteDTO object = null;
        while (objects.hasNext()) {
            // Every element must be a RouteDTO; any other model type throws ClassCastException
            // here.
            object = (RouteDTO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object in this Realm file is mapped to its existing row index, and
                    // no new row is made.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new element gets a fresh row, and its index goes into cache before any
                // fields are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$deviceId = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                }
                String realmGet$timestamp = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
                }
                Integer realmGet$routeId = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$routeId();
                if (realmGet$routeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.routeIdIndex, rowIndex, realmGet$routeId, false);
                }
                String realmGet$routeName = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$routeName();
                if (realmGet$routeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.routeNameIndex, rowIndex, realmGet$routeName, false);
                }
                Integer realmGet$lastStopId = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$lastStopId();
                if (realmGet$lastStopId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastStopIdIndex, rowIndex, realmGet$lastStopId, false);
                }
                String realmGet$lastStopName = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$lastStopName();
                if (realmGet$lastStopName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastStopNameIndex, rowIndex, realmGet$lastStopName, false);
                }
                String realmGet$fromIp = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$fromIp();
                if (realmGet$fromIp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromIpIndex, rowIndex, realmGet$fromIp, false);
                }
                Integer realmGet$fromPort = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$fromPort();
                if (realmGet$fromPort != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.fromPortIndex, rowIndex, realmGet$fromPort, false);
                }
                String realmGet$currentStopName = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$currentStopName();
                if (realmGet$currentStopName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentStopNameIndex, rowIndex, realmGet$currentStopName, false);
                }
            }
        }
    }

    /**
     * Same steps as the single-object insert, except that a null field gets an explicit
     * nativeSetNull instead of being skipped, so every one of the nine columns is written.
     */
    public static long insertOrUpdate(Realm realm, RouteDTO object, Map<RealmModel,Long> cache) {
        // Managed objects in a Realm with the same path return their current row index without any
        // column being written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RouteDTO.class);
        long tableNativePtr = table.getNativePtr();
        RouteDTOColumnInfo columnInfo = (RouteDTOColumnInfo) realm.getSchema().getColumnInfo(RouteDTO.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$deviceId = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        } else {
            // Writes null explicitly, so the cell ends up null whatever content the new row
            // started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
        }
        String realmGet$timestamp = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
        }
        Integer realmGet$routeId = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$routeId();
        if (realmGet$routeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.routeIdIndex, rowIndex, realmGet$routeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routeIdIndex, rowIndex, false);
        }
        String realmGet$routeName = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$routeName();
        if (realmGet$routeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeNameIndex, rowIndex, realmGet$routeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routeNameIndex, rowIndex, false);
        }
        Integer realmGet$lastStopId = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$lastStopId();
        if (realmGet$lastStopId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastStopIdIndex, rowIndex, realmGet$lastStopId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastStopIdIndex, rowIndex, false);
        }
        String realmGet$lastStopName = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$lastStopName();
        if (realmGet$lastStopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastStopNameIndex, rowIndex, realmGet$lastStopName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastStopNameIndex, rowIndex, false);
        }
        String realmGet$fromIp = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$fromIp();
        if (realmGet$fromIp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIpIndex, rowIndex, realmGet$fromIp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIpIndex, rowIndex, false);
        }
        Integer realmGet$fromPort = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$fromPort();
        if (realmGet$fromPort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fromPortIndex, rowIndex, realmGet$fromPort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromPortIndex, rowIndex, false);
        }
        String realmGet$currentStopName = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$currentStopName();
        if (realmGet$currentStopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentStopNameIndex, rowIndex, realmGet$currentStopName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentStopNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: column info is resolved once, cache skips repeats within the
     * iterator, and each remaining object gets a new row with all nine columns written, nulls
     * included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RouteDTO.class);
        long tableNativePtr = table.getNativePtr();
        RouteDTOColumnInfo columnInfo = (RouteDTOColumnInfo) realm.getSchema().getColumnInfo(RouteDTO.class);
        RouteDTO object = null;
        while (objects.hasNext()) {
            object = (RouteDTO) objects.next();
            // An object met earlier in this iterator, or already in the caller's cache, is not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$deviceId = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                } else {
                    // Same explicit-null handling as the single-object insertOrUpdate, applied to
                    // each element in turn.
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
                }
                String realmGet$timestamp = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
                }
                Integer realmGet$routeId = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$routeId();
                if (realmGet$routeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.routeIdIndex, rowIndex, realmGet$routeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.routeIdIndex, rowIndex, false);
                }
                String realmGet$routeName = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$routeName();
                if (realmGet$routeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.routeNameIndex, rowIndex, realmGet$routeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.routeNameIndex, rowIndex, false);
                }
                Integer realmGet$lastStopId = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$lastStopId();
                if (realmGet$lastStopId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastStopIdIndex, rowIndex, realmGet$lastStopId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastStopIdIndex, rowIndex, false);
                }
                String realmGet$lastStopName = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$lastStopName();
                if (realmGet$lastStopName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastStopNameIndex, rowIndex, realmGet$lastStopName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastStopNameIndex, rowIndex, false);
                }
                String realmGet$fromIp = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$fromIp();
                if (realmGet$fromIp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromIpIndex, rowIndex, realmGet$fromIp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromIpIndex, rowIndex, false);
                }
                Integer realmGet$fromPort = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$fromPort();
                if (realmGet$fromPort != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.fromPortIndex, rowIndex, realmGet$fromPort, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromPortIndex, rowIndex, false);
                }
                String realmGet$currentStopName = ((com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) object).realmGet$currentStopName();
                if (realmGet$currentStopName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentStopNameIndex, rowIndex, realmGet$currentStopName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentStopNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed row into a plain RouteDTO, returning null past maxDepth or for a null
     * source. The cache keeps the smallest depth each source was seen at. For example, with
     * maxDepth 0, depth 0 copies and depth 1 returns null. A source cached at depth 2 and met
     * again at depth 1 is refilled into the same object with minDepth lowered to 1, while meeting
     * it again at depth 3 returns the cached object as it is.
     */
    public static RouteDTO createDetachedCopy(RouteDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RouteDTO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RouteDTO();
            // Cached before its fields are filled, so a repeat reference found while filling
            // reuses this object instead of starting another copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RouteDTO)cachedObject.object;
            }
            // Reuses the same unmanaged instance so that earlier references to it see the refilled
            // values.
            unmanagedObject = (RouteDTO)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface unmanagedCopy = (com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) unmanagedObject;
        com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface realmSource = (com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxyInterface) realmObject;
        // Each getter on the managed source checks validity first, so a closed Realm throws
        // partway through, leaving a partly filled copy in cache.
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$routeId(realmSource.realmGet$routeId());
        unmanagedCopy.realmSet$routeName(realmSource.realmGet$routeName());
        unmanagedCopy.realmSet$lastStopId(realmSource.realmGet$lastStopId());
        unmanagedCopy.realmSet$lastStopName(realmSource.realmGet$lastStopName());
        unmanagedCopy.realmSet$fromIp(realmSource.realmGet$fromIp());
        unmanagedCopy.realmSet$fromPort(realmSource.realmGet$fromPort());
        unmanagedCopy.realmSet$currentStopName(realmSource.realmGet$currentStopName());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its halves; for example, index 4294967297
        // (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain RouteDTO is never equal to a proxy, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy aRouteDTO = (com_quatelin_paymodels_models_fixedroute_RouteDTORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRouteDTO.proxyState.getRealm$realm().getPath();
        // Two proxies for the same row through different Realm instances of one file share a path,
        // so they compare equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRouteDTO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality depends only on row identity, not on field values: two distinct rows holding
        // identical data are not equal.
        return proxyState.getRow$realm().getIndex() == aRouteDTO.proxyState.getRow$realm().getIndex();
    }

    public static String getSimpleClassName() {
        // Returns the same table name used in the schema, the column info and ClassNameHelper.
        return "RouteDTO";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the same table name as a constant, so code that needs it at compile time does
         * not have to call getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "RouteDTO";
    }
}

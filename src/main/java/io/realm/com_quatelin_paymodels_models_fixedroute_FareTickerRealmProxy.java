/*
 * Maps the FareTicker model onto one row of the "FareTicker" table in a Realm database. Each
 * accessor reads or writes a column through the row held in proxyState, at a column index that
 * FareTickerColumnInfo resolves by name from the schema. The static helpers bring FareTicker data
 * in from a JSONObject, a streaming JsonReader, an unmanaged object (copy, copyOrUpdate, update),
 * or bulk native inserts, and createDetachedCopy turns a managed object back into a plain one. The
 * string column mSku is the primary key: every create, update and insert path looks rows up by it,
 * and its setter refuses changes once construction ends. The nested Price link is handed to the
 * Price proxy's matching method, passing along the same cache map so each source Price is copied
 * once. Proxies get their realm, row and column info from a thread-local object context, so
 * callers must set that context just before construction and clear it right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quatelin.paymodels.models.fixedroute.FareTicker;
import com.quatelin.paymodels.models.fixedroute.Price;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed instances are subclasses of FareTicker, so they can be used wherever a FareTicker is
 * expected, while every realmGet$/realmSet$ override sends the value to the database row instead
 * of a Java field.
 */
public class com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy extends FareTicker
    implements RealmObjectProxy, com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface {

    /**
     * Caches the column index of each persisted field so that accessors and bulk writers never
     * look columns up by name; one instance is built per schema and then copied as needed.
     */
    static final class FareTickerColumnInfo extends ColumnInfo {
        /**
         * Highest column index reported by the schema; copy and update pass it to OsObjectBuilder,
         * which uses it when collecting column values.
         */
        long maxColumnIndexValue;
        long mCountIndex;
        long mDescriptionIndex;
        long mNameIndex;
        long mFareNameIndex;
        long mFareNameAliasIndex;
        long mTypeIndex;
        long mPriceIndex;
        long mColorIndex;
        long mAvailableStartTimeIndex;
        long mAvailableEndTimeIndex;
        long mRouteIdentifierIndex;
        long mRouteIdentifierAliasIndex;
        long mAgencyIndex;
        long mPaymentMediumIndex;
        long mOrderIndexIndex;
        long mIsDisplayedIndex;
        long mSkuIndex;

        /**
         * The 17 passed to super must match the 17 addColumnDetails calls below and the 17
         * persisted properties declared in createExpectedObjectSchemaInfo; adding a field means
         * changing all three together.
         */
        FareTickerColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // Looks the object schema up by the same "FareTicker" name used in ClassNameHelper and
            // getSimpleClassName, so renaming one without the others breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FareTicker");
            // Each call registers the Java field name against the column name (identical here) and
            // returns that column's index in the table, which is stored for fast access later.
            this.mCountIndex = addColumnDetails("mCount", "mCount", objectSchemaInfo);
            this.mDescriptionIndex = addColumnDetails("mDescription", "mDescription", objectSchemaInfo);
            this.mNameIndex = addColumnDetails("mName", "mName", objectSchemaInfo);
            this.mFareNameIndex = addColumnDetails("mFareName", "mFareName", objectSchemaInfo);
            this.mFareNameAliasIndex = addColumnDetails("mFareNameAlias", "mFareNameAlias", objectSchemaInfo);
            this.mTypeIndex = addColumnDetails("mType", "mType", objectSchemaInfo);
            this.mPriceIndex = addColumnDetails("mPrice", "mPrice", objectSchemaInfo);
            this.mColorIndex = addColumnDetails("mColor", "mColor", objectSchemaInfo);
            this.mAvailableStartTimeIndex = addColumnDetails("mAvailableStartTime", "mAvailableStartTime", objectSchemaInfo);
            this.mAvailableEndTimeIndex = addColumnDetails("mAvailableEndTime", "mAvailableEndTime", objectSchemaInfo);
            this.mRouteIdentifierIndex = addColumnDetails("mRouteIdentifier", "mRouteIdentifier", objectSchemaInfo);
            this.mRouteIdentifierAliasIndex = addColumnDetails("mRouteIdentifierAlias", "mRouteIdentifierAlias", objectSchemaInfo);
            this.mAgencyIndex = addColumnDetails("mAgency", "mAgency", objectSchemaInfo);
            this.mPaymentMediumIndex = addColumnDetails("mPaymentMedium", "mPaymentMedium", objectSchemaInfo);
            this.mOrderIndexIndex = addColumnDetails("mOrderIndex", "mOrderIndex", objectSchemaInfo);
            this.mIsDisplayedIndex = addColumnDetails("mIsDisplayed", "mIsDisplayed", objectSchemaInfo);
            this.mSkuIndex = addColumnDetails("mSku", "mSku", objectSchemaInfo);
            // Read only after every column is registered, so it reflects the full FareTicker
            // schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * The base constructor copies the base class's state, and copy(src, this) then fills in
         * the per-field indices, which the base class does not know about.
         */
        FareTickerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces an independent copy with the requested mutability, built through the
            // copying constructor above.
            return new FareTickerColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FareTickerColumnInfo src = (FareTickerColumnInfo) rawSrc;
            final FareTickerColumnInfo dst = (FareTickerColumnInfo) rawDst;
            // Every index field must appear in this list; a field left out would stay at its
            // default of 0 in the copy and point accessors at the wrong column.
            dst.mCountIndex = src.mCountIndex;
            dst.mDescriptionIndex = src.mDescriptionIndex;
            dst.mNameIndex = src.mNameIndex;
            dst.mFareNameIndex = src.mFareNameIndex;
            dst.mFareNameAliasIndex = src.mFareNameAliasIndex;
            dst.mTypeIndex = src.mTypeIndex;
            dst.mPriceIndex = src.mPriceIndex;
            dst.mColorIndex = src.mColorIndex;
            dst.mAvailableStartTimeIndex = src.mAvailableStartTimeIndex;
            dst.mAvailableEndTimeIndex = src.mAvailableEndTimeIndex;
            dst.mRouteIdentifierIndex = src.mRouteIdentifierIndex;
            dst.mRouteIdentifierAliasIndex = src.mRouteIdentifierAliasIndex;
            dst.mAgencyIndex = src.mAgencyIndex;
            dst.mPaymentMediumIndex = src.mPaymentMediumIndex;
            dst.mOrderIndexIndex = src.mOrderIndexIndex;
            dst.mIsDisplayedIndex = src.mIsDisplayedIndex;
            dst.mSkuIndex = src.mSkuIndex;
            // maxColumnIndexValue is copied too, because copies are also handed to OsObjectBuilder
            // through copy and update.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, hashCode and
     * equals dereference them without a null check.
     */
    private FareTickerColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row, the construction flag, the accept-default flag and
     * the excluded-field list that the setters read.
     */
    private ProxyState<FareTicker> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs; marking
     * construction finished switches every setter from its construction branch to its managed
     * branch.
     */
    com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so only a proxy built on the same thread, after
        // objectContext.set and before clear, picks up this row; see newProxyInstance and the
        // lookups in copyOrUpdate and createOrUpdateUsingJsonObject.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FareTickerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FareTicker>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, every setter called during construction returns without writing, so the row
        // keeps whatever values it was created with.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Only realmSet$mPrice checks this list; createOrUpdateUsingJsonObject adds "mPrice" to it
        // when the JSON carries that key.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$mCount() {
        // Validates the owning realm before touching the row, so a read through a closed or
        // invalid realm fails here instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer and the cast keeps only the low 32 bits; a stored
        // 4294967297 would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mCountIndex);
    }

    @Override
    public void realmSet$mCount(int value) {
        // During construction a write happens only when defaults are accepted, and it goes through
        // the table with a trailing true flag; after construction the write goes straight to the
        // row after a validity check. Every setter except the one for mSku follows this split.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for the integer column, so any int value round-trips
            // through the getter unchanged.
            row.getTable().setLong(columnInfo.mCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Managed branch: the realm is checked first, then the value is written to the live row.
        proxyState.getRow$realm().setLong(columnInfo.mCountIndex, (long) value);
    }

    @Override
    public String realmGet$mDescription() {
        proxyState.getRealm$realm().checkIfValid();
        // Yields null for a null cell; the schema below declares this string column as not
        // required.
        return proxyState.getRow$realm().getString(columnInfo.mDescriptionIndex);
    }

    @Override
    public void realmSet$mDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the cell with setNull instead of passing null to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.mDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // The managed path clears or sets the cell the same way as the construction path, but
            // on the row rather than through its table.
            proxyState.getRow$realm().setNull(columnInfo.mDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mDescriptionIndex, value);
        }
    }

    @Override
    public String realmGet$mName() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable name column; a null cell comes back as null.
        return proxyState.getRow$realm().getString(columnInfo.mNameIndex);
    }

    @Override
    public void realmSet$mName(String value) {
        // Same accept-default check as realmSet$mCount; when it fails, the value passed in is
        // dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mNameIndex, value);
        }
    }

    @Override
    public String realmGet$mFareName() {
        proxyState.getRealm$realm().checkIfValid();
        // Fare name column; no conversion or trimming is applied on the way out.
        return proxyState.getRow$realm().getString(columnInfo.mFareNameIndex);
    }

    @Override
    public void realmSet$mFareName(String value) {
        // Construction-time writes happen only if the context accepted default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mFareNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mFareNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mFareNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mFareNameIndex, value);
        }
    }

    @Override
    public String realmGet$mFareNameAlias() {
        proxyState.getRealm$realm().checkIfValid();
        // Alias column read straight from the row; it is stored separately from the fare name
        // column, and neither setter touches the other.
        return proxyState.getRow$realm().getString(columnInfo.mFareNameAliasIndex);
    }

    @Override
    public void realmSet$mFareNameAlias(String value) {
        // Null and non-null values take separate table calls, so the column can hold null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mFareNameAliasIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mFareNameAliasIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mFareNameAliasIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mFareNameAliasIndex, value);
        }
    }

    @Override
    public String realmGet$mType() {
        proxyState.getRealm$realm().checkIfValid();
        // Type is kept as a plain string; nothing here limits it to a fixed set of values.
        return proxyState.getRow$realm().getString(columnInfo.mTypeIndex);
    }

    @Override
    public void realmSet$mType(String value) {
        // Construction branch mirrors the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mTypeIndex, value);
        }
    }

    @Override
    public Price realmGet$mPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link must be caught here: getLink gives the target row index only when a link
        // exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mPriceIndex)) {
            return null;
        }
        // Wraps the linked Price row with defaults off and no excluded fields, using the same
        // realm as this object.
        return proxyState.getRealm$realm().get(Price.class, proxyState.getRow$realm().getLink(columnInfo.mPriceIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mPrice(Price value) {
        // During construction the link is written only if defaults are accepted and mPrice is not
        // excluded; the JSON import excludes it so the nested JSON value can be set afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mPrice")) {
                return;
            }
            // An unmanaged Price cannot be linked by row index, so it is first copied into the
            // realm; the cast assumes this proxy belongs to a Realm, not another BaseRealm
            // subclass.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mPriceIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the Price proxy's row index in the mPrice column of this row.
                row.getTable().setLink(columnInfo.mPriceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null removes the link; the Price row itself is left in place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mPriceIndex);
            return;
        }
        // Unlike the construction branch, an unmanaged value is not copied into the realm first;
        // it goes straight to checkValidObject before its row index is read.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mPriceIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$mColor() {
        proxyState.getRealm$realm().checkIfValid();
        // Colour is stored as a free-form string; nothing here parses or checks it.
        return proxyState.getRow$realm().getString(columnInfo.mColorIndex);
    }

    @Override
    public void realmSet$mColor(String value) {
        // Same accept-default handling as the other nullable string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mColorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mColorIndex, value);
        }
    }

    @Override
    public Date realmGet$mAvailableStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so that an empty cell returns null rather than a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.mAvailableStartTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.mAvailableStartTimeIndex);
    }

    @Override
    public void realmSet$mAvailableStartTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAvailableStartTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mAvailableStartTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAvailableStartTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mAvailableStartTimeIndex, value);
        }
    }

    @Override
    public Date realmGet$mAvailableEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the end time the same way as the start time; nothing here checks that the end time
        // comes after the start time.
        if (proxyState.getRow$realm().isNull(columnInfo.mAvailableEndTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.mAvailableEndTimeIndex);
    }

    @Override
    public void realmSet$mAvailableEndTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAvailableEndTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mAvailableEndTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAvailableEndTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mAvailableEndTimeIndex, value);
        }
    }

    @Override
    public String realmGet$mRouteIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        // Route identifier read as stored; a null cell returns null.
        return proxyState.getRow$realm().getString(columnInfo.mRouteIdentifierIndex);
    }

    @Override
    public void realmSet$mRouteIdentifier(String value) {
        // Construction-time writes obey the accept-default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mRouteIdentifierIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mRouteIdentifierIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mRouteIdentifierIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mRouteIdentifierIndex, value);
        }
    }

    @Override
    public String realmGet$mRouteIdentifierAlias() {
        proxyState.getRealm$realm().checkIfValid();
        // Alias column for the route identifier, stored and read independently of it.
        return proxyState.getRow$realm().getString(columnInfo.mRouteIdentifierAliasIndex);
    }

    @Override
    public void realmSet$mRouteIdentifierAlias(String value) {
        // Same nullable string handling as realmSet$mRouteIdentifier.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mRouteIdentifierAliasIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mRouteIdentifierAliasIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mRouteIdentifierAliasIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mRouteIdentifierAliasIndex, value);
        }
    }

    @Override
    public String realmGet$mAgency() {
        proxyState.getRealm$realm().checkIfValid();
        // Agency string read directly from the row.
        return proxyState.getRow$realm().getString(columnInfo.mAgencyIndex);
    }

    @Override
    public void realmSet$mAgency(String value) {
        // Construction-time writes obey the accept-default flag like the other setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAgencyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mAgencyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAgencyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mAgencyIndex, value);
        }
    }

    @Override
    public String realmGet$mPaymentMedium() {
        proxyState.getRealm$realm().checkIfValid();
        // Payment medium string; null when the cell is null.
        return proxyState.getRow$realm().getString(columnInfo.mPaymentMediumIndex);
    }

    @Override
    public void realmSet$mPaymentMedium(String value) {
        // Same nullable string handling as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPaymentMediumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mPaymentMediumIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPaymentMediumIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mPaymentMediumIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$mOrderIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing from the 64-bit column to int as realmGet$mCount.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mOrderIndexIndex);
    }

    @Override
    public void realmSet$mOrderIndex(int value) {
        // Primitive int, so there is no null branch; the schema marks this column as required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mOrderIndexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mOrderIndexIndex, (long) value);
    }

    @Override
    public boolean realmGet$mIsDisplayed() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column, so a missing value cannot be returned as null.
        return proxyState.getRow$realm().getBoolean(columnInfo.mIsDisplayedIndex);
    }

    @Override
    public void realmSet$mIsDisplayed(boolean value) {
        // No null branch is needed because the parameter is a primitive boolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mIsDisplayedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mIsDisplayedIndex, value);
    }

    @Override
    public String realmGet$mSku() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key; the schema allows it to be null.
        return proxyState.getRow$realm().getString(columnInfo.mSkuIndex);
    }

    @Override
    public void realmSet$mSku(String value) {
        // The key is written when the row is created (createObjectInternal,
        // createRowWithPrimaryKey or OsObjectBuilder), so any value passed here during
        // construction is dropped.
        if (proxyState.isUnderConstruction()) {
            // The primary key is already set when the row is created
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, every call throws; changing a ticket's key means
        // creating a new object with the new key.
        throw new RealmException("Primary key field 'mSku' cannot be changed after object was created.");
    }

    /**
     * Declares the table layout: the name, 17 persisted properties and 0 computed ones; the order
     * and count must stay in step with FareTickerColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FareTicker", 17, 0);
        // The three flags are primary key, indexed and required; mCount, mOrderIndex and
        // mIsDisplayed are required, which is why the JSON importers reject null for them.
        builder.addPersistedProperty("mCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mFareName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mFareNameAlias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mType", RealmFieldType.STRING, false, false, false);
        // mPrice is a single object link to the "Price" class; link columns can be empty, matching
        // the null handling in its setter.
        builder.addPersistedLinkProperty("mPrice", RealmFieldType.OBJECT, "Price");
        builder.addPersistedProperty("mColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mAvailableStartTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("mAvailableEndTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("mRouteIdentifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mRouteIdentifierAlias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mAgency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mPaymentMedium", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mOrderIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mIsDisplayed", RealmFieldType.BOOLEAN, false, false, true);
        // mSku is primary key and indexed but not required, so a null key is legal; that is why
        // every lookup has a findFirstNull branch.
        builder.addPersistedProperty("mSku", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared schema built at class load rather than building a new one.
        return expectedObjectSchemaInfo;
    }

    public static FareTickerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column indices against the supplied schema; see the FareTickerColumnInfo
        // constructor.
        return new FareTickerColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same table name as ClassNameHelper.INTERNAL_CLASS_NAME and the schema lookup.
        return "FareTicker";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the internal table name as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "FareTicker";
    }

    @SuppressWarnings("cast")
    public static FareTicker createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for one entry, since mPrice is the only field that can be excluded; listing it
        // stops the construction-time default from being written when the JSON supplies its own
        // value.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("mPrice")) {
            excludeFields.add("mPrice");
        }
        com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy obj = null;
        // Update mode searches for an existing row by primary key before deciding to create one.
        if (update) {
            Table table = realm.getTable(FareTicker.class);
            FareTickerColumnInfo columnInfo = (FareTickerColumnInfo) realm.getSchema().getColumnInfo(FareTicker.class);
            long pkColumnIndex = columnInfo.mSkuIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as an explicit null, so an
            // update without mSku looks up the row whose key is null; only if none exists does the
            // missing key lead to the exception below.
            if (json.isNull("mSku")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mSku"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are off for a row found this way so building the proxy cannot
                    // overwrite its stored values; the finally block clears the thread-local even
                    // if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FareTicker.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row with that key exists.
        if (obj == null) {
            if (json.has("mSku")) {
                if (json.isNull("mSku")) {
                    // An explicit JSON null becomes a null primary key; defaults are accepted on
                    // create, except for mPrice when it is excluded.
                    obj = (io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy) realm.createObjectInternal(FareTicker.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy) realm.createObjectInternal(FareTicker.class, json.getString("mSku"), true, excludeFields);
                }
            } else {
                // Without an mSku key there is no way to create the row, so the import stops
                // before any field is applied.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mSku'.");
            }
        }

        final com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface objProxy = (com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) obj;
        if (json.has("mCount")) {
            if (json.isNull("mCount")) {
                // A null for a required int throws, but the row created or found above stays in
                // place.
                throw new IllegalArgumentException("Trying to set non-nullable field 'mCount' to null.");
            } else {
                // JSONObject.getInt accepts numbers and numeric strings and narrows them, so 5.9
                // becomes 5.
                objProxy.realmSet$mCount((int) json.getInt("mCount"));
            }
        }
        if (json.has("mDescription")) {
            if (json.isNull("mDescription")) {
                // An explicit null clears the column; a missing key leaves it untouched.
                objProxy.realmSet$mDescription(null);
            } else {
                objProxy.realmSet$mDescription((String) json.getString("mDescription"));
            }
        }
        if (json.has("mName")) {
            if (json.isNull("mName")) {
                objProxy.realmSet$mName(null);
            } else {
                objProxy.realmSet$mName((String) json.getString("mName"));
            }
        }
        if (json.has("mFareName")) {
            if (json.isNull("mFareName")) {
                objProxy.realmSet$mFareName(null);
            } else {
                objProxy.realmSet$mFareName((String) json.getString("mFareName"));
            }
        }
        if (json.has("mFareNameAlias")) {
            if (json.isNull("mFareNameAlias")) {
                objProxy.realmSet$mFareNameAlias(null);
            } else {
                objProxy.realmSet$mFareNameAlias((String) json.getString("mFareNameAlias"));
            }
        }
        if (json.has("mType")) {
            if (json.isNull("mType")) {
                objProxy.realmSet$mType(null);
            } else {
                objProxy.realmSet$mType((String) json.getString("mType"));
            }
        }
        if (json.has("mPrice")) {
            if (json.isNull("mPrice")) {
                objProxy.realmSet$mPrice(null);
            } else {
                // The nested Price is imported through the Price proxy with the same update flag,
                // then linked through the managed setter, since construction has finished by this
                // point.
                Price mPriceObj = com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mPrice"), update);
                objProxy.realmSet$mPrice(mPriceObj);
            }
        }
        if (json.has("mColor")) {
            if (json.isNull("mColor")) {
                objProxy.realmSet$mColor(null);
            } else {
                objProxy.realmSet$mColor((String) json.getString("mColor"));
            }
        }
        if (json.has("mAvailableStartTime")) {
            if (json.isNull("mAvailableStartTime")) {
                objProxy.realmSet$mAvailableStartTime(null);
            } else {
                // A string timestamp goes to JsonUtils.stringToDate, and anything else is read as
                // epoch milliseconds, so 1000 becomes one second after the epoch; negative numbers
                // are accepted here.
                Object timestamp = json.get("mAvailableStartTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$mAvailableStartTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$mAvailableStartTime(new Date(json.getLong("mAvailableStartTime")));
                }
            }
        }
        if (json.has("mAvailableEndTime")) {
            if (json.isNull("mAvailableEndTime")) {
                objProxy.realmSet$mAvailableEndTime(null);
            } else {
                // End time is parsed the same way as the start time, with the same
                // string-or-number rule.
                Object timestamp = json.get("mAvailableEndTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$mAvailableEndTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$mAvailableEndTime(new Date(json.getLong("mAvailableEndTime")));
                }
            }
        }
        if (json.has("mRouteIdentifier")) {
            if (json.isNull("mRouteIdentifier")) {
                objProxy.realmSet$mRouteIdentifier(null);
            } else {
                objProxy.realmSet$mRouteIdentifier((String) json.getString("mRouteIdentifier"));
            }
        }
        if (json.has("mRouteIdentifierAlias")) {
            if (json.isNull("mRouteIdentifierAlias")) {
                objProxy.realmSet$mRouteIdentifierAlias(null);
            } else {
                objProxy.realmSet$mRouteIdentifierAlias((String) json.getString("mRouteIdentifierAlias"));
            }
        }
        if (json.has("mAgency")) {
            if (json.isNull("mAgency")) {
                objProxy.realmSet$mAgency(null);
            } else {
                objProxy.realmSet$mAgency((String) json.getString("mAgency"));
            }
        }
        if (json.has("mPaymentMedium")) {
            if (json.isNull("mPaymentMedium")) {
                objProxy.realmSet$mPaymentMedium(null);
            } else {
                objProxy.realmSet$mPaymentMedium((String) json.getString("mPaymentMedium"));
            }
        }
        if (json.has("mOrderIndex")) {
            if (json.isNull("mOrderIndex")) {
                // Like mCount, a null for this required int throws, after the row already exists.
                throw new IllegalArgumentException("Trying to set non-nullable field 'mOrderIndex' to null.");
            } else {
                objProxy.realmSet$mOrderIndex((int) json.getInt("mOrderIndex"));
            }
        }
        if (json.has("mIsDisplayed")) {
            if (json.isNull("mIsDisplayed")) {
                // A null boolean is refused; any other value goes through JSONObject.getBoolean.
                throw new IllegalArgumentException("Trying to set non-nullable field 'mIsDisplayed' to null.");
            } else {
                objProxy.realmSet$mIsDisplayed((boolean) json.getBoolean("mIsDisplayed"));
            }
        }
        // Returns the managed proxy, whether it was found by key or freshly created.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FareTicker createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final FareTicker obj = new FareTicker();
        // objProxy is a plain FareTicker, so these setters are FareTicker's own, not the
        // row-backed overrides, and the mSku setter here does not throw.
        final com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface objProxy = (com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) obj;
        // Records whether the key appeared at all, an explicit null included.
        boolean hasMSku = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits past this
                    // value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mCount' to null.");
                } else {
                    objProxy.realmSet$mCount((int) reader.nextInt());
                }
            } else if (name.equals("mDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mDescription(null);
                } else {
                    objProxy.realmSet$mDescription((String) reader.nextString());
                }
            } else if (name.equals("mName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mName(null);
                } else {
                    objProxy.realmSet$mName((String) reader.nextString());
                }
            } else if (name.equals("mFareName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mFareName(null);
                } else {
                    objProxy.realmSet$mFareName((String) reader.nextString());
                }
            } else if (name.equals("mFareNameAlias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mFareNameAlias(null);
                } else {
                    objProxy.realmSet$mFareNameAlias((String) reader.nextString());
                }
            } else if (name.equals("mType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mType(null);
                } else {
                    objProxy.realmSet$mType((String) reader.nextString());
                }
            } else if (name.equals("mPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPrice(null);
                } else {
                    // The nested object is read from the same reader by the Price proxy, which
                    // advances the stream past the whole Price object.
                    Price mPriceObj = com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mPrice(mPriceObj);
                }
            } else if (name.equals("mColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mColor(null);
                } else {
                    objProxy.realmSet$mColor((String) reader.nextString());
                }
            } else if (name.equals("mAvailableStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mAvailableStartTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are stored: -1 or less leaves the field unset,
                    // while 0 becomes the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$mAvailableStartTime(new Date(timestamp));
                    }
                } else {
                    // Any non-null, non-number token is read as a string and converted by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$mAvailableStartTime((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mAvailableEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mAvailableEndTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as the start time: negative numbers are skipped and the field is
                    // left unset.
                    if (timestamp > -1) {
                        objProxy.realmSet$mAvailableEndTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$mAvailableEndTime((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mRouteIdentifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mRouteIdentifier(null);
                } else {
                    objProxy.realmSet$mRouteIdentifier((String) reader.nextString());
                }
            } else if (name.equals("mRouteIdentifierAlias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mRouteIdentifierAlias(null);
                } else {
                    objProxy.realmSet$mRouteIdentifierAlias((String) reader.nextString());
                }
            } else if (name.equals("mAgency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mAgency(null);
                } else {
                    objProxy.realmSet$mAgency((String) reader.nextString());
                }
            } else if (name.equals("mPaymentMedium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPaymentMedium(null);
                } else {
                    objProxy.realmSet$mPaymentMedium((String) reader.nextString());
                }
            } else if (name.equals("mOrderIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mOrderIndex' to null.");
                } else {
                    objProxy.realmSet$mOrderIndex((int) reader.nextInt());
                }
            } else if (name.equals("mIsDisplayed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mIsDisplayed' to null.");
                } else {
                    objProxy.realmSet$mIsDisplayed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mSku")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // An explicit null key is allowed and still counts as present.
                    objProxy.realmSet$mSku(null);
                } else {
                    objProxy.realmSet$mSku((String) reader.nextString());
                }
                // Set for both the null and the string branch, so only a missing key triggers the
                // exception below.
                hasMSku = true;
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the whole object has been consumed before the
        // exception.
        if (!hasMSku) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mSku'.");
        }
        // copyToRealm returns the managed copy, and that is what is returned; obj itself stays
        // unmanaged.
        return realm.copyToRealm(obj);
    }

    private static com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wrap the freshly created row in a proxy without accepting default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The row is bound without excluded fields, and the caller sets the link fields
        // afterwards.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FareTicker.class), false, Collections.<String>emptyList());
        com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy obj = new com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy();
        // Clearing right after construction keeps later proxies on this thread from picking up
        // this row; the context is cleared only if the constructor returns normally.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns objects already managed by this realm as-is, reuses anything copied earlier in the
     * same operation, and otherwise updates the row with the same key or copies into a new row.
     */
    public static FareTicker copyOrUpdate(Realm realm, FareTickerColumnInfo columnInfo, FareTicker object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (realm$realm != null) {
                // Objects tied to a realm on another thread are refused before any path
                // comparison.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same database file means the object is already stored here, so no copy is made;
                // a managed object from another file falls through and is copied.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies for the whole copy operation, so shared
        // or circular references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FareTicker) cachedRealmObject;
        }
        FareTicker realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FareTicker.class);
            long pkColumnIndex = columnInfo.mSkuIndex;
            String value = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mSku();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, since the key column allows null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No matching row means there is nothing to update, so the call falls back to copy and
            // creates a new row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are off so the existing row's values are not overwritten while the
                    // proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy();
                    // Cached before update runs, so a reference back to this source during the
                    // Price copy resolves to this same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: update true and a key found in the table leads to update; update true with no
        // match, or update false, leads to copy, which still receives the original update flag for
        // the nested Price.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static FareTicker copy(Realm realm, FareTickerColumnInfo columnInfo, FareTicker newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier managed copy, which stops
        // repeated work and endless recursion.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FareTicker) cachedRealmObject;
        }

        com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface realmObjectSource = (com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) newObject;

        Table table = realm.getTable(FareTicker.class);
        // Scalar values are gathered first and written in one createNewObject call; the flags come
        // from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.mCountIndex, realmObjectSource.realmGet$mCount());
        builder.addString(columnInfo.mDescriptionIndex, realmObjectSource.realmGet$mDescription());
        builder.addString(columnInfo.mNameIndex, realmObjectSource.realmGet$mName());
        builder.addString(columnInfo.mFareNameIndex, realmObjectSource.realmGet$mFareName());
        builder.addString(columnInfo.mFareNameAliasIndex, realmObjectSource.realmGet$mFareNameAlias());
        builder.addString(columnInfo.mTypeIndex, realmObjectSource.realmGet$mType());
        builder.addString(columnInfo.mColorIndex, realmObjectSource.realmGet$mColor());
        builder.addDate(columnInfo.mAvailableStartTimeIndex, realmObjectSource.realmGet$mAvailableStartTime());
        builder.addDate(columnInfo.mAvailableEndTimeIndex, realmObjectSource.realmGet$mAvailableEndTime());
        builder.addString(columnInfo.mRouteIdentifierIndex, realmObjectSource.realmGet$mRouteIdentifier());
        builder.addString(columnInfo.mRouteIdentifierAliasIndex, realmObjectSource.realmGet$mRouteIdentifierAlias());
        builder.addString(columnInfo.mAgencyIndex, realmObjectSource.realmGet$mAgency());
        builder.addString(columnInfo.mPaymentMediumIndex, realmObjectSource.realmGet$mPaymentMedium());
        builder.addInteger(columnInfo.mOrderIndexIndex, realmObjectSource.realmGet$mOrderIndex());
        builder.addBoolean(columnInfo.mIsDisplayedIndex, realmObjectSource.realmGet$mIsDisplayed());
        // The primary key is given to the builder along with the other scalars, so the row is
        // created with it; the proxy's mSku setter is never used here.
        builder.addString(columnInfo.mSkuIndex, realmObjectSource.realmGet$mSku());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy is built with defaults off, so it mirrors exactly what the builder wrote.
        com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Price mPriceObj = realmObjectSource.realmGet$mPrice();
        if (mPriceObj == null) {
            // On the finished proxy this runs the managed setter branch and clears the link.
            realmObjectCopy.realmSet$mPrice(null);
        } else {
            // The cache is keyed by the source Price, so a Price shared by several tickets is
            // copied once.
            Price cachemPrice = (Price) cache.get(mPriceObj);
            if (cachemPrice != null) {
                realmObjectCopy.realmSet$mPrice(cachemPrice);
            } else {
                // Nested copy uses the same update flag, cache and import flags as this object.
                realmObjectCopy.realmSet$mPrice(com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.copyOrUpdate(realm, (com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.PriceColumnInfo) realm.getSchema().getColumnInfo(Price.class), mPriceObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, FareTicker object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FareTicker.class);
        long tableNativePtr = table.getNativePtr();
        FareTickerColumnInfo columnInfo = (FareTickerColumnInfo) realm.getSchema().getColumnInfo(FareTicker.class);
        // The insert helpers, single and bulk, look up the primary key column once and query it
        // through the native table pointer.
        long pkColumnIndex = columnInfo.mSkuIndex;
        String primaryKeyValue = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mSku();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A key not yet present gets a new row created with that key already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error for plain insert; insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any field is written, so a later reference to the same source, including
        // one through Price, gets this row index.
        cache.put(object, rowIndex);
        // Required columns are always written; nullable columns below are written only when
        // non-null, leaving a fresh row's empty cells as they are.
        Table.nativeSetLong(tableNativePtr, columnInfo.mCountIndex, rowIndex, ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mCount(), false);
        String realmGet$mDescription = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mDescription();
        if (realmGet$mDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, realmGet$mDescription, false);
        }
        String realmGet$mName = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        }
        String realmGet$mFareName = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mFareName();
        if (realmGet$mFareName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFareNameIndex, rowIndex, realmGet$mFareName, false);
        }
        String realmGet$mFareNameAlias = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mFareNameAlias();
        if (realmGet$mFareNameAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFareNameAliasIndex, rowIndex, realmGet$mFareNameAlias, false);
        }
        String realmGet$mType = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mType();
        if (realmGet$mType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTypeIndex, rowIndex, realmGet$mType, false);
        }

        Price mPriceObj = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mPrice();
        if (mPriceObj != null) {
            // A Price inserted earlier in this operation is linked by its cached row index instead
            // of being inserted again.
            Long cacheitemIndexmPrice = cache.get(mPriceObj);
            if (cacheitemIndexmPrice == null) {
                // Insert is recursive: the Price row is created through the Price proxy, which
                // records itself in the shared cache.
                cacheitemIndexmPrice = com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.insert(realm, mPriceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPriceIndex, rowIndex, cacheitemIndexmPrice, false);
        }
        String realmGet$mColor = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mColor();
        if (realmGet$mColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mColorIndex, rowIndex, realmGet$mColor, false);
        }
        java.util.Date realmGet$mAvailableStartTime = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mAvailableStartTime();
        if (realmGet$mAvailableStartTime != null) {
            // Dates are stored as epoch milliseconds from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mAvailableStartTimeIndex, rowIndex, realmGet$mAvailableStartTime.getTime(), false);
        }
        java.util.Date realmGet$mAvailableEndTime = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mAvailableEndTime();
        if (realmGet$mAvailableEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mAvailableEndTimeIndex, rowIndex, realmGet$mAvailableEndTime.getTime(), false);
        }
        String realmGet$mRouteIdentifier = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mRouteIdentifier();
        if (realmGet$mRouteIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRouteIdentifierIndex, rowIndex, realmGet$mRouteIdentifier, false);
        }
        String realmGet$mRouteIdentifierAlias = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mRouteIdentifierAlias();
        if (realmGet$mRouteIdentifierAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRouteIdentifierAliasIndex, rowIndex, realmGet$mRouteIdentifierAlias, false);
        }
        String realmGet$mAgency = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mAgency();
        if (realmGet$mAgency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAgencyIndex, rowIndex, realmGet$mAgency, false);
        }
        String realmGet$mPaymentMedium = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mPaymentMedium();
        if (realmGet$mPaymentMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPaymentMediumIndex, rowIndex, realmGet$mPaymentMedium, false);
        }
        // Primitive int and boolean columns have no null case, so they are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.mOrderIndexIndex, rowIndex, ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mOrderIndex(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDisplayedIndex, rowIndex, ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mIsDisplayed(), false);
        return rowIndex;
    }

    /**
     * Table, column info and key column are resolved once and reused for every object in the
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FareTicker.class);
        long tableNativePtr = table.getNativePtr();
        FareTickerColumnInfo columnInfo = (FareTickerColumnInfo) realm.getSchema().getColumnInfo(FareTicker.class);
        long pkColumnIndex = columnInfo.mSkuIndex;
        FareTicker object = null;
        while (objects.hasNext()) {
            object = (FareTicker) objects.next();
            // Objects already in the cache, including duplicates later in the same iterator, are
            // skipped without a second write.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same realm is only recorded with its existing row
                    // index; nothing is written.
                    cache.put(object,  ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mSku();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, a duplicate key stops the whole batch; rows written
                    // before it are not rolled back here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before writing fields, for the same reason as in the single insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mCountIndex, rowIndex, ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mCount(), false);
                String realmGet$mDescription = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mDescription();
                if (realmGet$mDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, realmGet$mDescription, false);
                }
                String realmGet$mName = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mName();
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                }
                String realmGet$mFareName = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mFareName();
                if (realmGet$mFareName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFareNameIndex, rowIndex, realmGet$mFareName, false);
                }
                String realmGet$mFareNameAlias = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mFareNameAlias();
                if (realmGet$mFareNameAlias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFareNameAliasIndex, rowIndex, realmGet$mFareNameAlias, false);
                }
                String realmGet$mType = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mType();
                if (realmGet$mType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTypeIndex, rowIndex, realmGet$mType, false);
                }

                Price mPriceObj = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mPrice();
                if (mPriceObj != null) {
                    // Price objects already inserted in this batch are linked by their cached row
                    // index.
                    Long cacheitemIndexmPrice = cache.get(mPriceObj);
                    if (cacheitemIndexmPrice == null) {
                        cacheitemIndexmPrice = com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.insert(realm, mPriceObj, cache);
                    }
                    // Links the new row to the Price row whose index was just found or inserted.
                    table.setLink(columnInfo.mPriceIndex, rowIndex, cacheitemIndexmPrice, false);
                }
                String realmGet$mColor = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mColor();
                if (realmGet$mColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mColorIndex, rowIndex, realmGet$mColor, false);
                }
                java.util.Date realmGet$mAvailableStartTime = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mAvailableStartTime();
                if (realmGet$mAvailableStartTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mAvailableStartTimeIndex, rowIndex, realmGet$mAvailableStartTime.getTime(), false);
                }
                java.util.Date realmGet$mAvailableEndTime = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mAvailableEndTime();
                if (realmGet$mAvailableEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mAvailableEndTimeIndex, rowIndex, realmGet$mAvailableEndTime.getTime(), false);
                }
                String realmGet$mRouteIdentifier = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mRouteIdentifier();
                if (realmGet$mRouteIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRouteIdentifierIndex, rowIndex, realmGet$mRouteIdentifier, false);
                }
                String realmGet$mRouteIdentifierAlias = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mRouteIdentifierAlias();
                if (realmGet$mRouteIdentifierAlias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRouteIdentifierAliasIndex, rowIndex, realmGet$mRouteIdentifierAlias, false);
                }
                String realmGet$mAgency = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mAgency();
                if (realmGet$mAgency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAgencyIndex, rowIndex, realmGet$mAgency, false);
                }
                String realmGet$mPaymentMedium = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mPaymentMedium();
                if (realmGet$mPaymentMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPaymentMediumIndex, rowIndex, realmGet$mPaymentMedium, false);
                }
                // Required columns are always written, even when the source holds the Java default
                // of 0 or false.
                Table.nativeSetLong(tableNativePtr, columnInfo.mOrderIndexIndex, rowIndex, ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mOrderIndex(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDisplayedIndex, rowIndex, ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mIsDisplayed(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused, and every nullable column is written,
     * null included, so stale values in an existing row are cleared.
     */
    public static long insertOrUpdate(Realm realm, FareTicker object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FareTicker.class);
        long tableNativePtr = table.getNativePtr();
        FareTickerColumnInfo columnInfo = (FareTickerColumnInfo) realm.getSchema().getColumnInfo(FareTicker.class);
        long pkColumnIndex = columnInfo.mSkuIndex;
        String primaryKeyValue = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mSku();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No exception on a match: the found row is overwritten field by field.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mCountIndex, rowIndex, ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mCount(), false);
        String realmGet$mDescription = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mDescription();
        if (realmGet$mDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, realmGet$mDescription, false);
        } else {
            // Explicit null write, needed because the row may be an existing one that still holds
            // an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, false);
        }
        String realmGet$mName = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
        }
        String realmGet$mFareName = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mFareName();
        if (realmGet$mFareName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFareNameIndex, rowIndex, realmGet$mFareName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mFareNameIndex, rowIndex, false);
        }
        String realmGet$mFareNameAlias = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mFareNameAlias();
        if (realmGet$mFareNameAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFareNameAliasIndex, rowIndex, realmGet$mFareNameAlias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mFareNameAliasIndex, rowIndex, false);
        }
        String realmGet$mType = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mType();
        if (realmGet$mType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTypeIndex, rowIndex, realmGet$mType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTypeIndex, rowIndex, false);
        }

        Price mPriceObj = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mPrice();
        if (mPriceObj != null) {
            Long cacheitemIndexmPrice = cache.get(mPriceObj);
            if (cacheitemIndexmPrice == null) {
                // Nested Price goes through insertOrUpdate too, so an existing Price with the same
                // key is overwritten instead of rejected.
                cacheitemIndexmPrice = com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.insertOrUpdate(realm, mPriceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPriceIndex, rowIndex, cacheitemIndexmPrice, false);
        } else {
            // A null Price removes any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mPriceIndex, rowIndex);
        }
        String realmGet$mColor = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mColor();
        if (realmGet$mColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mColorIndex, rowIndex, realmGet$mColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mColorIndex, rowIndex, false);
        }
        java.util.Date realmGet$mAvailableStartTime = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mAvailableStartTime();
        if (realmGet$mAvailableStartTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mAvailableStartTimeIndex, rowIndex, realmGet$mAvailableStartTime.getTime(), false);
        } else {
            // A missing date is written as null rather than skipped, unlike insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.mAvailableStartTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$mAvailableEndTime = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mAvailableEndTime();
        if (realmGet$mAvailableEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mAvailableEndTimeIndex, rowIndex, realmGet$mAvailableEndTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAvailableEndTimeIndex, rowIndex, false);
        }
        String realmGet$mRouteIdentifier = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mRouteIdentifier();
        if (realmGet$mRouteIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRouteIdentifierIndex, rowIndex, realmGet$mRouteIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mRouteIdentifierIndex, rowIndex, false);
        }
        String realmGet$mRouteIdentifierAlias = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mRouteIdentifierAlias();
        if (realmGet$mRouteIdentifierAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRouteIdentifierAliasIndex, rowIndex, realmGet$mRouteIdentifierAlias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mRouteIdentifierAliasIndex, rowIndex, false);
        }
        String realmGet$mAgency = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mAgency();
        if (realmGet$mAgency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAgencyIndex, rowIndex, realmGet$mAgency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAgencyIndex, rowIndex, false);
        }
        String realmGet$mPaymentMedium = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mPaymentMedium();
        if (realmGet$mPaymentMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPaymentMediumIndex, rowIndex, realmGet$mPaymentMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPaymentMediumIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mOrderIndexIndex, rowIndex, ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mOrderIndex(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDisplayedIndex, rowIndex, ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mIsDisplayed(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FareTicker.class);
        long tableNativePtr = table.getNativePtr();
        FareTickerColumnInfo columnInfo = (FareTickerColumnInfo) realm.getSchema().getColumnInfo(FareTicker.class);
        long pkColumnIndex = columnInfo.mSkuIndex;
        FareTicker object = null;
        while (objects.hasNext()) {
            object = (FareTicker) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from the same realm are only recorded, never rewritten.
                    cache.put(object,  ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mSku();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Existing keys are reused in place; only unseen keys create rows.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mCountIndex, rowIndex, ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mCount(), false);
                String realmGet$mDescription = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mDescription();
                if (realmGet$mDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, realmGet$mDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, false);
                }
                String realmGet$mName = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mName();
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
                }
                String realmGet$mFareName = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mFareName();
                if (realmGet$mFareName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFareNameIndex, rowIndex, realmGet$mFareName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mFareNameIndex, rowIndex, false);
                }
                String realmGet$mFareNameAlias = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mFareNameAlias();
                if (realmGet$mFareNameAlias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFareNameAliasIndex, rowIndex, realmGet$mFareNameAlias, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mFareNameAliasIndex, rowIndex, false);
                }
                String realmGet$mType = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mType();
                if (realmGet$mType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTypeIndex, rowIndex, realmGet$mType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTypeIndex, rowIndex, false);
                }

                Price mPriceObj = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mPrice();
                if (mPriceObj != null) {
                    Long cacheitemIndexmPrice = cache.get(mPriceObj);
                    if (cacheitemIndexmPrice == null) {
                        cacheitemIndexmPrice = com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.insertOrUpdate(realm, mPriceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mPriceIndex, rowIndex, cacheitemIndexmPrice, false);
                } else {
                    // Clears the link when the source has no Price, so an updated row drops its
                    // old one.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mPriceIndex, rowIndex);
                }
                String realmGet$mColor = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mColor();
                if (realmGet$mColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mColorIndex, rowIndex, realmGet$mColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mColorIndex, rowIndex, false);
                }
                java.util.Date realmGet$mAvailableStartTime = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mAvailableStartTime();
                if (realmGet$mAvailableStartTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mAvailableStartTimeIndex, rowIndex, realmGet$mAvailableStartTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAvailableStartTimeIndex, rowIndex, false);
                }
                java.util.Date realmGet$mAvailableEndTime = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mAvailableEndTime();
                if (realmGet$mAvailableEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mAvailableEndTimeIndex, rowIndex, realmGet$mAvailableEndTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAvailableEndTimeIndex, rowIndex, false);
                }
                String realmGet$mRouteIdentifier = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mRouteIdentifier();
                if (realmGet$mRouteIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRouteIdentifierIndex, rowIndex, realmGet$mRouteIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mRouteIdentifierIndex, rowIndex, false);
                }
                String realmGet$mRouteIdentifierAlias = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mRouteIdentifierAlias();
                if (realmGet$mRouteIdentifierAlias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRouteIdentifierAliasIndex, rowIndex, realmGet$mRouteIdentifierAlias, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mRouteIdentifierAliasIndex, rowIndex, false);
                }
                String realmGet$mAgency = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mAgency();
                if (realmGet$mAgency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAgencyIndex, rowIndex, realmGet$mAgency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAgencyIndex, rowIndex, false);
                }
                String realmGet$mPaymentMedium = ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mPaymentMedium();
                if (realmGet$mPaymentMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPaymentMediumIndex, rowIndex, realmGet$mPaymentMedium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPaymentMediumIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mOrderIndexIndex, rowIndex, ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mOrderIndex(), false);
                // Last write for this object; the loop then moves on to the next iterator element.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDisplayedIndex, rowIndex, ((com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) object).realmGet$mIsDisplayed(), false);
            }
        }
    }

    public static FareTicker createDetachedCopy(FareTicker realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for null input, so links beyond maxDepth come back
        // as null in the detached graph.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FareTicker unmanagedObject;
        // The cache records the shallowest depth at which each managed object was copied, so one
        // object reached along several paths still yields a single detached instance.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FareTicker) cachedObject.object;
            }
            // Seen before only at a greater depth, so the same instance is refilled with more
            // depth to spare; for example, with maxDepth 1, a ticket first reached at depth 1 gets
            // a null mPrice, and reaching it again at depth 0 refills it with mPrice copied at
            // depth 1.
            unmanagedObject = (FareTicker) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new FareTicker();
            // Cached before the fields are filled, so a path that leads back to this object during
            // the Price copy finds it and does not recurse forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // unmanagedCopy is a plain FareTicker, so these setters write its Java fields; the mSku
        // copy below does not throw as the proxy setter would.
        com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface unmanagedCopy = (com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) unmanagedObject;
        com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface realmSource = (com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$mCount(realmSource.realmGet$mCount());
        unmanagedCopy.realmSet$mDescription(realmSource.realmGet$mDescription());
        unmanagedCopy.realmSet$mName(realmSource.realmGet$mName());
        unmanagedCopy.realmSet$mFareName(realmSource.realmGet$mFareName());
        unmanagedCopy.realmSet$mFareNameAlias(realmSource.realmGet$mFareNameAlias());
        unmanagedCopy.realmSet$mType(realmSource.realmGet$mType());

        // Deep copy of mPrice
        unmanagedCopy.realmSet$mPrice(com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.createDetachedCopy(realmSource.realmGet$mPrice(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$mColor(realmSource.realmGet$mColor());
        unmanagedCopy.realmSet$mAvailableStartTime(realmSource.realmGet$mAvailableStartTime());
        unmanagedCopy.realmSet$mAvailableEndTime(realmSource.realmGet$mAvailableEndTime());
        unmanagedCopy.realmSet$mRouteIdentifier(realmSource.realmGet$mRouteIdentifier());
        unmanagedCopy.realmSet$mRouteIdentifierAlias(realmSource.realmGet$mRouteIdentifierAlias());
        unmanagedCopy.realmSet$mAgency(realmSource.realmGet$mAgency());
        unmanagedCopy.realmSet$mPaymentMedium(realmSource.realmGet$mPaymentMedium());
        unmanagedCopy.realmSet$mOrderIndex(realmSource.realmGet$mOrderIndex());
        unmanagedCopy.realmSet$mIsDisplayed(realmSource.realmGet$mIsDisplayed());
        // The key is copied last; the order matters only because the target is a plain object.
        unmanagedCopy.realmSet$mSku(realmSource.realmGet$mSku());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with every value from newObject, the link included, in one
     * updateExistingObject call, and returns the proxy passed in.
     */
    static FareTicker update(Realm realm, FareTickerColumnInfo columnInfo, FareTicker realmObject, FareTicker newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface realmObjectTarget = (com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) realmObject;
        com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface realmObjectSource = (com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxyInterface) newObject;
        Table table = realm.getTable(FareTicker.class);
        // Here mPrice goes into the builder along with the scalars, unlike copy, because the row
        // already exists and no placeholder is needed to break cycles.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.mCountIndex, realmObjectSource.realmGet$mCount());
        builder.addString(columnInfo.mDescriptionIndex, realmObjectSource.realmGet$mDescription());
        builder.addString(columnInfo.mNameIndex, realmObjectSource.realmGet$mName());
        builder.addString(columnInfo.mFareNameIndex, realmObjectSource.realmGet$mFareName());
        builder.addString(columnInfo.mFareNameAliasIndex, realmObjectSource.realmGet$mFareNameAlias());
        builder.addString(columnInfo.mTypeIndex, realmObjectSource.realmGet$mType());

        Price mPriceObj = realmObjectSource.realmGet$mPrice();
        if (mPriceObj == null) {
            // addNull clears any link the existing row held.
            builder.addNull(columnInfo.mPriceIndex);
        } else {
            Price cachemPrice = (Price) cache.get(mPriceObj);
            if (cachemPrice != null) {
                builder.addObject(columnInfo.mPriceIndex, cachemPrice);
            } else {
                // Nested Price is always copied or updated with update true here, regardless of
                // the caller's original flag.
                builder.addObject(columnInfo.mPriceIndex, com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.copyOrUpdate(realm, (com_quatelin_paymodels_models_fixedroute_PriceRealmProxy.PriceColumnInfo) realm.getSchema().getColumnInfo(Price.class), mPriceObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.mColorIndex, realmObjectSource.realmGet$mColor());
        builder.addDate(columnInfo.mAvailableStartTimeIndex, realmObjectSource.realmGet$mAvailableStartTime());
        builder.addDate(columnInfo.mAvailableEndTimeIndex, realmObjectSource.realmGet$mAvailableEndTime());
        builder.addString(columnInfo.mRouteIdentifierIndex, realmObjectSource.realmGet$mRouteIdentifier());
        builder.addString(columnInfo.mRouteIdentifierAliasIndex, realmObjectSource.realmGet$mRouteIdentifierAlias());
        builder.addString(columnInfo.mAgencyIndex, realmObjectSource.realmGet$mAgency());
        builder.addString(columnInfo.mPaymentMediumIndex, realmObjectSource.realmGet$mPaymentMedium());
        builder.addInteger(columnInfo.mOrderIndexIndex, realmObjectSource.realmGet$mOrderIndex());
        builder.addBoolean(columnInfo.mIsDisplayedIndex, realmObjectSource.realmGet$mIsDisplayed());
        // The key value is passed as well; newObject's key matches the row copyOrUpdate found with
        // it.
        builder.addString(columnInfo.mSkuIndex, realmObjectSource.realmGet$mSku());
        // Applies all collected values to the existing object; no new row is created.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy's state so the static helpers can reach the realm and row of another
        // proxy.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity comes from where the row lives (realm path, table name, row index), not from
        // field values, so two proxies of the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 fold; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 gives 5, while index 4294967296 gives
        // 4294967296 XOR 1 cast to int, which is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Same identity rules as hashCode: realm path, then table name, then row index.
        if (this == o) return true;
        // getClass comparison means a plain FareTicker never equals a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy aFareTicker = (com_quatelin_paymodels_models_fixedroute_FareTickerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFareTicker.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFareTicker.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows in the same table of the same realm are equal only if they have the same row index.
        if (proxyState.getRow$realm().getIndex() != aFareTicker.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}

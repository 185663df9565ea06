/*
 * Stores a rider's pass as a Realm object, mapped to snake_case JSON keys by @SerializedName.
 * Several fields hold money in different forms: amount is text, while price, passValue and
 * centesimalAmount are integers. Nothing here converts between them. The Date fields are read with
 * the Gson's date pattern.
 */
package com.quatelin.paymodels.models.hhv;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A rider's pass, keyed by its id. The JSON names are the keys VirtualPassDeserializer flattens the
 * pass API's entries into; dates use that deserializer's "yyyyMMdd'T'HHmmss" pattern.
 */
public class VirtualPass extends RealmObject {

    @SerializedName("parent") public String parent;

    /**
     * A date string in a different format makes Gson throw a JsonSyntaxException for the whole
     * pass, not just this field.
     */
    @SerializedName("available_from") public Date availableFrom;

    @SerializedName("available_to") public Date availableTo;

    @SerializedName("validity_start") public Date validityStart;

    @SerializedName("validity_end") public Date validityEnd;

    @SerializedName("enabled") public Boolean enabled;

    /**
     * Kept as text and exposed through getDiscount, the class's only getter.
     */
    @SerializedName("discount") public String discount;

    @SerializedName("updated") public Date updated;

    @SerializedName("activation_start") public Date activationStart;

    @SerializedName("activation_end") public Date activationEnd;

    @SerializedName("grace_start") public Date graceStart;

    @SerializedName("grace_end") public Date graceEnd;

    @SerializedName("name") public String name;

    @SerializedName("description") public String description;

    @SerializedName("amount") public String amount;

    @SerializedName("currency_symbol") public String currencySymbol;

    @SerializedName("rides") public Integer rides;

    @SerializedName("state") public String state;

    /**
     * JSON first_name and last_name map to userFirstName and userLastName; the Java names differ
     * from the keys.
     */
    @SerializedName("first_name") public String userFirstName;

    @SerializedName("last_name") public String userLastName;

    @SerializedName("payment_state") public String paymentState;

    @SerializedName("application_session_id") public String applicationSessionId;

    @SerializedName("user_id") public Integer userId;

    @SerializedName("family") public String family;

    @SerializedName("pass_value") public Integer passValue;

    @SerializedName("price") public Integer price;

    @SerializedName("centesimal_amount") public Integer centesimalAmount;

    @SerializedName("created") public Date created;

    @SerializedName("sku") public String sku;

    @SerializedName("currency") public String currency;

    /**
     * Primary key: passes are stored and replaced by id, so one id arriving twice leaves a single
     * row.
     */
    @SerializedName("id") @PrimaryKey public Integer id;

    @SerializedName("purchase_order") public Integer purchaseOrder;

    /**
     * No-arg constructor, required by Realm and used by Gson.
     */
    public VirtualPass() {
    }

    public String getDiscount() {
        return discount;
    }
}

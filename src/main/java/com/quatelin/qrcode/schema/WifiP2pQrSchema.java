/*
 * Holds a Wi-Fi P2P group owner's name, address and passphrase and converts them to and from the
 * text wifi_p2p:key:value;key:value; carried by a QR code. generateString writes the header, then
 * each non-null field with its value escaped; parseSchema checks the header, splits the rest into
 * key/value pairs and unescapes each known key into the matching field. escape and unescape work
 * as a pair, so a value containing separators survives the round trip. The @SerializedName names
 * decide the JSON keys when Gson serializes the object.
 */
package com.quatelin.qrcode.schema;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import net.glxn.qrgen.core.scheme.Schema;
import net.glxn.qrgen.core.scheme.SchemeUtil;

/**
 * Class to handle Wifi QR codes Schema: wifi_p2p:name:<string>;address:<string>;passphrase:<string>;;.
 */
public class WifiP2pQrSchema extends Schema {
    public static final String GROUP_OWNER_NAME = "name";
    public static final String GROUP_OWNER_ADDRESS = "address";
    public static final String PASSPHRASE = "passphrase";
    public static final String WIFI_P2P_PROTOCOL_HEADER = "wifi_p2p:";

    /**
     * Null means absent: generateString skips null fields, and parseSchema sets only the keys
     * found in the content.
     */
    @SerializedName("group_owner_name")
    private String mGroupOwnerName;
    @SerializedName("group_owner_address")
    private String mGroupOwnerAddress;
    @SerializedName("passphrase")
    private String mPassphrase;

    public String getGroupOwnerName() {
        return mGroupOwnerName;
    }

    public void setGroupOwnerName(String mGroupOwnerName) {
        this.mGroupOwnerName = mGroupOwnerName;
    }

    public String getGroupOwnerAddress() {
        return mGroupOwnerAddress;
    }

    public void setGroupOwnerAddress(String mGroupOwnerAddress) {
        this.mGroupOwnerAddress = mGroupOwnerAddress;
    }

    public String getPassphrase() {
        return mPassphrase;
    }

    public void setPassphrase(String mPassphrase) {
        this.mPassphrase = mPassphrase;
    }

    @Override
    public Schema parseSchema(String content) {
        // The header test ignores case and surrounding whitespace, so WIFI_P2P: also passes; null
        // content is rejected before any trimming.
        if (content == null || !content.trim().toLowerCase().startsWith(WIFI_P2P_PROTOCOL_HEADER)) {
            throw new IllegalArgumentException("This is not a valid WifiP2p code: " + content);
        }
        // strip the header without changing the case of the values
        String unparsedContent =
                content.trim().substring(WIFI_P2P_PROTOCOL_HEADER.length());
        // turn parameters into key value pairs for a map
        Map<String, String> parameters = SchemeUtil.getParameters(unparsedContent, ";", ":");

        if (parameters.containsKey(GROUP_OWNER_NAME)) {
            setGroupOwnerName(unescape(parameters.get(GROUP_OWNER_NAME)));
        }
        if (parameters.containsKey(GROUP_OWNER_ADDRESS)) {
            setGroupOwnerAddress(unescape(parameters.get(GROUP_OWNER_ADDRESS)));
        }
        if (parameters.containsKey(PASSPHRASE)) {
            setPassphrase(unescape(parameters.get(PASSPHRASE)));
        }

        // Returns this same instance, so when parsing into a reused object, any field whose key
        // was absent from the content keeps its earlier value.
        return this;
    }

    @Override
    public String generateString() {
        StringBuilder stringBuilder = new StringBuilder(WIFI_P2P_PROTOCOL_HEADER);
        if (getGroupOwnerName() != null) {
            stringBuilder.append(GROUP_OWNER_NAME);
            stringBuilder.append(":");
            stringBuilder.append(escape(getGroupOwnerName()));
            stringBuilder.append(";");
        }
        if (getGroupOwnerAddress() != null) {
            stringBuilder.append(GROUP_OWNER_ADDRESS);
            stringBuilder.append(":");
            stringBuilder.append(escape(getGroupOwnerAddress()));
            stringBuilder.append(";");
        }
        if (getPassphrase() != null) {
            stringBuilder.append(PASSPHRASE);
            stringBuilder.append(":");
            stringBuilder.append(escape(getPassphrase()));
            stringBuilder.append(";");
        }
        return stringBuilder.toString();
    }

    /**
     * The backslash is escaped first so that backslashes added by the later replacements are not
     * doubled again; a colon becomes ?? so no value holds the key/value separator.
     */
    public static String escape(String str) {
        return str.replace("\\", "\\\\") //escape \
                .replace(",", "\\,") //escape ,
                .replace(";", "\\;") //escape ;
                .replace(".", "\\.") //escape .
                .replace("\"", "\\\"") //escape "
                .replace("'", "\\'") //escape '
                .replace(":", "??"); //obscure :
    }

    /**
     * Reverses escape one replacement at a time, turning ?? back into a colon last.
     */
    public static String unescape(String str) {
        return str.replace("\\\\", "\\") //unescape \
                .replace("\\,", ",") //unescape ,
                .replace("\\;", ";") //unescape ;
                .replace("\\.", ".") //unescape .
                .replace("\\\"", "\"") //unescape "
                .replace("\\'", "'") //unescape '
                .replace("??", ":"); //deobscure
    }
}

/*
 * Builds and reads Wi-Fi P2P connection QR codes: generateWifiP2pQrCode fills a WifiP2pQrSchema
 * and renders it to a Bitmap, while the two scanner callbacks turn a decoded code or a scan error
 * into broadcasts. A successful decode parses the scanned text back into a WifiP2pQrSchema,
 * serializes it to JSON with Gson and broadcasts it under NEW_WIFI_P2P_CONNECTION, with the JSON
 * in the CONNECTION_INFO extra. Receivers must listen for these action strings to learn of a new
 * connection or a failed read.
 */
package com.quatelin.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ErrorCallback;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.quatelin.logger.RmLogger;
import com.quatelin.qrcode.schema.WifiP2pQrSchema;

import net.glxn.qrgen.android.QRCode;

/**
 * Handles getting Wifi QR code content and generating QR codes Schema:
 * wifi_p2p:name:<string>;address:<string>;passphrase:<string>;;
 */
public class RmQrCode {
    public static final String PACKAGE_NAME = "com.quatelin.qrcode.RmQrCode";

    public static final String CODE_READ_ERROR = PACKAGE_NAME + ".CODE_READ_ERROR";
    public static final String NEW_WIFI_P2P_CONNECTION = PACKAGE_NAME + ".NEW_WIFI_P2P_CONNECTION";
    public static final String CONNECTION_INFO = PACKAGE_NAME + ".CONNECTION_INFO";

    /**
     * A null argument leaves that field unset, and generateString omits unset fields from the
     * encoded text.
     */
    public static Bitmap generateWifiP2pQrCode(String name, String address, String passphrase) {
        WifiP2pQrSchema wifiP2pQrCode = new WifiP2pQrSchema();
        wifiP2pQrCode.setGroupOwnerName(name);
        wifiP2pQrCode.setGroupOwnerAddress(address);
        wifiP2pQrCode.setPassphrase(passphrase);
        return QRCode.from(wifiP2pQrCode).bitmap();
    }

    public static DecodeCallback getWifiP2pCallback(Activity activity) {
        return new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                WifiP2pQrSchema wifiP2pQrSchema =
                        (WifiP2pQrSchema) new WifiP2pQrSchema().parseSchema(result.getText());
                Gson gson = new Gson();
                Intent intent = new Intent(NEW_WIFI_P2P_CONNECTION);
                // Setting the package limits delivery of the connection details, passphrase
                // included, to this app; the JSON keys come from the @SerializedName annotations,
                // such as group_owner_name.
                intent.setPackage(activity.getPackageName());
                intent.putExtra(CONNECTION_INFO, gson.toJson(wifiP2pQrSchema));
                activity.sendBroadcast(intent);
            }
        };
    }

    public static ErrorCallback getWifiP2pErrorCallback(Activity activity) {
        return new ErrorCallback() {
            @Override
            public void onError(@NonNull final Exception e) {
                RmLogger.getInstance(activity).error(e, "QR Code read error.");
                Intent intent = new Intent(CODE_READ_ERROR);
                activity.sendBroadcast(intent);
            }
        };
    }
}

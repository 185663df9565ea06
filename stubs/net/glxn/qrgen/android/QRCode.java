/*
 * Stand-in for QRGen's Android QRCode (net.glxn.qrgen:android, not served): from(Schema).bitmap(),
 * the one chain RmQrCode calls. It encodes the schema's text as a real QR code with zxing core and
 * draws it black on white into a Bitmap.
 */
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.glxn.qrgen.core.scheme.Schema;

public class QRCode {

    /**
     * QRGen draws a 125 by 125 pixel code by default.
     */
    private static final int SIZE = 256;

    private final String mText;

    private QRCode(String text) {
        mText = text;
    }

    public static QRCode from(Schema schema) {
        return new QRCode(schema.generateString());
    }

    public Bitmap bitmap() {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(mText, BarcodeFormat.QR_CODE, SIZE, SIZE);
        } catch (WriterException e) {
            // QRGen throws QRGenerationException here instead.
            throw new IllegalArgumentException("Cannot encode as a QR code: " + mText, e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}

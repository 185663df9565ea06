/*
 * Stand-in for QRGen's core Schema (net.glxn.qrgen.core.scheme, QRGen 2.1+, published on JitPack only;
 * the served core 2.0 lacks it). A schema turns its fields into the text a QR code carries and back.
 */
package net.glxn.qrgen.core.scheme;

public abstract class Schema {

    /** Reads the fields from the text of a code; returns the schema itself. */
    public abstract Schema parseSchema(String code);

    /** The text to encode. */
    public abstract String generateString();
}

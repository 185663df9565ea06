/*
 * Creates RSA key pairs in the Android KeyStore under an alias and uses them to encrypt with the
 * certificate's public key and decrypt with the private key, as Base64 text or as raw bytes.
 * createKeys picks the API 23 KeyGenParameterSpec path or the older KeyPairGeneratorSpec path and
 * skips generation when the alias already exists. It must run before any encrypt or decrypt for
 * that alias. Every cipher comes from getCipher, so both directions share one transformation.
 */
package com.quatelin.utils.security;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

public class KeyStoreUtils {
    public static final String TAG = "KeyStoreHelper";

    public static void createKeys(KeyStore mKeyStore,
                                  final Context mContext,
                                  final String alias,
                                  final String subject,
                                  final boolean userAuthRequired) throws Exception {
        // The store must be loaded before containsAlias can be queried. A key pair that already
        // exists under the alias is reused, never replaced.
        mKeyStore.load(null);
        if (!isKeyInStore(mKeyStore, alias)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                createKeysM(alias, userAuthRequired); // Api 23 and above
            } else {
                // Calls the three-argument overload below, not this method.
                createKeys(mContext, alias, subject); // Jellybean Api=18
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    static void createKeys(final Context mContext, final String alias, final String subject) throws Exception {
        // The self-signed certificate is valid from now until one year from now.
        final Calendar start = new GregorianCalendar();
        final Calendar end = new GregorianCalendar();
        end.add(Calendar.YEAR, 1);

        final KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(mContext)
                .setAlias(alias) // Alias to be used to retrieve this key pair from the AndroidKeyStore
                .setSubject(new X500Principal(subject)) // example : CN=app.example
                .setSerialNumber(BigInteger.valueOf(Math.abs(alias.hashCode()))) // Using the alias to generate a serial number for the certificate
                .setStartDate(start.getTime()) // Validity start date
                .setEndDate(end.getTime()) // Validity end date
                .build();

        // Naming the AndroidKeyStore provider makes the generated pair be stored under the spec's
        // alias, where getPrivateKeyEntry later finds it.
        final KeyPairGenerator kpg = KeyPairGenerator.getInstance(SecurityConstants.TYPE_RSA, SecurityConstants.KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
        kpg.initialize(spec);
        final KeyPair kp = kpg.generateKeyPair();

        Log.d(TAG, "Public Key is: " + kp.getPublic().toString());
    }

    @TargetApi(Build.VERSION_CODES.M)
    static void createKeysM(final String alias, final boolean userAuthRequired) throws Exception {
        final KeyPairGenerator kpg = KeyPairGenerator.getInstance(SecurityConstants.TYPE_RSA, SecurityConstants.KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
        // The key is limited to encryption and decryption. Its padding comes from the same
        // constant that getCipher uses, so the key accepts that cipher.
        kpg.initialize(new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(1024, RSAKeyGenParameterSpec.F4))
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(SecurityConstants.PADDING_TYPE)
                .setDigests(KeyProperties.DIGEST_SHA256,
                        KeyProperties.DIGEST_SHA384,
                        KeyProperties.DIGEST_SHA512)
                // Whether the key may only be used after the user has authenticated
                .setUserAuthenticationRequired(userAuthRequired)
                .build());

        final KeyPair kp = kpg.generateKeyPair();

        Log.d(TAG, "Public Key is: " + kp.getPublic().toString());
    }

    /**
     * Any exception from containsAlias, such as a KeyStoreException from a store that has not been
     * loaded, is reported as false.
     */
    public static boolean isKeyInStore(final KeyStore mKeyStore, final String alias) {
        boolean keyExists = false;
        try {
            if (mKeyStore.containsAlias(alias)) {
                keyExists = true;
            }
        } catch (Exception e) {
        }
        return keyExists;
    }

    /**
     * Returns the alias's certificate as DER bytes in Base64 without line breaks. It returns null
     * below API 18, when the certificate is null, or when any exception is thrown; a missing entry
     * also ends here, through the exception caught below.
     */
    public static String getSigningKey(final String alias) {
        String keyBase64 = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                final KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry(alias);
                final Certificate cert = privateKeyEntry.getCertificate();
                if (cert == null)
                    return null;
                final byte[] b64 = cert.getEncoded();
                keyBase64 = Base64.encodeToString(b64, Base64.NO_WRAP);
            }
        } catch (Exception e) {
        }
        return keyBase64;
    }

    /**
     * Opens and loads a fresh AndroidKeyStore on every call. It logs a warning and returns null
     * when the alias is absent or holds something other than a private key entry. The null
     * protection parameter means no password is passed.
     */
    private static KeyStore.PrivateKeyEntry getPrivateKeyEntry(final String alias) throws Exception {
        final KeyStore ks = KeyStore.getInstance(SecurityConstants.KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
        ks.load(null);
        final KeyStore.Entry entry = ks.getEntry(alias, null);
        if (entry == null) {
            Log.w(TAG, "No key found under alias: " + alias);
            Log.w(TAG, "Exiting signData()...");
            return null;
        }

        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            Log.w(TAG, "Not an instance of a PrivateKeyEntry");
            Log.w(TAG, "Exiting signData()...");
            return null;
        }
        return (KeyStore.PrivateKeyEntry) entry;
    }

    /**
     * Encrypts with the public key from the entry's certificate in a single doFinal, so the input
     * must fit one RSA block: with a 1024-bit key and PKCS#1 padding, at most 128 − 11 = 117
     * bytes. getBytes uses the default charset, which decrypt(String, String) also uses, and the
     * NO_WRAP Base64 output is the form it expects.
     */
    public static String encrypt(final String alias, final String data) throws Exception {
        final KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry(alias);
        final RSAPublicKey publicKey = (RSAPublicKey) privateKeyEntry.getCertificate().getPublicKey();
        // Encrypt the text
        final Cipher input = getCipher();
        input.init(Cipher.ENCRYPT_MODE, publicKey);
        final byte[] vals = input.doFinal(data.getBytes());
        return Base64.encodeToString(vals, Base64.NO_WRAP);

    }

    // Encodes bytes as a Base64 string without line wraps
    public static String encode(byte[] inputBytes) {
        // Null input gives null instead of an exception.
        if (inputBytes == null) {
            return null;
        }
        return Base64.encodeToString(inputBytes, Base64.NO_WRAP);
    }

    // Decodes a Base64 string into bytes
    public static byte[] decode(String inputString) {
        if (inputString == null) {
            return null;
        }
        // DEFAULT decoding also accepts the unwrapped output of encode.
        return Base64.decode(inputString, Base64.DEFAULT);
    }

    /**
     * Streams the bytes through a CipherOutputStream. All the data still reaches one RSA
     * operation, so the 117-byte limit of the String version applies.
     */
    public static byte[] encrypt(final String alias, final byte[] data) throws Exception {
        final KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry(alias);
        final RSAPublicKey publicKey = (RSAPublicKey) privateKeyEntry.getCertificate().getPublicKey();
        // Encrypt the text
        final Cipher input = getCipher();
        input.init(Cipher.ENCRYPT_MODE, publicKey);

        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        final CipherOutputStream cipherOutputStream = new CipherOutputStream(
                outputStream, input);
        cipherOutputStream.write(data);
        // Closing the stream runs the cipher's doFinal and writes the ciphertext, so it must
        // happen before outputStream is read, or the result is empty.
        cipherOutputStream.close();

        return outputStream.toByteArray();

    }

    /**
     * Reverses encrypt(String, String): it decodes the Base64 without line breaks, decrypts with
     * the private key, and rebuilds the String with the default charset.
     */
    public static String decrypt(final String alias, final String text) throws Exception {
        final KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry(alias);
        final PrivateKey privateKey = privateKeyEntry.getPrivateKey();
        final Cipher output = getCipher();
        output.init(Cipher.DECRYPT_MODE, privateKey);
        return new String(output.doFinal(Base64.decode(text, Base64.NO_WRAP)));
    }

    /**
     * Reverses encrypt(String, byte[]).
     */
    public static byte[] decrypt(final String alias, final byte[] bytes) throws Exception {
        final KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry(alias);
        final PrivateKey privateKey = privateKeyEntry.getPrivateKey();
        final Cipher output = getCipher();
        output.init(Cipher.DECRYPT_MODE, privateKey);
        final CipherInputStream cipherInputStream = new CipherInputStream(
                new ByteArrayInputStream(bytes), output);
        final ArrayList<Byte> values = new ArrayList<Byte>();
        int nextByte;
        // Reads the plaintext one byte at a time until the stream returns -1, collecting boxed
        // bytes whose count is not known in advance.
        while ((nextByte = cipherInputStream.read()) != -1) {
            values.add((byte) nextByte);
        }
        final byte[] bytes2 = new byte[values.size()];
        // Copies the list into an array whose length equals the plaintext length.
        for (int i = 0; i < bytes2.length; i++) {
            bytes2[i] = values.get(i);
        }
        return bytes2;

    }

    private static Cipher getCipher() throws NoSuchPaddingException,
            NoSuchAlgorithmException {
        // Builds the transformation "RSA/ECB/PKCS1Padding" from the constants below, so encryption
        // and decryption always use the same one.
        return Cipher.getInstance(String.format("%s/%s/%s",
                SecurityConstants.TYPE_RSA,
                SecurityConstants.BLOCKING_MODE,
                SecurityConstants.PADDING_TYPE));
    }

    // Deletes every file or directory below the given one whose name contains the filter
    public static void deleteRecursive(final File fileOrDirectory, final String filter) {
        // Children are handled first, so a matching directory is already emptied of matching
        // entries when its own delete runs. The given file or directory itself is also tested
        // against the filter. A directory whose name does not match stays, even after its matching
        // children are removed.
        if (fileOrDirectory.isDirectory()) {
            for (final File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child, filter);
            }
        }
        if (fileOrDirectory.getName().contains(filter)) {
            fileOrDirectory.delete();
        }
    }

    // Just to store the constants we need
    public interface SecurityConstants {
        String KEYSTORE_PROVIDER_ANDROID_KEYSTORE = "AndroidKeyStore";
        String TYPE_RSA = "RSA";
        String BLOCKING_MODE = "ECB";
        String PADDING_TYPE = "PKCS1Padding";
    }
}

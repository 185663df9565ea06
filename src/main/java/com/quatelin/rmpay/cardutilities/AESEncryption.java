/*
 * Encrypts and decrypts strings with AES in CBC mode, keeping the key and IV as Base64 text on the
 * instance so that one object carries them between calls. encrypt derives a fresh 256-bit key from
 * the plain-text secret with PBKDF2 and a random salt, draws a fresh IV, stores both, and returns
 * Base64 ciphertext. encryptWithExistingKeys and decrypt reuse whatever key and IV are stored,
 * whether an earlier encrypt or the setters put them there. Dbc contract failures and JCE checked
 * exceptions are both wrapped in CardUtilitiesException. The fields are plain mutable state, so
 * the order of calls decides which key and IV each operation uses.
 */
package com.quatelin.rmpay.cardutilities;

import com.quatelin.rmpay.base64.Base64;
import com.quatelin.rmpay.dbc.AssertionException;
import com.quatelin.rmpay.dbc.Dbc;
import com.quatelin.rmpay.dbc.InvariantException;
import com.quatelin.rmpay.dbc.PostconditionException;
import com.quatelin.rmpay.dbc.PreconditionException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class used to encrypt and decrypt AES
 */
public class AESEncryption {

    /**
     * PKCS5 padding lets a message of any length be encrypted, and it grows the output to the next
     * multiple of 16 bytes: a 5-byte message becomes 16 bytes, and a 16-byte message becomes 32.
     */
    static final String CIPHER_INSTANCE_TYPE = "AES/CBC/PKCS5Padding";
    static final String AES_ENCRYPTION_SCHEME = "AES";
    static final String KEY_DERIVATION_TYPE = "PBKDF2WithHmacSHA1";
    /**
     * The key length is in bytes and is turned into bits where it is used, 32 * 8 = 256, which
     * gives an AES-256 key. The 16-byte IV length matches the AES block size that CBC requires.
     */
    static final int KEY_DERIVATION_ITERATIONS = 10000;
    static final int KEY_DERIVATION_SALT_LENGTH = 16;
    static final int AES_SECRET_KEY_LENGTH = 32;
    static final int AES_INITIALISATION_VECTOR_LENGTH = 16;

    public AESEncryption() {
    }

    /**
     * Base64 form of the 16-byte IV. Every encrypt call replaces it, and encryptWithExistingKeys
     * and decrypt read it.
     */
    private String mGeneratedIV;
    /**
     * Base64 form of the raw AES key. encrypt overwrites it with a newly derived key, so read it
     * through the getter after each encrypt if that ciphertext must be decrypted later.
     */
    private String mGeneratedSecretKey;
    /**
     * Plain-text password from which encrypt derives keys; only encrypt and getSecret read it.
     */
    private String mSecret;

    public String getGeneratedSecretKey() {
        return mGeneratedSecretKey;
    }

    /**
     * Only checks for non-empty Base64. A value that decodes to a length other than 16, 24 or 32
     * bytes passes here but fails later at cipher.init with InvalidKeyException, wrapped as an
     * algorithm exception.
     */
    public void setGeneratedSecretKey(String pGeneratedSecretKey) throws CardUtilitiesException {
        try {
            Dbc.require("Base64 encoded mSecret key must be specified", (pGeneratedSecretKey != null) && (pGeneratedSecretKey.length() > 0) && (Base64.isBase64(pGeneratedSecretKey)));

            mGeneratedSecretKey = pGeneratedSecretKey;

        }
        catch (PreconditionException | PostconditionException | InvariantException | AssertionException dbe) {
            throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", dbe);
        }
    }

    public String getGeneratedIV() {
        return mGeneratedIV;
    }

    /**
     * Only the Base64 form is checked here. An IV that does not decode to 16 bytes is rejected at
     * cipher.init with InvalidAlgorithmParameterException.
     */
    public void setGeneratedIV(String pGeneratedIV) throws CardUtilitiesException {
        try {
            Dbc.require("Base64 encoded IV must be specified", (pGeneratedIV != null) && (pGeneratedIV.length() > 0) && (Base64.isBase64(pGeneratedIV)));

            mGeneratedIV = pGeneratedIV;
        }
        catch (PreconditionException | PostconditionException | InvariantException | AssertionException dbe) {
            throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", dbe);
        }
    }

    /**
     * Uses a postcondition, so reading before setSecret throws CardUtilitiesException rather than
     * returning null.
     */
    public String getSecret() throws CardUtilitiesException {
        try {
            Dbc.ensure("Secret Key must be specified", (mSecret != null) && (mSecret.length() > 0));
        }
        catch (PreconditionException | PostconditionException | InvariantException | AssertionException dbe) {
            throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", dbe);
        }

        return mSecret;
    }

    public void setSecret(String pSecret) throws CardUtilitiesException {
        try {
            Dbc.require("Plain text mSecret must exist", (pSecret != null) && (pSecret.length() > 0));

            mSecret = pSecret;
        }
        catch (PreconditionException | PostconditionException | InvariantException | AssertionException dbe) {
            throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", dbe);
        }
    }

    /**
     * Each call makes a new IV and, because the salt is random, a new key even for the same
     * secret. Encrypting the same message twice therefore gives different ciphertext, and each
     * call replaces the stored pair, so only the latest ciphertext matches it.
     */
    public String encrypt(String pMessage) throws CardUtilitiesException {
        try {
            Dbc.require("Message to be encrypted must exist", (pMessage != null) && (pMessage.length() > 0));

            // Runs before the secret check, so a call that then fails for lack of a secret has
            // still replaced the stored IV.
            generateInitialisationVector();

            Dbc.invariant("Secret key must have been previously specified", (mSecret != null) && (mSecret.length() > 0));
            Dbc.invariant("IV must have been previously specified", (mGeneratedIV != null) && (mGeneratedIV.length() > 0));

            Cipher cipher = Cipher.getInstance(CIPHER_INSTANCE_TYPE);

            // generateSecretKey(mSecret) stores the derived key in mGeneratedSecretKey before
            // returning it, which is what lets decrypt on the same instance work afterwards.
            cipher.init(Cipher.ENCRYPT_MODE, generateSecretKey(mSecret), generateIvParameterSpec());

            // getBytes uses the platform default charset, and decrypt rebuilds the string with
            // that same default. Both ends must run with the same charset for non-ASCII text to
            // round-trip.
            byte[] cipherText = cipher.doFinal(pMessage.getBytes());

            // Base64 of 16 ciphertext bytes is 24 characters; of 32 bytes, 44.
            return Base64.encodeBase64String(cipherText);
        }
        catch (PreconditionException | PostconditionException | InvariantException | AssertionException dbe) {
            throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", dbe);
        }
        catch (InvalidKeyException | IllegalBlockSizeException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException e) {
            throw new CardUtilitiesException("AES Algorithm exception - check cause for actual exception", e);
        }
    }

    /**
     * Generates neither key nor IV, so repeated calls with the same message give identical output.
     * The pair must come from the setters or from a prior encrypt.
     */
    public String encryptWithExistingKeys(String pMessage) throws CardUtilitiesException {

        try {
            Dbc.require("Message to be encrypted must exist", (pMessage != null) && (pMessage.length() > 0));
            Dbc.invariant("Secret Key must have been previously generated", (mGeneratedSecretKey != null) && (mGeneratedSecretKey.length() > 0));
            Dbc.invariant("IV must have been previously generated", (mGeneratedIV != null) && (mGeneratedIV.length() > 0));

            Cipher cipher = Cipher.getInstance(CIPHER_INSTANCE_TYPE);

            cipher.init(Cipher.ENCRYPT_MODE, generateSecretKey(), generateIvParameterSpec());

            byte[] cipherText = cipher.doFinal(pMessage.getBytes());

            return Base64.encodeBase64String(cipherText);
        }
        catch (PreconditionException | PostconditionException | InvariantException | AssertionException dbe) {
            throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", dbe);
        }
        catch (InvalidKeyException | IllegalBlockSizeException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException e) {
            throw new CardUtilitiesException("AES Algorithm exception - check cause for actual exception", e);
        }
    }

    /**
     * Needs the exact key and IV used at encryption. A wrong key typically surfaces as
     * BadPaddingException from doFinal, wrapped in CardUtilitiesException. mSecret is not used
     * here.
     */
    public String decrypt(String pEncryptedMessage) throws CardUtilitiesException {

        try {
            Dbc.require("Encrypted essage to be decrypted must exist", (pEncryptedMessage != null) && (pEncryptedMessage.length() > 0));
            Dbc.invariant("Secret Key must have been previously generated", (mGeneratedSecretKey != null) && (mGeneratedSecretKey.length() > 0));
            Dbc.invariant("IV must have been previously generated", (mGeneratedIV != null) && (mGeneratedIV.length() > 0));

            IvParameterSpec ivParameterSpec = new IvParameterSpec(Base64.decodeBase64(mGeneratedIV));
            SecretKeySpec secretKeySpec = new SecretKeySpec(Base64.decodeBase64(mGeneratedSecretKey), AES_ENCRYPTION_SCHEME);

            Cipher cipher = Cipher.getInstance(CIPHER_INSTANCE_TYPE);

            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

            return new String(cipher.doFinal(Base64.decodeBase64(pEncryptedMessage)));
        }
        catch (PreconditionException | PostconditionException | InvariantException | AssertionException dbe) {
            throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", dbe);
        }
        catch (InvalidKeyException | IllegalBlockSizeException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException e) {
            throw new CardUtilitiesException("AES Algorithm exception - check cause for actual exception", e);
        }
    }

    /**
     * Runs PBKDF2-HMAC-SHA1 over the secret's characters with a fresh 16-byte salt and 10000
     * iterations, asking for 256 bits. The 32 encoded bytes are stored as Base64, and the
     * no-argument overload then turns them back into a key.
     */
    private SecretKey generateSecretKey(String pSecretKey) throws CardUtilitiesException {
        try {
            Dbc.require("Secret key must exist", (pSecretKey != null) && (pSecretKey.length() > 0));

            // A salted, iterated derivation; the key is kept as the generated key, so the salt
            // need not be.
            byte[] salt = new byte[KEY_DERIVATION_SALT_LENGTH];
            new SecureRandom().nextBytes(salt);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(KEY_DERIVATION_TYPE);
            byte[] secretKeyTrimmed = keyFactory.generateSecret(new PBEKeySpec(pSecretKey.toCharArray(), salt,
                    KEY_DERIVATION_ITERATIONS, AES_SECRET_KEY_LENGTH * Byte.SIZE)).getEncoded();
            mGeneratedSecretKey = Base64.encodeBase64String(secretKeyTrimmed);

            return generateSecretKey();
        }
        catch (PreconditionException | PostconditionException | InvariantException | AssertionException dbe) {
            throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", dbe);
        }
        catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new CardUtilitiesException("AES Algorithm exception - check cause for actual exception", e);
        }
    }

    /**
     * Rebuilds the key from mGeneratedSecretKey without any checks of its own, so callers test
     * that the field is set first.
     */
    private SecretKey generateSecretKey() {
        byte[] secretKeyTrimmed = Base64.decodeBase64(mGeneratedSecretKey);

        return new SecretKeySpec(secretKeyTrimmed, AES_ENCRYPTION_SCHEME);
    }

    /**
     * Seeds a new SecureRandom with the current time in milliseconds written as decimal text,
     * draws 16 bytes from it, and stores them Base64-encoded.
     */
    private void generateInitialisationVector() {
        String ivString = Long.toString(System.currentTimeMillis());

        SecureRandom secureRandom = new SecureRandom(ivString.getBytes());
        byte[] ivTrimmed = new byte[AES_INITIALISATION_VECTOR_LENGTH];
        secureRandom.nextBytes(ivTrimmed);
        mGeneratedIV = Base64.encodeBase64String(ivTrimmed);
    }

    /**
     * Decodes the stored IV back to raw bytes for cipher.init; the encrypt paths check that
     * mGeneratedIV is set before this runs.
     */
    private IvParameterSpec generateIvParameterSpec() {
        byte[] ivTrimmed = Base64.decodeBase64(mGeneratedIV);
        return new IvParameterSpec(ivTrimmed);
    }
}

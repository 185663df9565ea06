/*
 * Encrypts and decrypts text with Triple DES in CBC mode with PKCS5 padding, exchanging
 * ciphertext, key and IV as Base64 strings. Each instance holds a plain-text secret, a Base64
 * derived key and a Base64 IV. encrypt makes a fresh random IV and derives a fresh key from the
 * secret with PBKDF2, storing both; encryptWithExistingKeys and decrypt only reuse the stored key
 * and IV. A message can therefore be decrypted only with the key and IV that encrypted it, either
 * left on the instance by that encrypt call or restored through the setters. Contract failures and
 * cryptographic exceptions are rethrown wrapped in CardUtilitiesException.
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

public class TripleDESEncryption
{
	/**
	 * Eight bytes is the DES block size, and a CBC IV must be exactly one block long.
	 */
	static final int DES_INITIALISATION_VECTOR_LENGTH = 8;
	/**
	 * Three 8-byte DES keys make 24 bytes, which is 192 bits when passed to PBKDF2.
	 */
	static final int TRIPLE_DES_SECRET_KEY_LENGTH = 24;
	
	static final String CIPHER_INSTANCE_TYPE = "DESede/CBC/PKCS5Padding";
	static final String DESEDE_ENCRYPTION_SCHEME = "DESede";
	static final String KEY_DERIVATION_TYPE = "PBKDF2WithHmacSHA1";
	static final int KEY_DERIVATION_ITERATIONS = 10000;
	static final int KEY_DERIVATION_SALT_LENGTH = 16;
	
	/**
	 * Password that key derivation reads; encrypt fails its invariant if this was never set.
	 */
	private String mSecret;
	/**
	 * Base64 of the 24 derived key bytes; each encrypt call replaces it.
	 */
	private String mGeneratedSecretKey;
	/**
	 * Base64 of the 8 IV bytes; each encrypt call replaces it.
	 */
	private String mGeneratedIV;
	
	public TripleDESEncryption()
	{
		super();
	}

	public String getGeneratedSecretKey()
	{
		return mGeneratedSecretKey;
	}

	public void setGeneratedSecretKey(String secretKey)
		throws CardUtilitiesException
	{
		try
		{
			// Only presence and Base64 form are checked; the decoded length is checked by the
			// cipher only when the key is used.
			Dbc.require("Base64 encoded mSecret key must be specified", 
					(null != secretKey) && (secretKey.length() > 0) && (Base64.isBase64(secretKey)) );
			
			mGeneratedSecretKey = secretKey;
		}
		catch(PreconditionException | PostconditionException | InvariantException | AssertionException ExceptionError)
		{
			throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", ExceptionError);
		}		
	}
	
	public String getGeneratedIV()
	{
		return mGeneratedIV;
	}

	public void setGeneratedIV(String IV)
		throws CardUtilitiesException
	{
		try
		{
			Dbc.require("Base64 encoded IV must be specified", 
					(null != IV) && (IV.length() > 0) && (Base64.isBase64(IV)) );
		
			mGeneratedIV = IV;
		}
		catch(PreconditionException | PostconditionException | InvariantException | AssertionException ExceptionError)
		{
			throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", ExceptionError);
		}		
	}

	public String getSecret()
		throws CardUtilitiesException
	{
		try
		{
			// Throws instead of returning null when no secret has been set.
			Dbc.ensure("Secret Key must be specified", (null != mSecret) && (mSecret.length() > 0) );
		}
		catch(PreconditionException | PostconditionException | InvariantException | AssertionException ExceptionError)
		{
			throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", ExceptionError);
		}
		return mSecret;
	}

	public void setSecret(String secret)
		throws CardUtilitiesException
	{
		try
		{
			Dbc.require("Plain text mSecret must exist", 
					(null != secret) && (secret.length() > 0) );
		
			mSecret = secret;
		}
		catch(PreconditionException | PostconditionException | InvariantException | AssertionException ExceptionError)
		{
			throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", ExceptionError);
		}
	}
	
	public String encrypt(String MessageData)
		throws CardUtilitiesException
	{		
		try
		{
			Dbc.require("Message to be encrypted must exist", 
					(null != MessageData) && (MessageData.length() > 0) );
			
			// The new IV is generated before the invariant, so the IV check below always passes
			// here, and any IV set through setGeneratedIV is overwritten.
			generateInitialisationVector();
			
			Dbc.invariant("Secret key must have been previously specified", (null != mSecret) && (mSecret.length() > 0) );
			Dbc.invariant("IV must have been previously specified", (null != mGeneratedIV) && (mGeneratedIV.length() > 0) );
			
			Cipher cipher = Cipher.getInstance(CIPHER_INSTANCE_TYPE );
			
			// The salt is random, so the same secret gives a different key on every call; callers
			// must read getGeneratedSecretKey and getGeneratedIV after each encrypt to decrypt
			// that message later.
			SecretKey keySpec = generateSecretKey(mSecret);
			
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, generateIvParameterSpec());
			// Uses the platform default charset, as the String built in decrypt does, so a round
			// trip stays consistent on one platform.
			byte[] plainMessageData = MessageData.getBytes();
			
			// PKCS5 padding always adds 1 to 8 bytes: a 13-byte message becomes 16 bytes of
			// ciphertext, and an 8-byte message also becomes 16.
			byte[] cipherText = cipher.doFinal(plainMessageData);

			// return Base64 representation
			return Base64.encodeBase64String(cipherText);
		}
		catch(PreconditionException | PostconditionException | InvariantException | AssertionException ExceptionError)
		{
			throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", ExceptionError);
		}
		catch(InvalidKeyException | IllegalBlockSizeException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException ExceptionError)
		{
			throw new CardUtilitiesException("Triple DES Algorithm exception - check cause for actual exception", ExceptionError);
		}		
	}
	
	/**
	 * Neither the key nor the IV is renewed here, so the same message encrypts to the same
	 * ciphertext every time.
	 */
	public String encryptWithExistingKeys(String MessageData)
		throws CardUtilitiesException
	{		
		try
		{
			Dbc.require("Message to be encrypted must exist", 
					(null != MessageData) && (MessageData.length() > 0) );
			
			Dbc.invariant("Secret Key must have been previously generated", (null != mGeneratedSecretKey) && (mGeneratedSecretKey.length() > 0) );
			Dbc.invariant("IV must have been previously generated", (null != mGeneratedIV) && (mGeneratedIV.length() > 0) );

			Cipher cipher = Cipher.getInstance(CIPHER_INSTANCE_TYPE );
			// Builds the key from the stored Base64 value without deriving it from the secret.
			cipher.init(Cipher.ENCRYPT_MODE, generateSecretKey(), generateIvParameterSpec());
			byte[] plainMessageData = MessageData.getBytes();
			
			byte[] cipherText = cipher.doFinal(plainMessageData);

			// return Base64 representation
			return Base64.encodeBase64String(cipherText);
		}
		catch(PreconditionException | PostconditionException | InvariantException | AssertionException ExceptionError)
		{
			throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", ExceptionError);
		}
		catch(InvalidKeyException | IllegalBlockSizeException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException ExceptionError)
		{
			throw new CardUtilitiesException("Triple DES Algorithm exception - check cause for actual exception", ExceptionError);
		}		
	}
	
	/**
	 * The IV is not carried inside the ciphertext, so the stored IV must be the one used to
	 * encrypt.
	 */
	public String decrypt(String EncryptedMessage)
		throws CardUtilitiesException
	{
		try
		{	
			Dbc.require("Encrypted essage to be decrypted must exist", 
					(null != EncryptedMessage) && (EncryptedMessage.length() > 0) );
			
			Dbc.invariant("Secret Key must have been previously generated", (null != mGeneratedSecretKey) && (mGeneratedSecretKey.length() > 0) );
			Dbc.invariant("IV must have been previously generated", (null != mGeneratedIV) && (mGeneratedIV.length() > 0) );
			
			// Initialise the IV
			IvParameterSpec ivspec = new IvParameterSpec(Base64.decodeBase64(mGeneratedIV));
			
			// Initialise the secret key
			SecretKeySpec SecurityKeySpec = new SecretKeySpec(Base64.decodeBase64(mGeneratedSecretKey), DESEDE_ENCRYPTION_SCHEME);

			Cipher cipher = Cipher.getInstance(CIPHER_INSTANCE_TYPE );
			cipher.init(Cipher.DECRYPT_MODE, SecurityKeySpec, ivspec);
			// A wrong key or IV usually fails with BadPaddingException; if the padding happens to
			// check out, garbled text is returned instead.
			return new String(cipher.doFinal(Base64.decodeBase64(EncryptedMessage)));
		}
		catch(PreconditionException | PostconditionException | InvariantException | AssertionException ExceptionError)
		{
			throw new CardUtilitiesException("DBC exception - check cause for actual DBC exception", ExceptionError);
		}
		catch(InvalidKeyException | IllegalBlockSizeException | InvalidAlgorithmParameterException | 
				NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException ExceptionError)
		{
			throw new CardUtilitiesException("Triple DES Algorithm exception - check cause for actual exception", ExceptionError);
		}
	}

	/**
	 * Derives 24 bytes with 10000 rounds of HMAC-SHA1, stores them as the generated key and
	 * returns them as a key object. PreconditionException is not caught here and reaches the catch
	 * in encrypt.
	 */
	private SecretKey generateSecretKey(String Secret)
		throws CardUtilitiesException
	{
		try
		{
			Dbc.require("Secret key must exist", 
					(null != Secret) && (Secret.length() > 0) );
			
			// A salted, iterated derivation of the required number of bytes; the key is kept as
			// the generated key, so the salt need not be
			final byte[] salt = new byte[KEY_DERIVATION_SALT_LENGTH];
			// The salt is discarded after this call, so the secret alone can never reproduce this
			// key.
			new SecureRandom().nextBytes(salt);
			final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(KEY_DERIVATION_TYPE);
			byte[] value = keyFactory.generateSecret(new PBEKeySpec(Secret.toCharArray(), salt,
					KEY_DERIVATION_ITERATIONS, TRIPLE_DES_SECRET_KEY_LENGTH * Byte.SIZE)).getEncoded();

			mGeneratedSecretKey = Base64.encodeBase64String(value);

			// Rebuilding the key from the stored string keeps the returned key and the stored
			// value identical.
			return generateSecretKey();
		}
		catch(NoSuchAlgorithmException | InvalidKeySpecException ExceptionError)
		{
			throw new CardUtilitiesException("Triple DES Algorithm exception - check cause for actual exception", ExceptionError);
		}
	}
	
	/**
	 * Does not check for null; every caller checks the stored key by invariant first, except the
	 * path through the derivation above, which has just set it.
	 */
	private SecretKey generateSecretKey()
	{
		final byte[] value = Base64.decodeBase64(mGeneratedSecretKey);

		// Triple DES key
		return new SecretKeySpec(value, DESEDE_ENCRYPTION_SCHEME);
	}
	
	/**
	 * Replaces the stored IV with 8 new random bytes.
	 */
	private void generateInitialisationVector()
	{
		// Self-seeded secure random so the IV cannot be predicted
		final SecureRandom random = new SecureRandom();
		
		byte[] generatedRandomVector = new byte[DES_INITIALISATION_VECTOR_LENGTH];
		
		random.nextBytes(generatedRandomVector);
		
		mGeneratedIV = Base64.encodeBase64String(generatedRandomVector);
	}
	
	private IvParameterSpec generateIvParameterSpec()
	{
		// Decodes the stored IV; callers ensure it is set before this runs.
		return new IvParameterSpec(Base64.decodeBase64(mGeneratedIV));
	}
}

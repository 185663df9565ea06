/*
 * Supplies the application and its context, a Realm database configuration and instances, a
 * configured Gson, and a business-rule provider. The database is encrypted with a random 64-byte
 * key, which is wrapped with an RSA key pair in the Android keystore and kept Base64-encoded in
 * shared preferences. provideEncryptionKey either creates and stores that key on first use or
 * unwraps the stored copy. provideRealmConfiguration passes the result into the database
 * configuration, and provideRealm opens it, wiping and recreating the database when opening fails.
 * KeyStoreModule is included, so its bindings join the same graph.
 */
package com.quatelin.payment.injection.module;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatelin.debugger.RmDebugger;
import com.quatelin.logger.RmLogger;
import com.quatelin.payment.R;
import com.quatelin.payment.data.local.PreferencesHelper;
import com.quatelin.payment.data.remote.BusinessRuleDeserializer;
import com.quatelin.payment.injection.ApplicationContext;
import com.quatelin.payment.injection.BusinessRuleProvider;
import com.quatelin.payment.models.BusinessRules;
import com.quatelin.paymodels.PayModelsRealmModule;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.security.auth.x500.X500Principal;

import timber.log.Timber;

@Module(includes=KeyStoreModule.class)
public class  ApplicationModule {

  /**
   * Changing this name makes Realm open a different, empty database file instead of the existing
   * one.
   */
  private static final String DB_NAME = "rmdriverpay.realm";

  //  Shared Pref name for Realm Key
  private static final String REALM_PREF_NAME = "realm_key";
  private static final String REALM_PREF_KEY = "db_encrypted_key";

  // Encryption
  // Key Store
  private static final String KEY_ALIAS = "RouteMatch";
  /**
   * Also used to build the certificate subject below, so changing it alters the subject of newly
   * generated key pairs only.
   */
  private static final String KEYSTORE_PROVIDER_NAME = "AndroidKeyStore";
  private static final String KEYSTORE_SUBJECT = "CN="+KEYSTORE_PROVIDER_NAME;

  // Ciphers
  private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
  /**
   * Used only by decryptKeyForRealm below API 23; from API 23 the next provider is used.
   * Encryption in prepareCipher names no provider and lets the platform choose.
   */
  private static final String PROVIDER = "AndroidOpenSSL";
  private static final String PROVIDER_M = "AndroidKeyStoreBCWorkaround";

  /**
   * Used by the keystore spec builder, the logger calls and both context providers.
   */
  private final Application mApplication;

  public ApplicationModule(Application app) {
    mApplication = app;
  }

  //  Application
  @Provides
  Application provideApplication(){
    return mApplication;
  }

  //  Context
  @Provides
  @ApplicationContext
  Context provideContext(){
    return mApplication;
  }

  /**
   * Returns the preference name under which the Base64 form of the wrapped Realm key is stored.
   */
  public static String getRealmPrefName(){
    return REALM_PREF_NAME;
  }




  /**
   * Returns the raw Realm key. A new 64-byte key is drawn when the stored string is empty or the
   * keystore has no entry under the alias. In that case the key pair is created first, because
   * encryptAndSaveKeyForRealm reads its public key, and any older wrapped key in preferences is
   * overwritten. Otherwise the stored text is decoded and unwrapped with the private key. If
   * containsAlias throws KeyStoreException, the stored copy is unwrapped anyway.
   */
  @Provides
  @Inject
  byte[] provideEncryptionKey(PreferencesHelper preferencesHelper, KeyStore keyStore){

    byte[] realmKey;
    String hexString = preferencesHelper.getSharedPreferenceString(REALM_PREF_NAME);

    try {
      if (hexString.equals("") || !keyStore.containsAlias(KEY_ALIAS)) {
        // Create a random realm key and persist it encrypted with the keystore key
        realmKey = new byte[64];
        new SecureRandom().nextBytes(realmKey);
        generateKeyInKeystore(keyStore);
        encryptAndSaveKeyForRealm(realmKey, preferencesHelper, keyStore);
      } else {
        realmKey = decryptKeyForRealm(decode(hexString), keyStore);
      }
    }catch(KeyStoreException ex){
      RmLogger.getInstance(mApplication.getApplicationContext()).error(ex,"ApplicationModule::provideEncryptionKey: KeyStoreException");
      realmKey = decryptKeyForRealm(decode(hexString), keyStore);
    }

    return realmKey;
  }

  /**
   * load(null) initialises the platform keystore before its first query. A key pair is generated
   * under the alias only when none exists, with serial 1 and validity from now until one year
   * later. Any failure is logged and swallowed, so callers notice only when a later entry lookup
   * fails.
   */
  public void generateKeyInKeystore(KeyStore keyStore) {


    try {
      keyStore.load(null);
      if(!keyStore.containsAlias(KEY_ALIAS)) {
        final Calendar start = Calendar.getInstance();
        final Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        final KeyPairGeneratorSpec spec =
            new KeyPairGeneratorSpec.Builder(mApplication)
            .setAlias(KEY_ALIAS)
            .setSubject(new X500Principal(KEYSTORE_SUBJECT))
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(start.getTime())
            .setEndDate(end.getTime())
            .build();


        final KeyPairGenerator gen =
            KeyPairGenerator.getInstance("RSA", KEYSTORE_PROVIDER_NAME);
        gen.initialize(spec);
        final KeyPair keyPair = gen.generateKeyPair();
        RmDebugger.d("public key created and the RSAkey is "+ keyPair.getPublic().toString());
      }
    } catch (final Exception e) {
      Timber.e("Failed to create keystore credentials due to %s", e.getCause());
    }
  }

  /**
   * Turns the stored Base64 text back into the wrapped key bytes and passes null through
   * unchanged. Despite the parameter name, the format is Base64.
   */
  private byte[] decode(String hex) {
    if (hex == null) {
      return null;
    } else {
      return Base64.decode(hex, Base64.DEFAULT);
    }
  }

  /**
   * Unwraps the key with the keystore private key using RSA with PKCS#1 padding, choosing the
   * provider by API level. Bytes are read one at a time through a CipherInputStream and then
   * copied into an array, so the result has the cipher's output length: 64 for a key written by
   * encryptAndSaveKeyForRealm. Any failure becomes a RuntimeException, which aborts injection.
   * That includes a missing entry, which fails with NullPointerException on getPrivateKey.
   */
  private byte[] decryptKeyForRealm(byte[] encryptedKey, KeyStore keyStore) {
    try {
      PrivateKey privateKey = ((KeyStore.PrivateKeyEntry)keyStore.getEntry(KEY_ALIAS, null)).getPrivateKey();

      int sdk = Build.VERSION.SDK_INT;
      Cipher output;

      if (sdk < 23) {
        try {
          output = Cipher.getInstance(TRANSFORMATION, PROVIDER);
        } catch (final Exception e) {
          throw new RuntimeException("getCipher: Failed to get an instance of Cipher", e);
        }
      } else {
        try {
          output = Cipher.getInstance(TRANSFORMATION, PROVIDER_M);
        } catch (final Exception e) {
          throw new RuntimeException("getCipher: Failed to get an instance of Cipher", e);
        }
      }

      output.init(Cipher.DECRYPT_MODE, privateKey);

      CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(encryptedKey), output);
      ArrayList<Byte> values = new ArrayList<>();
      int nextByte;
      while ((nextByte = cipherInputStream.read()) != -1) {
        values.add((byte)nextByte);
      }

      byte[] bytes = new byte[values.size()];
      for(int i = 0; i < bytes.length; i++) {
        bytes[i] = values.get(i);
      }

      return bytes;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private String getHex(byte[] raw) {
    if (raw == null) {
      return null;
    }
    final StringBuilder hex = new StringBuilder(2 * raw.length);
    for (final byte b : raw) {
      int v1 = (b & 0xF0) >> 4;    // Get high order bits
      int v2 = b & 0xF;           // Get low order bits
      hex.append((char) (v1 + ((v1 / 10) * 7) + '0'));
      hex.append((char) (v2 + ((v2 / 10) * 7) + '0'));
    }
    return hex.toString();
  }

  /**
   * Wraps the raw key with the public key from the entry's certificate, then stores its Base64
   * form under the preference name. The stream must be closed before the buffer is read, because
   * close() runs the cipher's final step and RSA emits its whole block only then. A failure before
   * storing throws RuntimeException and leaves the preference unchanged. The return value is the
   * wrapped bytes, not the raw key.
   */
  private byte[] encryptAndSaveKeyForRealm(byte[] realmKey, PreferencesHelper preferencesHelper, KeyStore keyStore) {

    Cipher input = prepareCipher();
    byte[] encryptedKey;

    try {
      KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore.getEntry(KEY_ALIAS, null);
      RSAPublicKey publicKey = (RSAPublicKey) privateKeyEntry.getCertificate().getPublicKey();

      input.init(Cipher.ENCRYPT_MODE, publicKey);

      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, input);
      cipherOutputStream.write(realmKey);
      cipherOutputStream.close();

      encryptedKey = outputStream.toByteArray();

    }catch (Exception e){
      throw new RuntimeException("key for encryption is invalid", e);
    }

    preferencesHelper.setSharedPreferenceString(REALM_PREF_NAME,encode(encryptedKey));

    return encryptedKey;
  }

  /**
   * Asks for the same transformation as decryptKeyForRealm but names no provider. A missing
   * algorithm is thrown as a RuntimeException.
   */
  private Cipher prepareCipher() {
    try {
      return Cipher.getInstance("RSA/ECB/PKCS1Padding");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * NO_WRAP keeps the text on one line, and decode's DEFAULT flag reads it back.
   */
  private String encode(byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    return Base64.encodeToString(bytes,Base64.NO_WRAP);
  }

  /* Realm Provide DB */
  //  Realm configuration encrypted with the realm key
  @Provides  @Singleton
  RealmConfiguration provideRealmConfiguration(@ApplicationContext Context context, byte[] encrypedKey){
 // Default realm configuration
    Realm.init(context);
    // Realm.init has already run, which the builder needs. The schema version comes from an
    // integer resource, and deleteRealmIfMigrationNeeded makes a version bump wipe the database
    // instead of migrating it. The key is the raw 64-byte key from provideEncryptionKey, the
    // length Realm requires for encryption.
    RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
    builder.name(DB_NAME);
    builder.modules(Realm.getDefaultModule(),new PayModelsRealmModule());
    builder.schemaVersion(context.getResources().getInteger(R.integer.realm_schema_version));
    builder.deleteRealmIfMigrationNeeded();
    builder.encryptionKey(encrypedKey);
    return builder.build();
  }

  /**
   * Not scoped, so each injection opens its own Realm instance. If opening throws for any reason,
   * such as a key that no longer matches the file, the error is logged and the database file is
   * deleted and reopened empty. A second failure propagates to the injector.
   */
  @Provides  Realm provideRealm(RealmConfiguration configuration) {
    Realm realm = null;
    boolean restartRealm = false;
    try {
      realm = Realm.getInstance(configuration);
    } catch (Exception ex) {
      RmLogger
          .getInstance(mApplication.getApplicationContext())
          .error(ex, "ApplicationModule::saveResponse: " + "failed to get realm obj: ");
      restartRealm = true;
    }

    // Delete the realm and re-instantiate
    if (restartRealm) {
      RmDebugger.i("ApplicationModule::saveResponse: " + "Realm failed to init, restarting realm...");
      Realm.deleteRealm(configuration);
      realm = Realm.getInstance(configuration);
    }

    return realm;
  }

  /* Provide Json Serializer */
  @Provides @Singleton Gson provideGson(){
    // One shared instance. Dates use a compact pattern with no separators and a literal T between
    // date and time. The exclusion strategy skips no field or class, and BusinessRules is read
    // through BusinessRuleDeserializer.
    return new GsonBuilder()
        .setDateFormat("yyyyMMdd'T'HHmmss")
        .addSerializationExclusionStrategy(new ExclusionStrategy() {
          @Override
          public boolean shouldSkipField(FieldAttributes f) {
            return false;
          }

          @Override
          public boolean shouldSkipClass(Class<?> clazz) {
            return false;
          }
        })
        .registerTypeAdapter(BusinessRules.class, new BusinessRuleDeserializer())
        .create();
  }
  /**
   * Scoped to the graph, so every consumer shares one BusinessRuleProvider built on the injected
   * preferences helper.
   */
  @Provides
  @Singleton
  BusinessRuleProvider provideBusinessRuleProvider(PreferencesHelper preferencesHelper){
    return new BusinessRuleProvider(preferencesHelper);
  }

}

// Stand-in for the device's key store, the "AndroidKeyStore" security provider of Android (the
// framework's provider needs the keystore daemon of a device; Robolectric has none). It offers
// what ApplicationModule uses: the "AndroidKeyStore" KeyStore type, an RSA KeyPairGenerator that
// takes a KeyPairGeneratorSpec and keeps the pair under the spec's alias, and, as the provider
// "AndroidKeyStoreBCWorkaround", the RSA/ECB/PKCS1Padding Cipher that decrypts with such a key.
// Entries live in memory for the life of the process, shared by every KeyStore object, like the
// device store shared by every KeyStore.getInstance("AndroidKeyStore"). The certificate of an entry
// only carries the public key and the spec's subject, serial number and validity; it is not an
// encoded X.509 certificate.
//
// Only the host registers it (the start command and the tests call install()); app code never does.
package com.quatelin.standin.keystore;

import android.security.KeyPairGeneratorSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.security.auth.x500.X500Principal;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";
    public static final String CIPHER_PROVIDER_NAME = "AndroidKeyStoreBCWorkaround";

    private static final int DEFAULT_RSA_KEY_SIZE = 2048;
    private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** The device store: alias to entry, in creation order. */
    private static final Map<String, Entry> ENTRIES = new LinkedHashMap<>();

    private AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Stand-in for the device's AndroidKeyStore");
        put("KeyStore." + NAME, KeyStoreImpl.class.getName());
        put("KeyPairGenerator.RSA", RsaKeyPairGenerator.class.getName());
    }

    /** The provider that Android registers for ciphers working with keys of the device store. */
    private static final class CipherProvider extends Provider {
        CipherProvider() {
            super(CIPHER_PROVIDER_NAME, "1.0", "Stand-in for the device's AndroidKeyStore ciphers");
            put("Cipher." + RSA_TRANSFORMATION, RsaCipher.class.getName());
        }
    }

    /**
     * Registers both providers; calling it again keeps the registered ones. A provider left by
     * another class loader (another Robolectric sandbox) is replaced.
     */
    public static synchronized void install() {
        replace(NAME, AndroidKeyStoreProvider.class, new AndroidKeyStoreProvider());
        replace(CIPHER_PROVIDER_NAME, CipherProvider.class, new CipherProvider());
    }

    private static void replace(String name, Class<?> type, Provider provider) {
        Provider installed = Security.getProvider(name);
        if (installed != null && installed.getClass() == type) {
            return;
        }
        if (installed != null) {
            Security.removeProvider(name);
        }
        Security.addProvider(provider);
    }

    private static final class Entry {
        final PrivateKey privateKey;
        final Certificate certificate;
        final Date created = new Date();

        Entry(PrivateKey privateKey, Certificate certificate) {
            this.privateKey = privateKey;
            this.certificate = certificate;
        }
    }

    /** The public key of a key pair with the certificate details its spec asked for. */
    private static final class KeyPairCertificate extends Certificate {
        private final PublicKey mPublicKey;
        private final X500Principal mSubject;
        private final BigInteger mSerialNumber;
        private final Date mNotBefore;
        private final Date mNotAfter;

        KeyPairCertificate(PublicKey publicKey, X500Principal subject, BigInteger serialNumber,
                           Date notBefore, Date notAfter) {
            // The type says X.509, but this is not an X509Certificate, so casting an entry's
            // certificate to X509Certificate fails here; Android's store gives each generated pair
            // a self-signed X509Certificate.
            super("X.509");
            mPublicKey = publicKey;
            mSubject = subject;
            mSerialNumber = serialNumber;
            mNotBefore = notBefore;
            mNotAfter = notAfter;
        }

        @Override
        public PublicKey getPublicKey() {
            return mPublicKey;
        }

        @Override
        public byte[] getEncoded() throws CertificateEncodingException {
            throw new CertificateEncodingException("The key store stand-in does not encode certificates");
        }

        @Override
        public void verify(PublicKey key) {
            throw new UnsupportedOperationException("The key store stand-in does not sign certificates");
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
            throw new UnsupportedOperationException("The key store stand-in does not sign certificates");
        }

        @Override
        public String toString() {
            return "Certificate of " + mSubject + ", serial " + mSerialNumber + ", valid " + mNotBefore
                    + " to " + mNotAfter + ", " + mPublicKey.getAlgorithm() + " public key";
        }
    }

    /** KeyStore "AndroidKeyStore": reads the device store; entries are made by the key generator. */
    public static final class KeyStoreImpl extends KeyStoreSpi {
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("The AndroidKeyStore is loaded with a null stream");
            }
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            synchronized (AndroidKeyStoreProvider.class) {
                Entry entry = ENTRIES.get(alias);
                return entry == null ? null : entry.privateKey;
            }
        }

        /** Entries are read without a password, as on the device. */
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            synchronized (AndroidKeyStoreProvider.class) {
                Entry entry = ENTRIES.get(alias);
                return entry == null ? null
                        : new KeyStore.PrivateKeyEntry(entry.privateKey, new Certificate[] {entry.certificate});
            }
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            synchronized (AndroidKeyStoreProvider.class) {
                Entry entry = ENTRIES.get(alias);
                return entry == null ? null : entry.certificate;
            }
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            synchronized (AndroidKeyStoreProvider.class) {
                Entry entry = ENTRIES.get(alias);
                return entry == null ? null : new Date(entry.created.getTime());
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            synchronized (AndroidKeyStoreProvider.class) {
                return ENTRIES.containsKey(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (AndroidKeyStoreProvider.class) {
                return Collections.enumeration(new java.util.ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public int engineSize() {
            synchronized (AndroidKeyStoreProvider.class) {
                return ENTRIES.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            // Always false here, because this store holds only generated pairs; on Android an
            // alias filled by setCertificateEntry holds only a trusted certificate and gives true.
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (AndroidKeyStoreProvider.class) {
                for (Map.Entry<String, Entry> entry : ENTRIES.entrySet()) {
                    // Matches only the very Certificate object kept in the entry, so a certificate
                    // that is equal in content but a different object gives null; Android's store
                    // matches by the certificate's content.
                    if (entry.getValue().certificate == cert) {
                        return entry.getKey();
                    }
                }
                return null;
            }
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (AndroidKeyStoreProvider.class) {
                ENTRIES.remove(alias);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            // Android's store imports a private key with its certificate chain through this call,
            // and setEntry with a PrivateKeyEntry reaches it too; here any such call fails.
            throw new KeyStoreException("The key store stand-in only holds key pairs made by its KeyPairGenerator");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("The key store stand-in only holds key pairs made by its KeyPairGenerator");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            // Android keeps the certificate as a trusted-certificate entry under the alias; here
            // the call fails.
            throw new KeyStoreException("The key store stand-in only holds key pairs made by its KeyPairGenerator");
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The AndroidKeyStore cannot be written to a stream");
        }
    }

    /** KeyPairGenerator "RSA": a new RSA pair stored under the alias of its KeyPairGeneratorSpec. */
    public static final class RsaKeyPairGenerator extends KeyPairGeneratorSpi {
        private KeyPairGeneratorSpec mSpec;
        private SecureRandom mRandom;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("The AndroidKeyStore needs a KeyPairGeneratorSpec naming the alias");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyPairGeneratorSpec)) {
                throw new InvalidAlgorithmParameterException("Unsupported params class: "
                        + (params == null ? null : params.getClass().getName()));
            }
            mSpec = (KeyPairGeneratorSpec) params;
            mRandom = random;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (mSpec == null) {
                throw new IllegalStateException("Not initialized");
            }
            // Of the spec, only the key size, alias, subject, serial number and validity dates are
            // used; its algorithm parameter spec, such as an RSA public exponent, is ignored, so
            // the JDK default exponent applies, unlike Android's generator, which takes it from
            // the spec.
            int keySize = mSpec.getKeySize() > 0 ? mSpec.getKeySize() : DEFAULT_RSA_KEY_SIZE;
            KeyPair pair;
            try {
                KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                if (mRandom != null) {
                    rsa.initialize(keySize, mRandom);
                } else {
                    rsa.initialize(keySize);
                }
                pair = rsa.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException("Could not generate an RSA key pair", e);
            }
            Certificate certificate = new KeyPairCertificate(pair.getPublic(), mSpec.getSubjectDN(),
                    mSpec.getSerialNumber(), mSpec.getStartDate(), mSpec.getEndDate());
            synchronized (AndroidKeyStoreProvider.class) {
                // The private key kept and returned is a plain JDK key whose material can be read
                // with getEncoded, unlike the device store, whose private keys never leave it and
                // give no encoding.
                ENTRIES.put(mSpec.getKeystoreAlias(), new Entry(pair.getPrivate(), certificate));
            }
            return pair;
        }
    }

    /** Cipher "RSA/ECB/PKCS1Padding" of the device store: RSA done by the JDK's own cipher. */
    public static final class RsaCipher extends CipherSpi {
        private Cipher mCipher;

        private Cipher cipher() {
            if (mCipher == null) {
                try {
                    mCipher = Cipher.getInstance(RSA_TRANSFORMATION, "SunJCE");
                } catch (Exception e) {
                    throw new IllegalStateException("The JDK has no " + RSA_TRANSFORMATION + " cipher", e);
                }
            }
            return mCipher;
        }

        @Override
        protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
            if (!"ECB".equalsIgnoreCase(mode)) {
                throw new NoSuchAlgorithmException("Unsupported mode " + mode);
            }
        }

        @Override
        protected void engineSetPadding(String padding) throws NoSuchPaddingException {
            if (!"PKCS1Padding".equalsIgnoreCase(padding)) {
                throw new NoSuchPaddingException("Unsupported padding " + padding);
            }
        }

        @Override
        protected int engineGetBlockSize() {
            return 0;
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return cipher().getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return null;
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return null;
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
            cipher().init(opmode, key, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            cipher().init(opmode, key, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            cipher().init(opmode, key, params, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
            return inputLen == 0 ? new byte[0] : cipher().update(input, inputOffset, inputLen);
        }

        @Override
        protected int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
                throws ShortBufferException {
            return inputLen == 0 ? 0 : cipher().update(input, inputOffset, inputLen, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen)
                throws IllegalBlockSizeException, BadPaddingException {
            return input == null ? cipher().doFinal() : cipher().doFinal(input, inputOffset, inputLen);
        }

        @Override
        protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
                throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            // Cipher passes no input when only the buffered bytes are left to finish.
            return input == null ? cipher().doFinal(output, outputOffset)
                    : cipher().doFinal(input, inputOffset, inputLen, output, outputOffset);
        }
    }
}

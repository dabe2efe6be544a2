/*
 * Builds request messages. A version, module, interface and data object are wrapped in JSON,
 * AES-CBC encrypted, Base64 encoded without line wrapping, and placed under a "body" key.
 * aesDecrypt reverses the encoding. trustManagerForCertificates turns a stream of X.509
 * certificates into a single X509TrustManager through an empty in-memory key store.
 */
package com.lm.zhongzangky.component_base.okgo;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public class MyApi {
    private String m_apiUrl = "https://www.baidu.com";
    private String m_key = "AES_KEY_PLACEHOLDER_0123456789ab";
    private String m_vector = "AES_IV_PLACEHLDR";
    private String m_version = "1.0.0";
    private static volatile MyApi s_instance;

    public MyApi() {
    }

    /**
     * Lazily creates one shared instance on first call.
     */
    public static MyApi getInstance() {
        if (s_instance == null) {
            s_instance = new MyApi();
        }

        return s_instance;
    }

    private String aesEncrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // The key byte length picks the AES key size: 16, 24 or 32 bytes, otherwise init throws.
        // The IV must be exactly 16 bytes. getBytes() here uses the platform default charset.
        byte[] raw = this.m_key.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec iv = new IvParameterSpec(this.m_vector.getBytes());
        // 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));
        // Flag 2 is Base64.NO_WRAP, so the ciphertext string has no line breaks.
        return Base64.encodeToString(encrypted, 2);
    }

    public String aesDecrypt(String encrypted) throws Exception {

        try {
            byte[] raw = this.m_key.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(this.m_vector.getBytes());
            // 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, skeySpec,iv );
            byte[] encrypted1 = Base64.decode(encrypted.getBytes(), Base64.NO_WRAP);//先用base64解密
            byte[] original = cipher.doFinal(encrypted1);
            String originalString = new String(original, "utf-8");
            return originalString;
        } catch (Exception e) {
            // Any failure, such as bad Base64, bad padding or a wrong key, yields null instead of
            // an exception.
            return null;
        }
    }

    public String generateMessage(String module, String interface_, JSONObject data) throws Exception {
        JSONObject request = new JSONObject();
        request.put("version", this.m_version);
        request.put("module", module);
        request.put("interface", interface_);
        // A null data argument is sent as an empty JSON object.
        request.put("data", data == null ? new JSONObject() : data);
        String s = request.toString();
        Log.e("Tag",s);

        JSONObject request2 = new JSONObject();
        request2.put("body", this.aesEncrypt(s));
        Log.e("Tag加密",request2.toString());
        return request2.toString();
    }


    private X509TrustManager trustManagerForCertificates(InputStream in) throws GeneralSecurityException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(in);
        // Throws if the stream holds no certificates.
        if(certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        } else {
            char[] password = "password".toCharArray();
            KeyStore keyStore = this.newEmptyKeyStore(password);
            int index = 0;

            for(Certificate certificate : certificates) {
                // Certificates are stored under sequential aliases "0", "1" and so on, so each one
                // gets a distinct entry.
                String certificateAlias = Integer.toString(index);
                keyStore.setCertificateEntry(certificateAlias, certificate);
                ++index;
            }

            String keyAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(keyAlgorithm);
            keyManagerFactory.init(keyStore, password);
            String trustAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(trustAlgorithm);
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Requires the factory to yield exactly one manager and that it is an
            // X509TrustManager.
            if(trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            } else {
                return (X509TrustManager)trustManagers[0];
            }
        }
    }

    private KeyStore newEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            String type = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(type);
            InputStream in = null;
            // Loading from a null stream initialises a new, empty key store.
            keyStore.load(in, password);
            return keyStore;
        } catch (IOException e) {
            // An IOException is not expected with no stream, so it is rethrown as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

}

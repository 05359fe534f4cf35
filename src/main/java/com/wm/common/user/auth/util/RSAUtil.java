package com.wm.common.user.auth.util;

import android.util.Base64;

import com.wm.common.util.LogUtil;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/** RSA (PKCS#1 v1.5) with the server's public key (Base64 X.509); the cipher text is Base64. */
public final class RSAUtil {
    private RSAUtil() {
    }

    /** Null when the key is missing or wrong. */
    public static String encryptData(String data, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.e("RSAUtil", "encrypt failed: " + e);
            return null;
        }
    }
}

/*
 * Stand-in for ByteDance AppLog's native encryptor, which can't be had here: AES with a key made
 * once per process. It returns null when it can't encrypt, as the native one does.
 */
package com.bytedance.applog.encryptor;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class EncryptorUtil {
    private static SecretKey key;

    public static synchronized byte[] encrypt(byte[] source, int length) {
        if (source == null || length <= 0 || length > source.length) {
            return null;
        }
        try {
            if (key == null) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(128);
                key = generator.generateKey();
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(source, 0, length);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}

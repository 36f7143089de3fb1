/*
 * Computes the MD5 of a string's UTF-8 bytes and formats it as 32 lowercase hex digits.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The md5 of a text as 32 hex digits; the wallpaper tables key their rows by the md5 of the source url.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static String md5(String text) {
        try {
            // String.valueOf turns a null text into the word null, so md5(null) hashes that word
            // instead of throwing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, digest) reads the 16 bytes as a positive number, and %032x pads with
            // leading zeros, so a digest that starts with a zero byte still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Static helpers built on the JCA: hex text of bytes, HMAC-SHA256, truncated SHA-256 and one
 * AES-CBC encryption without padding; each wraps any failure in IllegalStateException.
 */
package util;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hashing and cipher helpers of the BLE session.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    /**
     * Two upper-case digits per byte, so {0x04, 0x00} gives "0400"; null gives an empty string.
     */
    public static String toHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /** HMAC-SHA256 of data under key (32 bytes). */
    public static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // SecretKeySpec rejects an empty key, so an empty key becomes a one-byte array; a null
            // key fails here and is rethrown.
            mac.init(new SecretKeySpec(key.length == 0 ? new byte[1] : key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first length bytes (at most 32) of the SHA-256 of input. */
    public static byte[] deriveBytes(byte[] input, int length) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input);
            byte[] out = new byte[length];
            // A length above 32 or below zero throws and is rethrown; zero yields an empty array.
            System.arraycopy(digest, 0, out, 0, length);
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES-CBC of one 16-byte block under key, with iv. */
    public static byte[] encryptBlock(byte[] block, byte[] key, byte[] iv) {
        try {
            // With NoPadding the block length must be a multiple of 16, or doFinal throws.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(block);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

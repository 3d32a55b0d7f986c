package com.valsadex.i4seasoncamera.Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class UtilTools {

    /**
     * Two lowercase hex digits per byte, e.g. {0x0A, (byte) 0xFF} gives "0aff".
     */
    public static String bytes2hex02(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0x0f, 16));
            hex.append(Character.forDigit(b & 0x0f, 16));
        }
        return hex.toString();
    }

    /**
     * MD5 of the key's UTF-8 bytes as 32 lowercase hex digits.
     */
    public static String cachePathMD5ValueForKey(String key) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return bytes2hex02(md5.digest(key.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * AES in CBC mode without padding: the key and iv are the UTF-8 bytes of the given text (a
     * 32-digit MD5 text is an AES-256 key, 16 characters an iv), the data a whole number of
     * 16-byte blocks. Returns the cipher text as lowercase hex, or null when these don't hold.
     */
    public static String encrypt(String key, String data, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return bytes2hex02(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }
}

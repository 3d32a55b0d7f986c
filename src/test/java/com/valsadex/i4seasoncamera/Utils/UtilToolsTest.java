/*
 * Checks UtilTools' hex conversion and MD5 against fixed input and well-known MD5 digests. encrypt
 * is checked by decrypting its hex output with the JDK's AES/CBC/NoPadding under the same key and
 * IV.
 */
package com.valsadex.i4seasoncamera.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class UtilToolsTest {

    @Test
    public void hexAndMd5AreLowercaseTwoDigitsPerByte() {
        // Each byte gives two lowercase digits with a leading zero, and 0xff reads as ff, not as
        // the sign-extended -1.
        assertEquals("000aff7f", UtilTools.bytes2hex02(new byte[]{0, 0x0a, (byte) 0xff, 0x7f}));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", UtilTools.cachePathMD5ValueForKey("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", UtilTools.cachePathMD5ValueForKey(""));
    }

    @Test
    public void encryptIsAesCbcOfWholeBlocks() throws Exception {
        // The MD5 result is 32 hex characters; their 32 UTF-8 bytes serve as a 256-bit AES key,
        // and the 16-character IV gives 16 bytes.
        String key = UtilTools.cachePathMD5ValueForKey("key");
        String iv = "0123456789abcdef";
        String data = "fedcba9876543210fedcba9876543210";
        String sum = UtilTools.encrypt(key, data, iv);
        // 32 bytes of plaintext, two 16-byte blocks, give 32 bytes of ciphertext or 64 hex digits;
        // no extra length means no padding block was added.
        assertEquals(64, sum.length());

        byte[] cipherText = new byte[32];
        for (int i = 0; i < 32; i++) {
            // Each pair of hex digits is parsed back into one byte, undoing the hex form of
            // encrypt's output.
            cipherText[i] = (byte) Integer.parseInt(sum.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        assertEquals(data, new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8));

        // not a whole number of blocks
        assertNull(UtilTools.encrypt(key, "short", iv));
    }
}

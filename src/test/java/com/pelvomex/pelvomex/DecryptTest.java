package com.pelvomex.pelvomex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelvomex.pelvomex.Utils.ConfigApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The rules that the server replies' decryption rests on (Scripting, Scripting_village, ConfigApi). */
@RunWith(RobolectricTestRunner.class)
public class DecryptTest {

    private static String encrypt(String text, String key, String iv) throws Exception {
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(System.getProperty(key).getBytes(), "AES"),
                new IvParameterSpec(System.getProperty(iv).getBytes()));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(Arrays.copyOf(plain, (plain.length + 15) / 16 * 16))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void zeroPaddingIsTrimmedWithEachKeyPair() throws Exception {
        String json = "{\"version\":\"19\"}-";
        assertEquals(json, ConfigApi.Decryptstr(encrypt(json, "native.key2", "native.key1")));
        assertEquals(json, ConfigApi.Decryptstr123(encrypt(json, "native.key4", "native.key3")));
    }

    @Test
    public void oddHexDropsItsLastDigit() {
        assertArrayEquals(new byte[]{(byte) 0xab}, Scripting.hexToBytes("abc"));
        assertNull(Scripting_village.hexToBytes("a"));
    }

    @Test
    public void failuresGiveNull() throws Exception {
        assertNull(ConfigApi.Decryptstr(""));
        assertNull(ConfigApi.Decryptstr123("abcd"));
        assertNull(ConfigApi.Decryptstr(encrypt("x", "native.key2", "native.key1") + "zz"));
    }
}

package com.pelvomex.pelvomex;

import static org.junit.Assert.assertNull;

import com.pelvomex.pelvomex.Utils.ConfigApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The failure rule that the server replies' decryption rests on (ConfigApi over Scripting*). */
@RunWith(RobolectricTestRunner.class)
public class DecryptTest {

    @Test
    public void failuresGiveNull() {
        assertNull(ConfigApi.Decryptstr(""));
        assertNull(ConfigApi.Decryptstr_village("abcd"));
    }
}

/*
 * Decrypts a string through one of two helper objects and turns the resulting bytes into a String
 * with the platform default charset. Any exception is printed and yields null.
 */
package com.pelvomex.pelvomex.Utils;

import com.pelvomex.pelvomex.Scripting;
import com.pelvomex.pelvomex.Scripting_village;

public class ConfigApi {

    public static String Decryptstr(String str) {
        Scripting aes = new Scripting();
        String info = null;
        try {
            info = new String(aes.decrypt(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
    /**
     * Same flow as Decryptstr, but through Scripting_village.
     */
    public static String Decryptstr_village(String str) {
        Scripting_village aes = new Scripting_village();
        String info = null;
        try {
            info = new String(aes.decrypt(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}

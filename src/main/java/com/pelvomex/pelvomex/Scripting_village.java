/*
 * Mirrors Scripting's hex-to-AES/CBC decryption without padding, but takes its IV and key from
 * getkey3 and getkey4. The constructor builds the cipher once; decrypt re-initialises it on each
 * call, decodes the hex, and removes zero bytes from the result.
 */
package com.pelvomex.pelvomex;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Scripting_village {
private IvParameterSpec ivspec;
private SecretKeySpec keyspec;
public native String getkey3();
public native String getkey4();


private Cipher cipher;

public Scripting_village()
{

	// getkey3 supplies the IV bytes and getkey4 the key bytes, both encoded with the platform
	// default charset.
	ivspec = new IvParameterSpec(getkey3().getBytes());
	keyspec = new SecretKeySpec(getkey4().getBytes(), "AES");

	try {
		// A failure here is only printed, leaving cipher null for every later decrypt.
		cipher = Cipher.getInstance("AES/CBC/NoPadding");
	} catch (NoSuchAlgorithmException e) {

		e.printStackTrace();
	} catch (NoSuchPaddingException e) {

		e.printStackTrace();
	}
}



public static byte[] hexToBytes(String hex)
{
	if (hex == null) return null;

	int nlen = hex.length();
	if (nlen < 2) return null;

	// With an odd length the final character is ignored, so "ff1" decodes to the single byte 0xff.
	if ((nlen%2) != 0) nlen -= 1;

	byte bin[] = new byte[nlen/2];
	int  ii;

	for (ii=0; ii<nlen/2; ii++)
	{
		bin[ii] = (byte)  Integer.parseInt(hex.substring(ii*2,ii*2+2),16);
	}

	return(bin);
}


public byte[] decrypt(String code) throws Exception
{
	if(code == null || code.length() == 0){
		throw new Exception("Empty string");
	}

	try {
		// Re-initialising before each decrypt keeps one call's CBC state out of the next. Input
		// must decode to whole 16-byte blocks.
		cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);	
		byte[] decrypted = cipher.doFinal(hexToBytes(code));
		if(decrypted.length > 0)
		{
			int trim = 0;
			// trim counts zero bytes anywhere in the array, then the same number of bytes is cut
			// from the tail. Sixteen bytes ending in two zeros, with no others, become 14.
			for(int i = decrypted.length - 1; i >= 0; i--) if(decrypted[i] == 0) trim++;
			if(trim > 0)  
				{
				byte[] newArray = new byte[decrypted.length - trim];
				System.arraycopy(decrypted, 0, newArray, 0, decrypted.length - trim);
				decrypted = newArray;
				}
		}
		return decrypted;
	} catch (Exception e) {
		throw new Exception("[decrypt] " + e.getMessage());
	}
}


}

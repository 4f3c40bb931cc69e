/*
 * Decrypts hex-encoded AES/CBC data with no padding, using an IV and key that come from two native
 * methods. The constructor prepares the cipher once, and each decrypt call re-initialises it,
 * converts the hex with hexToBytes, and strips zero bytes afterwards.
 */
package com.pelvomex.pelvomex;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Scripting {
private IvParameterSpec ivspec;
private SecretKeySpec keyspec;
public native String getkey1();
public native String getkey2();


private Cipher cipher;

public Scripting()
{

	// The IV and key bytes come from getBytes with the platform default charset.
	ivspec = new IvParameterSpec(getkey1().getBytes());

	keyspec = new SecretKeySpec(getkey2().getBytes(), "AES");

	try {
		// If this throws, the error is only printed and cipher stays null, so decrypt later fails
		// with a wrapped exception.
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

	// An odd length drops the last character: "0a1" yields one byte, 0x0a. A non-hex pair throws
	// NumberFormatException.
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
		// Initialising on every call restarts CBC from the IV. With NoPadding, the decoded input
		// must be a multiple of 16 bytes.
		cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);	
		byte[] decrypted = cipher.doFinal(hexToBytes(code));
		if(decrypted.length > 0)
		{
			int trim = 0;
			// This counts every zero byte in the array, wherever it sits, and then drops that many
			// bytes from the end. For a 16-byte block whose only zeros are its last 3, the result
			// is its first 13 bytes.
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
		// Any failure, including a null from hexToBytes for a one-character input, is rethrown
		// with a "[decrypt] " prefix on its message.
		throw new Exception("[decrypt] " + e.getMessage());
	}
}
}

/*
 * Hashes a string's UTF-8 bytes with a MessageDigest algorithm and returns the digest as lowercase
 * hex text built by byte2Hex.
 */
package com.renmetor.master.app;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import decoder.StringDecoder;

public class SHAUtils {
    /**
     * Returns an empty string if the algorithm is unavailable; a null str throws
     * NullPointerException, which is not caught.
     */
    public static String getSHA256StrJava(String str){
        MessageDigest messageDigest;
        String encodeStr = "";
        try {
            messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageDigest.update(str.getBytes(StandardCharsets.UTF_8));
            encodeStr = byte2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return encodeStr;
    }
    private static String byte2Hex(byte[] bytes){
        StringBuffer stringBuffer = new StringBuffer();
        String temp = null;
        for (int i=0;i<bytes.length;i++){
            // Masking with 0xFF maps a negative byte into 0 to 255, so -1 gives ff rather than
            // ffffffff; values below 16 yield one digit, hence the prefix appended first.
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length()==1){
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            stringBuffer.append(temp);

        }
        return stringBuffer.toString();
    }
}

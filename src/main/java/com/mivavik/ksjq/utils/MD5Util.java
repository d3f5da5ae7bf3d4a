/*
 * Returns the MD5 digest of the text's UTF-8 bytes as a 32-character lowercase hex string.
 */
package com.mivavik.ksjq.utils;

import java.security.MessageDigest;

public class MD5Util {

    public static String md5Encode(String inputText) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(inputText.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                int value = b & 0xFF;
                // Pads single-digit bytes so each byte uses two characters. For example, 0x0A
                // becomes "0a" instead of "a".
                if (value < 0x10) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(value));
            }
            return hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, in which case the input comes back unchanged. A null
        // input also ends up here and returns null.
        return inputText;
    }
}

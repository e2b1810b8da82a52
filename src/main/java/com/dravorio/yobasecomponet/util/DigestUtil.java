/*
 * Hashes a file, a byte array or a string with MessageDigest and returns the result as hex via
 * HexUtil.toHex. digestString encodes text as UTF-8 and delegates to digestBytes, while digestFile
 * streams the file rather than loading it whole.
 */
package com.dravorio.yobasecomponet.util;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public abstract class DigestUtil {

    /**
     * Reads in 4096-byte chunks; any failure in opening, reading or hashing is printed and gives
     * null rather than an exception.
     */
    public static String digestFile(String filePath) {
        MessageDigest instance;
        String value = null;
        BufferedInputStream in = null;
        try {
            instance = MessageDigest.getInstance("");
            in = new BufferedInputStream(new FileInputStream(filePath));
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) > 0) {
                instance.update(buffer, 0, length);
            }
            in.close();
            byte[] digest = instance.digest();
            value = HexUtil.toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Covers the path where an exception skipped the close inside the try.
            if (null != in) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /**
     * Unlike digestFile, failures here are rethrown as unchecked exceptions.
     */
    public static String digestBytes(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("").digest(data);
            return HexUtil.toHex(digest);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String digestString(String txt) {
        // Null, empty or whitespace-only text returns null without hashing; " a " is hashed with
        // its spaces kept.
        if (null != txt && txt.trim().length() >= 1) {
            try {
                return digestBytes(txt.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
        return null;
    }
}

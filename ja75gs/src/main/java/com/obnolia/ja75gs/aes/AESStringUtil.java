/*
 * Encrypts outgoing JSON and decrypts incoming text with one fixed key and IV. Each call builds a
 * new Cipher, so no cipher state is shared between calls. On encryption any failure is wrapped in
 * IllegalStateException. Decryption returns null for null input, bad Base64, wrong padding or any
 * other failure, so callers must check for null.
 */
package com.obnolia.ja75gs.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求与返回的加解密: AES/CBC/PKCS5Padding, 密文用 Base64 (无换行) 传输
 */
public class AESStringUtil {

    /**
     * AES accepts only keys of 16, 24 or 32 bytes, and CBC needs a 16-byte IV, so any change to
     * either string must keep those lengths.
     */
    private static final byte[] KEY = "ja75gs#chat#2019".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "0192837465abcdef".getBytes(StandardCharsets.UTF_8);

    /**
     * 加密请求参数
     */
    public static String requestString(String json) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 解密返回内容, 无法解密时返回 null
     */
    public static String responseString(String content) {
        if (content == null) {
            return null;
        }
        try {
            // trim removes surrounding whitespace, such as a trailing newline in a response body,
            // before the text is Base64-decoded.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content.trim(), Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}

package com.example.module_hp_yin_pin_jian_ji.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 链接解析: the parse services' addresses (settings, so a run can point them elsewhere) and what
 * the requests to them carry.
 */
public class HpAudioRingUtil {

    /** The parse API; the link is appended. */
    public static String parseUrl = "https://api.yyy001.com/api/videoparse2?url=";

    /** The fallback parse API, which takes the link as a form field. */
    public static String fallbackParseUrl = "https://www.52api.cn/api/video_parse?key=YOUR_API_KEY";

    /** The signed parse API of the extract screen's submitTask; timestamp and sign are appended. */
    public static String apiurl = "https://api.spapi.cn/api/parse?";

    /** Cookie and user agent of the parse page, sent with the signed request. */
    public static String cookie = "";
    public static String userAgent = "";

    /**
     * MD5 of the text as 32 hex digits.
     */
    public static String md5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
        return String.format("%032X", new BigInteger(1, digest));
    }
}

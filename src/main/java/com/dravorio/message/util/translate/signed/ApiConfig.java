/*
 * Static settings read by SignedTranslator. APP_ID, API_KEY and API_SECRET gate and sign each
 * request, and DEFAULT_LANG fills in an empty source language.
 */
package com.dravorio.message.util.translate.signed;

import crypto.StringDecoder;

public abstract class ApiConfig {
    public static final String DEFAULT_DOMAIN = StringDecoder.decode("", "");
    public static String APP_ID = StringDecoder.decode("", "");
    public static String API_SECRET = StringDecoder.decode("", "");
    public static String API_KEY = StringDecoder.decode("", "");
    public static String DEFAULT_LANG = StringDecoder.decode("", "");
}

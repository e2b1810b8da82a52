/*
 * Translates text by posting a signed JSON request to API_URL. translate builds a body with three
 * nested objects holding the app id, the language pair and the Base64 text. buildHeaders then
 * signs it: sha256 of the body, the host, a server-time date and the path are joined and keyed by
 * hmacSha256 with API_SECRET. HttpUtil.post sends body and headers, and the reply is parsed with
 * Gson into a ResultBean. Its code, message and nested result decide between the callback's
 * onSuccess and onError.
 */
package com.dravorio.message.util.translate.signed;

import android.os.Build;
import android.text.TextUtils;

import com.dravorio.message.bean.Data;
import com.dravorio.message.bean.Result;
import com.dravorio.message.bean.ResultBean;
import com.dravorio.message.util.translate.TranslateCallback;
import com.dravorio.yobasecomponet.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.log.AppLog;
import crypto.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignedTranslator {
    /**
     * API_URL is both the post target and the source of the host and path that get signed, so the
     * two stay consistent.
     */
    public static final String API_URL = StringDecoder.decode("", "");
    public String logTag = StringDecoder.decode("", "");

    /**
     * java.util.Base64 on API 26 and up, android.util.Base64 with NO_WRAP below; both give
     * standard padded Base64 without line breaks, so either path yields the same string.
     */
    public final String base64Encode(byte[] data) {
        String res;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            res = Base64.getEncoder().encodeToString(data);
        } else {
            res = android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
        }
        return res;
    }

    public String buildRequestBody(String fromLang, String toLang, String q) throws UnsupportedEncodingException {
        JsonObject body = new JsonObject();
        JsonObject common = new JsonObject();
        JsonObject business = new JsonObject();
        JsonObject data = new JsonObject();
        common.addProperty(StringDecoder.decode("", ""), ApiConfig.APP_ID);
        // TextUtils.isEmpty treats null and "" alike, so either becomes DEFAULT_LANG; toLang is
        // passed as is.
        business.addProperty(StringDecoder.decode("", ""), TextUtils.isEmpty(fromLang) ? ApiConfig.DEFAULT_LANG : fromLang);
        business.addProperty(StringDecoder.decode("", ""), toLang);
        // A null q throws NullPointerException and an unknown charset name throws
        // UnsupportedEncodingException, and translate catches both as -1.
        byte[] qByte = q.getBytes(StringDecoder.decode("", ""));
        data.addProperty(StringDecoder.decode("", ""), base64Encode(qByte));
        body.add(StringDecoder.decode("", ""), common);
        body.add(StringDecoder.decode("", ""), business);
        body.add(StringDecoder.decode("", ""), data);
        return body.toString();
    }

    /**
     * body must be exactly the string that is sent, since its digest goes into both a header and
     * the signed string.
     */
    public Map buildHeaders(String body) throws MalformedURLException, InvalidKeyException, NoSuchAlgorithmException {
        Map headers = new HashMap();

        URL url = new URL(API_URL);
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("", "")));
        Date date = new Date();
        // The fresh Date's own time is overwritten with getServerTimeMillis, and the same
        // dateString is both signed and sent.
        date.setTime(TimeUtils.INSTANCE.getHelper().getServerTimeMillis());
        String dateString = format.format(date);

        // If sha256 fails it returns an empty string, leaving only the decoded prefix in digest.
        String digest = StringDecoder.decode("", "") + sha256(body);

        // Host, date, path and digest are joined with decoded separators in this fixed order;
        // host, date and digest are also sent as headers below.
        String signatureStr = StringDecoder.decode("", "") + url.getHost() + StringDecoder.decode("", "") + dateString
            + StringDecoder.decode("", "") + url.getPath() + StringDecoder.decode("", "") + digest;
        String signature = hmacSha256(signatureStr, ApiConfig.API_SECRET);

        String authHeader = StringDecoder.decode("", "");
        // authHeader is a format string filled with API_KEY, two decoded values and the signature,
        // in that order.
        String authorization = String.format(authHeader, ApiConfig.API_KEY, StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), signature);

        // Six headers in all: the authorization, two fixed values, then the same host, date and
        // digest that were signed.
        headers.put(StringDecoder.decode("", ""), authorization);
        headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        headers.put(StringDecoder.decode("", ""), url.getHost());
        headers.put(StringDecoder.decode("", ""), dateString);
        headers.put(StringDecoder.decode("", ""), digest);

        return headers;
    }

    /**
     * Both key and data are encoded as UTF-8 and the MAC output is returned through base64Encode;
     * failures propagate to buildHeaders.
     */
    public final String hmacSha256(String data, String key) throws InvalidKeyException, NoSuchAlgorithmException {
        Charset charset = StandardCharsets.UTF_8;
        Mac sha256 = Mac.getInstance(StringDecoder.decode("", ""));
        sha256.init(new SecretKeySpec(key.getBytes(charset), StringDecoder.decode("", "")));

        byte[] sha256Digest = sha256.doFinal(data.getBytes(charset));
        return base64Encode(sha256Digest);
    }

    /**
     * Unlike hmacSha256, failures here are swallowed and the empty string is returned.
     */
    public final String sha256(String data) {
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", ""));
            digest.update(data.getBytes(StringDecoder.decode("", "")));
            byte[] hash = digest.digest();
            result = base64Encode(hash);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Blocks on HttpUtil.post, so the whole request runs on the calling thread.
     */
    public void translate(String fromLang, String toLang, String q, TranslateCallback cb) {
        // If any of these three is empty the method returns without calling cb at all.
        if(ApiConfig.APP_ID.equals("") || ApiConfig.API_KEY.equals("") || ApiConfig.API_SECRET.equals("")) {
            StringDecoder.decode("", "");
            return;
        }

        try {
            String body = buildRequestBody(fromLang, toLang, q);
            Map headers = buildHeaders(body);
            Map result =  HttpUtil.post(API_URL, headers, body);

            // A null result covers both a non-200 status and any exception inside post, and both
            // reach cb as -1.
            if(result != null) {
                Object responseBody = result.get(StringDecoder.decode("", ""));
                // If the body entry is missing, toString throws and the catch reports -1.
                ResultBean response = new Gson().fromJson(responseBody.toString(), ResultBean.class);
                AppLog.logVerbose(logTag, StringDecoder.decode("", "") + response);
                if(null != cb) {
                    int errorCode = response.getCode();
                    // a zero code without a translation is reported to the callback as -1
                    if(0 == errorCode) {
                        // Success needs code 0, a message equal to the decoded constant, and
                        // non-null data and data.result; a nonzero code such as 7 goes to onError
                        // unchanged.
                        if(StringDecoder.decode("", "").equals(response.getMessage())) {
                            Data data = response.getData();
                            if(null != data){
                                Result result1 = data.result;
                                if(result1 != null) {
                                    cb.onSuccess(result1.getTrans_result());
                                    return;
                                }
                            }
                        }
                        errorCode = -1;
                    }
                    cb.onError(errorCode);
                }
                if(response.getCode() != 0) {
                    String message = StringDecoder.decode("", "") + response.getCode();
                }
            } else {
                if(null != cb) cb.onError(-1);
                StringDecoder.decode("", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Errors from building the body or headers, from parsing, or from a null response all
            // reach cb as -1.
            if(null != cb) cb.onError(-1);
        }
    }
}

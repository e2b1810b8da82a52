/*
 * Sends a POST with caller-supplied headers and body through HttpURLConnection and packs the
 * response into a map. post logs the request, copies each header, writes the body, then checks for
 * HTTP 200. A non-200 status or any exception yields null. On success, the value of one response
 * header decides whether the body is kept as raw bytes via readBytes or as text joined from its
 * lines, and SignedTranslator reads that body back from the returned map.
 */
package com.dravorio.message.util.translate.signed;

import app.log.AppLog;
import crypto.StringDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class HttpUtil {
    /**
     * headers must not be null and every value must be a String, since each value is cast; only
     * the keys are logged, not the values.
     */
    public static Map post(String urlS, Map headers, String body) {
        AppLog.logVerboseNoTag(StringDecoder.decode("", "") + urlS + StringDecoder.decode("", "")
                + headers.keySet() + StringDecoder.decode("", "") + body);
        Map result = new HashMap();
        try {
            URL url = new URL(urlS);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            Set<String> keys = headers.keySet();
            for (String key : keys) {
                conn.setRequestProperty(key, (String) headers.get(key));
            }
            conn.setDoOutput(true);
            conn.setDoInput(true);
            PrintWriter out = new PrintWriter(conn.getOutputStream());
            out.print(body);
            out.flush();
            // Only the first line of the error stream is printed before null is returned.
            if (HttpURLConnection.HTTP_OK != conn.getResponseCode()) {
                BufferedReader read = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
                System.out.println(StringDecoder.decode("", "") + conn.getResponseCode() + StringDecoder.decode("", "") + read.readLine());
                return null;
            } else {
                String encoding = conn.getHeaderField(StringDecoder.decode("", ""));
                // The decoded constant is on the left, so a missing header (null encoding) goes to
                // the text branch instead of throwing.
                if(StringDecoder.decode("", "").equals(encoding))
                {
                    byte[] b = readBytes(conn.getInputStream());
                    result.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // The binary branch stores three entries, one of them copied from another
                    // response header, while the text branch stores two.
                    result.put(StringDecoder.decode("", ""), conn.getHeaderField(StringDecoder.decode("", "")));
                    result.put(StringDecoder.decode("", ""), b);
                    return result;
                } else {
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    StringBuilder lines = new StringBuilder();
                    // readLine drops line terminators, so a multi-line body is joined with no
                    // separators, decoded in the platform default charset.
                    while ((line = in.readLine()) != null) {
                        lines.append(line);
                    }
                    result.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    result.put(StringDecoder.decode("", ""), lines.toString());
                    return result;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a bad URL, an I/O error or a null error stream, is printed and
            // turned into null, the same as a non-200 reply.
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 4096;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        // read may return fewer than 4096 bytes, so only len bytes of each chunk are copied; a
        // 10000-byte stream arrives as 4096, 4096 and 1808.
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        byte[] data = byteBuffer.toByteArray();
        return data;
    }
}

/*
 * Sends a JSON object as the body of a synchronous HTTP POST to a fixed endpoint, blocking the
 * calling thread, so callers such as LaunchReporter run it on a worker thread. Errors are caught
 * and printed, never thrown, and the connection is disconnected in finally.
 */
package convert;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public abstract class HttpReporter {
    /**
     * Constant false, so the two environment headers below are never added.
     */
    public static final Boolean usePpe = false;

    public static void post(final JSONObject data, String tag) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL("https://analytics.oceanengine.com/sdk/app/");
            conn = (HttpURLConnection) url.openConnection();

            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);

            if (usePpe) {
                conn.setRequestProperty("X-USE-PPE", "1");
                conn.setRequestProperty("X-TT-ENV", "ppe_ysa_unique_id");
            }

            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.connect();

            OutputStream os = conn.getOutputStream();
            // getBytes uses the platform default charset. The stream is closed before the response
            // code is read, which completes the exchange.
            os.write(data.toString().getBytes());
            os.close();
            int responseCode = conn.getResponseCode();
            StringBuilder responseInfo = (new StringBuilder()).append("post: response: ").append(responseCode).append("\t").append(conn.getHeaderField("X-Tt-Logid"));
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("request error").append(e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

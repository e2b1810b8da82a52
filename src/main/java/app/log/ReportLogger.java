/*
 * Sends error text to a remote report endpoint as a form-encoded POST, away from the calling
 * thread. reportLog checks the text and a 404 counter, fills the base URL lazily, and queues a
 * task on a single-thread executor. That task loads the commit id from a file if needed, builds
 * headers through buildHeaders, wraps the headers, the current time and the error text in a JSON
 * message, and posts it with doPost. All state is kept in static fields that are filled on first
 * use and then reused, so the first report pays for the lookups and later reports read the cached
 * values.
 */
package app.log;

import android.provider.Settings;
import android.text.TextUtils;

import app.crash2.CrashHandler;

import resource.AppContext;

import com.dravorio.yobasecomponet.atom.AtomManager;
import com.callaro.fsnetwork.YOGlobalHttpConfig;
import com.callaro.fsutils.util.AppUtils;
import com.callaro.fsutils.util.AppEnv;
import com.callaro.fsutils.util.FileUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Although declared abstract with a public constructor, it is used only through static members, so
 * nothing here depends on an instance.
 */
public abstract class ReportLogger {
    /**
     * 提交日志线程池
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * 日志时间收集
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");


    /**
     * When empty, reportLog fills this from the global HTTP config. It stays empty only if that
     * config also returns empty, in which case the task skips the post.
     */
    public static String baseUrl = "";

    /**
     * Set to true by doPost on an HTTP 404 and never reset in this class.
     */
    public static boolean serverNotFound = false;
    /**
     * 发现错误
     */
    public static int errorCount = 0;

    /**
     * Read lazily from the file CrashHandler names, then added to each report message when it is
     * non-empty.
     */
    public static String commitId = "";

    public static long lastReportTime = 0L;
    public static StringBuffer buffer = new StringBuffer();
    public static AtomicInteger counter = new AtomicInteger();

    /**
     * These three act as caches for header values. buildHeaders refills any that is still empty,
     * so an empty result is looked up again on the next report.
     */
    public static String appId = null;
    public static String androidId = null;
    public static String userId = null;


    public ReportLogger() {
    }

    public static final String getCommitId() {
        return commitId;
    }

    public static final SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public static final void setCommitId(String commitId) {
        ReportLogger.commitId = commitId;
    }

    /**
     * Returns a raw map whose values are all strings, which doPost relies on when it casts them.
     * If the version lookup fails, only the "version" header is left out. "user_id" is sent only
     * when a client id exists. "App-Id" is always present, and a null id becomes an empty string.
     */
    public static Map buildHeaders() {
        Map headers = new HashMap();
        headers.put("Authorization", AtomManager.INSTANCE.getAccessToken());
        headers.put("Content-Type", "application/x-www-form-urlencoded");

        try {
            headers.put("version", AppUtils.INSTANCE.getVersionName(AppContext.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        headers.put("app_id", AppContext.getContext().getApplicationInfo().processName);
        if (TextUtils.isEmpty((CharSequence) ReportLogger.androidId)) {
            ReportLogger.androidId = getAndroidId();
        }

        headers.put("app_aid", ReportLogger.androidId);
        if (TextUtils.isEmpty((CharSequence) ReportLogger.userId)) {
            ReportLogger.userId = AtomManager.INSTANCE.getClientId();
        }

        if (!TextUtils.isEmpty((CharSequence) ReportLogger.userId)) {
            headers.put("user_id", ReportLogger.userId);
        }

        if (TextUtils.isEmpty((CharSequence) ReportLogger.appId)) {
            ReportLogger.appId = AtomManager.INSTANCE.getAppId();
        }

        if (ReportLogger.appId == null) {
            ReportLogger.appId = "";
        }

        headers.put("App-Id", ReportLogger.appId);

        return headers;
    }

    /**
     * Returns an empty map on any status other than 200, on any exception, or when header is null.
     * On 200 the map holds "Content-Type" and "body". For audio/mpeg the body is a byte[] and a
     * "sid" entry is added. Otherwise the body is a String joined without line breaks, because
     * readLine drops the terminators: "a\nb" comes back as "ab".
     */
    public static Map doPost(String urlStr, Map header, String body) {
        if (AppEnv.INSTANCE.isTestMode()) {
            // 日志中隐去 Authorization 令牌
            String headerLog = String.valueOf(header);
            String bodyLog = String.valueOf(body);
            Object token = header == null ? null : header.get("Authorization");
            if (token != null && !TextUtils.isEmpty(token.toString())) {
                headerLog = headerLog.replace(token.toString(), "***");
                bodyLog = bodyLog.replace(token.toString(), "***");
            }
            AppLog.logVerboseNoTag(ReportLogger.class.getSimpleName() + " doPost2 ==" + urlStr + "; header=" + headerLog + "; body=" + bodyLog);
        }

        HashMap result = new HashMap();
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        OutputStream outputStream = null;
        PrintWriter writer = null;

        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urlStr).openConnection();
            for (String key : (Set<String>) header.keySet()) {
                connection.setRequestProperty(key, (String) header.get(key));
            }

            // Enabling output makes HttpURLConnection send a POST instead of its default GET. It
            // also has to be set before getOutputStream is called.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            outputStream = connection.getOutputStream();
            writer = new PrintWriter(outputStream);
            writer.print(body);
            writer.flush();
            // The response code is read only after the body has been flushed, because this call
            // completes the request and waits for the reply.
            int responseCode = connection.getResponseCode();
            if (200 == responseCode) {
                String contentType = connection.getHeaderField("Content-Type");
                if ("audio/mpeg".equals(contentType)) {
                    byte[] bytes = readBytes(connection.getInputStream());
                    result.put("Content-Type", "audio/mpeg");
                    result.put("sid", connection.getHeaderField("sid"));
                    result.put("body", bytes);
                } else {
                    reader = new InputStreamReader(connection.getInputStream());
                    bufferedReader = new BufferedReader(reader);
                    StringBuilder builder = new StringBuilder();

                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            String responseType = contentType;
                            // A missing Content-Type is recorded as the literal text
                            // "responseContentType", so callers always find that key on success.
                            if (contentType == null) {
                                responseType = "responseContentType";
                            }

                            result.put("Content-Type", responseType);
                            result.put("body", builder.toString());
                            break;
                        }

                        builder.append(line);
                    }
                }
            } else {

                if (responseCode == 404) {
                    ++ReportLogger.errorCount;
                    ReportLogger.serverNotFound = true;
                }


                // The error body is read and logged only in debug builds, and only its first line.
                if (AppContext.isDebug()) {
                    reader = new InputStreamReader(connection.getErrorStream());
                    bufferedReader = new BufferedReader(reader);
                    AppLog.logVerboseNoTag("Http 请求失败，状态码：" + connection.getResponseCode() + "，错误信息：" + bufferedReader.readLine());
                }
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try so that a failure closing one does not stop the
            // others from being closed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        return result;
    }

    /**
     * Returns an empty string, never null, whether the setting is missing or the lookup throws.
     */
    public static String getAndroidId() {
        try {
            String id = Settings.Secure.getString(AppContext.getContext().getContentResolver(), "android_id");
            return TextUtils.isEmpty(id) ? "" : id;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Joins the base and the path with exactly one slash. For example, both "x/" and "x" produce
     * "x/user/user/report".
     */
    public static String getReportUrl() {
        return ReportLogger.baseUrl.endsWith("/") ? ReportLogger.baseUrl + "user/user/report" : ReportLogger.baseUrl + "/user/user/report";
    }

    /**
     * Returns at once for empty text or when errorCount exceeds 100. Everything after the optional
     * test-mode log runs on the executor, so the caller never waits on the network.
     */
    public static void reportLog(String errorInfo) {
        if (!TextUtils.isEmpty(errorInfo) && ReportLogger.errorCount <= 100) {
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = YOGlobalHttpConfig.INSTANCE.getApiUrl();
            }


            if (AppEnv.INSTANCE.isTestMode()) {
                AppLog.logVerboseNoTag(ReportLogger.class.getSimpleName() + ";" + ReportLogger.getReportUrl() + ";reportLog errorInfo=" + errorInfo);
            }

            ReportLogger.executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The commit id is read at most once while it stays non-empty. An empty
                        // read leaves it to be tried again on the next report.
                        if (TextUtils.isEmpty(ReportLogger.getCommitId())) {
                            String fileName = CrashHandler.INSTANCE.getCommitIdFileName();
                            ReportLogger.setCommitId(FileUtils.Companion.readFileText(fileName));
                        }

                        Map headers = ReportLogger.buildHeaders();

                        JSONObject headerJson = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                            try {
                                headerJson.put((String) entry.getKey(), entry.getValue());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        JSONObject message = new JSONObject();

                        try {
                            message.put("requestTag", "FUSUMainlandHttpUtil");
                            message.put("requestTime", ReportLogger.getDateFormat().format(new Date(System.currentTimeMillis())));

                            if (!TextUtils.isEmpty(ReportLogger.getCommitId())) {
                                message.put("commitId", ReportLogger.getCommitId());
                            }

                            message.put("requestHeader", headerJson);
                            message.put("requestBody", errorInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Guards against a base URL that is still empty: the URL would then be
                        // "/user/user/report", which does not start with "http", and the report is
                        // dropped silently.
                        if (!ReportLogger.getReportUrl().startsWith("http")) {
                            return;
                        }

                        // Produces the single form field msg, whose value is the JSON text
                        // URL-encoded as UTF-8.
                        StringBuilder requestBody = new StringBuilder();
                        requestBody.append("msg=");
                        requestBody.append(URLEncoder.encode(message.toString(), "UTF-8"));

                        Map response = ReportLogger.doPost(ReportLogger.getReportUrl(), headers, requestBody.toString());
                        if (AppEnv.INSTANCE.isTestMode() && response != null && response.size() > 0) {
                            for (Map.Entry entry : (Set<Map.Entry>) response.entrySet()) {
                                AppLog.logVerboseNoTag(ReportLogger.class.getSimpleName() + ";doPost2 resultMap ==" + (String) entry.getKey() + ":" + entry.getValue());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1 and does not close the stream.
     * The caller owns the stream.
     */
    public static byte[] readBytes(InputStream stream) throws IOException {

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        byte[] buffer = new byte[4096];

        while (true) {
            int read = stream.read(buffer);
            if (read != -1) {
                output.write(buffer, 0, read);
            } else {
                return output.toByteArray();
            }
        }
    }
}

/*
 * Builds and sends one app-launch event per process, carrying package, device and click
 * identifiers, once both the oaid and device-id callbacks have arrived or a 200 ms timer fires.
 * start4 registers this object for those callbacks and schedules the timer. onOaidResult and
 * onDidResult each record when they arrived and call reportLaunch only if the other identifier is
 * already present. reportLaunch moves the work off the main thread, and sendLaunchEvent checks a
 * static flag, so whichever trigger comes first sends and later ones return. The event is posted
 * on a new thread through HttpReporter.post.
 */
package convert;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.ads.convert.broadcast.common.EncryptionTools;
import com.bytedance.applog.convert.IPIDProvider;

import analytics.OaidObserver;
import analytics.Tracker;
import analytics.WebViewUiCallback;
import analytics.ZegoRtcWorker;

import core.ClickInfo;
import core.InitState;

import device.UniqueId;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class LaunchReporter implements OaidObserver, WebViewUiCallback {
    /**
     * Static, so the last oaid from onOaidResult is shared by every instance. It stays empty until
     * that callback, so if the timer sends first the header carries an empty oaid.
     */
    public static String oaid = "";
    public static final Boolean FALSE_FLAG = false;
    /**
     * Static, so once any instance sets it to true, no further launch event is sent for the life
     * of the process.
     */
    public static Boolean launchReported = FALSE_FLAG;

    public Context context;
    public ZegoRtcWorker config;


    /**
     * Epoch milliseconds at which each callback arrived, sent in the event. A value of -1 means
     * the callback had not arrived when the event was built, for example when the 200 ms timer
     * wins.
     */
    public long oaidCallbackTime = -1L;
    public long didCallbackTime = -1L;

    public LaunchReporter(Context context, ZegoRtcWorker config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Runs off the main thread (see reportLaunch). The lock serialises concurrent triggers on this
     * instance, so the check and set of launchReported happen together.
     */
    private void sendLaunchEvent(Context context, ZegoRtcWorker config) {
        // 防止多次发送开启事件
        synchronized (this) {
            if (launchReported) {
                return;
            }

            String id = "";
            if (config != null) {
                id = config.getDeviceId();
            }

            // Returning here, before the flag is set, lets a later trigger try again. A null
            // config only leaves device_id empty.
            if (context == null) {
                return;
            }

            // The flag is set before the request is built, so an exception while building or
            // sending is never retried.
            launchReported = true;

            try {
                // 基础参数
                String appPackage = context.getPackageName();

                String clientAdid = IPIDProvider.getClientAnpi();

                ClickInfo consentStruct = ClickIdLoader.load(context);
                String clickId = consentStruct.clickId;
                String clickIdSource = consentStruct.getClickIdSource();

                String clickIdNature = consentStruct.clickIdNature;
                String openUdid = OpenUdidProvider.get(context);
                String appChannel = consentStruct.channel;
                UniqueId uniqueId = UniqueIdProvider.get(context, config);

                // header 参数
                JSONObject header = new JSONObject();
                header.put("app_package", appPackage);
                // If the package lookup fails, app_version and app_install_time are left out of
                // the header and the event is still sent.
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    header.put("app_version", packageInfo.versionName);
                    header.put("app_install_time", String.valueOf(packageInfo.firstInstallTime));
                } catch (PackageManager.NameNotFoundException e) {
                }

                header.put("client_tun", clientAdid);
                header.put("click_id", clickId);
                header.put("sdk_version", "1.3.2.0");
                header.put("model", Build.MODEL);
                header.put("device_brand", Build.BRAND);
                header.put("device_id", id);
                header.put("open_udid", openUdid);
                header.put("app_unique_id_source", uniqueId.getSource());
                header.put("app_unique_id", uniqueId.getValue());
                header.put("memory", String.valueOf(EncryptionTools.getMemoryInfo(context).totalMem));
                header.put("disk", String.valueOf(EncryptionTools.getDiskTotalBytes()));
                header.put("boot_time_sec", String.valueOf(EncryptionTools.getBootTimeMs()));
                header.put("os_version", Build.VERSION.SDK_INT + "");
                header.put("oaid", oaid);
                header.put("os_name", "android");
                header.put("app_channel", appChannel);

                header.put("ipv6", IPIDProvider.getAllIPV6Address());
                header.put("click_id_source", clickIdSource);
                header.put("click_id_nature", clickIdNature);
                header.put("applog_sdk_version", Tracker.getSdkVersion());

                header.put("pkg_info", EncryptionTools.getZDataP(context));

                final JSONObject event = new JSONObject();
                event.put("header", header);
                event.put("event_name", "launch_app");
                event.put("local_time", String.valueOf(System.currentTimeMillis()));
                event.put("sdk_init_time", String.valueOf(InitState.initTime));
                event.put("oaid_callback_time", String.valueOf(this.oaidCallbackTime));
                event.put("did_callback_time", String.valueOf(this.didCallbackTime));
                event.put("event_version", "2");

                // Posting on a separate thread releases the lock before the network call, which
                // can block for up to the 3 s connect and read timeouts.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        HttpReporter.post(event, "Convert:EventReporterV2");
                    }
                }).start();

            } catch (Exception e) {
                e.printStackTrace();
                new StringBuilder().append("create request params failed").append(e.getMessage());
            }
        }
    }

    @Override
    public void onConfigChanged(boolean success, JSONObject json) {
    }

    @Override
    public void onOaidResult(OaidObserver.OaidResult oaidStruct) {
        // The id is stored before config is checked, so a later onDidResult or timer run sees it.
        LaunchReporter.oaid = oaidStruct.id;
        oaidCallbackTime = System.currentTimeMillis();
        // With no device id yet, onDidResult sends the event once it arrives.
        if (config == null || TextUtils.isEmpty(config.getDeviceId())) {
            return;
        }

        reportLaunch(context, config);
    }


    public void start4() {
        // Registers with config when there is one, otherwise through Tracker's static
        // registration.
        if (config != null) {
            config.addObserver(this);
            config.addListener(this);
        } else {
            Tracker.registerObserver(this);
            Tracker.registerListener(this);
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                reportLaunch(context, config);
            }
        };
        Timer timer = new Timer();
        // Fallback: after 200 ms the event is sent even if neither callback has come, unless a
        // callback already sent it.
        timer.schedule(task, 200);
    }

    @Override
    public void onDeviceIdResult(boolean successful, JSONObject ids) {

    }

    @Override
    public void onDidResult(String did, String url, String app) {
        this.didCallbackTime = System.currentTimeMillis();
        // Sends only if the oaid has already arrived; otherwise onOaidResult sends once it does.
        if (config == null || TextUtils.isEmpty(LaunchReporter.oaid)) {
            return;
        }
        reportLaunch(context, config);
    }

    @Override
    public void onIdsChanged(boolean didChanged, String did, String iid, String ssid, String uuid, String env, String ab_sdk_version) {

    }

    @Override
    public void onNotify(String name, String message) {
    }

    public void reportLaunch(final Context context, final ZegoRtcWorker config) {
        // 防止网络阻塞开启新线程
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    sendLaunchEvent(context, config);
                }
            }).start();
        } else {
            sendLaunchEvent(context, config);
        }
    }
}

/*
 * Holds app-wide settings as mutable static fields with defaults. The getters on INSTANCE only
 * read those statics, so a write anywhere is seen through every getter, with no locking or
 * volatile. Some fields, such as enableSound and maxItems, have no getter and are read directly.
 */
package app.config;

import com.dravorio.yoim.R;
import com.netease.nimlib.sdk.media.record.RecordType;

public final class AppConfig {

	public static final AppConfig INSTANCE = new AppConfig();


	public static boolean enableSound = true;

	public static boolean vibrate = true;

	public static boolean showTips = true;

	public static boolean showNotice = true;

	public static boolean simulateMode = false;

	public static boolean debugMode = false;

	/**
	 * 5 × 60,000 ms = 300,000 ms, five minutes.
	 */
	public static long timeoutMillis = 5 * 60_000L;

	public static int maxItems = 100;

	public static int receiverBubbleRes = R.drawable.chat_receiver_msg_shape;


	public static int senderBubbleRes = R.drawable.chat_send_msg_shape;

	public static boolean autoStart = true;

	/**
	 * In milliseconds: 5,000 is five seconds.
	 */
	public static int pollIntervalMs = 5_000;

	public static RecordType recordType = RecordType.AAC;

	public static int maxRecordSeconds = 60;

	public static boolean enableLog = true;

	public static boolean enableCache = true;

	public final boolean isVibrate() {
		return vibrate;
	}

	public final boolean isShowTips() {
		return showTips;
	}

	public final boolean isShowNotice() {
		return showNotice;
	}

	public final boolean isSimulateMode() {
		return simulateMode;
	}

	public final boolean isDebugMode() {
		return debugMode;
	}

	public final long getTimeoutMillis() {
		return timeoutMillis;
	}

	public final boolean isAutoStart() {
		return autoStart;
	}

	public final RecordType getRecordType() {
		return recordType;
	}

	public final int getMaxRecordSeconds() {
		return maxRecordSeconds;
	}

}

/*
 * Initializes the tracking SDK with the given oaid and channel, and skips the call entirely when
 * oaid is null or empty.
 */
package app.tracking;

import android.text.TextUtils;

import app.log.AppLog;

import resource.AppContext;

import com.reyun.tracking.sdk.InitParameters;
import com.reyun.tracking.sdk.Tracking;

public final class ReyunTracker {
	public static final ReyunTracker INSTANCE = new ReyunTracker();

	public final void initTracking(String oaid, String channelId) {
		if (TextUtils.isEmpty(oaid)) {
			return;
		}
		AppLog.logVerboseNoTag("ReyunTrack initTracking start,oaid=" + oaid);
		InitParameters parameter = new InitParameters();
		parameter.appKey = "";
		// A null channel is sent as an empty string.
		parameter.channelId = channelId != null ? channelId : "";
		parameter.oaid = oaid;
		Tracking.initWithKeyAndChannelId(AppContext.getContext(), parameter);
		// Debug mode is switched off only after initialization has run.
		Tracking.setDebugMode(false);
		AppLog.logVerboseNoTag("ReyunTrack initTracking end");
	}
}

/*
 * Receives a result through handleResult and, only when the code is 0 and a Bundle is present,
 * stores its "oa_id_limit_state" flag in the volatile limited; basicTypes ignores its arguments.
 */
package app.oaid2;

import android.os.Bundle;

import app.media.PcmConverter;

import app.text.StringBuilders;

import app.webview.WebViewUiCallback;

public class OaidLimitCallback extends WebViewUiCallback.Adapter {
    public volatile boolean limited = false;

    @Override
    public void basicTypes(int retCode, long longValue, boolean boolValue, float floatValue, double doubleValue, String str) {
    }

    @Override
    public void handleResult(int retCode, Bundle retInfo) {
        PcmConverter.getLogger().debug("honor# OAIDLimitCallback handleResult retCode= " + retCode + " retInfo= " + retInfo);
        if (retCode == 0 && retInfo != null) {
            // Bundle.getBoolean yields false when the key is absent, so a success without the flag
            // reads as not limited.
            limited = retInfo.getBoolean("oa_id_limit_state");
            PcmConverter.getLogger().debug(StringBuilders.newBuilder("honor# OAIDLimitCallback handleResult success isLimit? ").append(limited).toString());
        }

    }
}

/*
 * Receives a result through handleResult and, only when the code is 0 and a Bundle is present,
 * stores its "oa_id_flag" string in the volatile oaid so other threads see it; otherwise oaid
 * keeps its old value, initially empty.
 */
package app.oaid2;

import android.os.Bundle;

import app.media.PcmConverter;

import app.text.StringBuilders;

import app.webview.WebViewUiCallback;

public class OaidCallback extends WebViewUiCallback.Adapter {
    public volatile String oaid = "";

    @Override
    public void basicTypes(int retCode, long longValue, boolean boolValue, float floatValue, double doubleValue, String str) {
    }

    @Override
    public void handleResult(int retCode, Bundle retInfo) {
        PcmConverter.getLogger().debug("honor# OAIDCallBack handleResult retCode= " + retCode + " retInfo= " + retInfo);
        if (retCode == 0 && retInfo != null) {
            oaid = retInfo.getString("oa_id_flag");
            PcmConverter.getLogger().debug(StringBuilders.newBuilder("honor# OAIDCallBack handleResult success ").append(oaid).toString());
        }

    }
}

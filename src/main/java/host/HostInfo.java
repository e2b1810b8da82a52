/*
 * Declares what a host application supplies to a module: logging and event recording tagged with a
 * module name, its Context and Gson, identifiers, and enabled and debug switches.
 */
package host;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public interface HostInfo {
    void log(int level, String message, String module);

    void recordEvent(String event, String module);

    Context getContext();

    Gson getGson();

    Map getExtras();

    List getLogs();

    String getDeviceId();

    String getProcessName();

    String getChannel();

    String getAppId();

    boolean isEnabled();

    boolean isDebug();
}

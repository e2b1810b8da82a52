/* Stand-in for China Mobile one-click log-in (com.cmic.gen.sdk, not served here). */
package com.cmic.gen.sdk.view;

public interface GenCheckedChangeListener {
    void onCheckedChanged(boolean checked);
}

/*
 * Stand-in for the old support library's Fragment (com.android.support, kept out of the build since androidx
 * replaces it). arouter-api checks the instance of a fragment route against it; on a phone the Android build's
 * Jetifier points that check at androidx's Fragment. The app's fragments are androidx ones, so here the check
 * fails and ARouter hands the fragment back without the route's extras (the app passes none to a fragment route).
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}

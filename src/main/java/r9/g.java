/*
 * Status bar settings of one activity's (or fragment's) window, set in steps and applied by C():
 * n0 makes the bar transparent with the content drawn under it, g0 gives it a colour resource, i0
 * asks for dark icons, K fits the content below the bar, k0 pads a title view by the bar's height.
 * Z pads a view by the bar's height at once.
 */
package r9;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class g {

    private final Activity activity;
    private boolean transparent;
    private int colorRes;
    private boolean darkFont;
    private boolean fitsSystemWindows;
    private View titleBar;

    private g(Activity activity) {
        this.activity = activity;
    }

    public static g q0(Activity activity) {
        return new g(activity);
    }

    public static g r0(Fragment fragment) {
        return new g(fragment.requireActivity());
    }

    public static void Z(Activity activity, View view) {
        padTop(activity, view);
    }

    public g n0() {
        transparent = true;
        return this;
    }

    public g g0(int colorRes) {
        this.colorRes = colorRes;
        transparent = false;
        return this;
    }

    public g i0(boolean dark) {
        darkFont = dark;
        return this;
    }

    public g K(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public g k0(View view) {
        titleBar = view;
        return this;
    }

    public void C() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else if (colorRes != 0) {
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
        flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
        }
        if (titleBar != null) {
            padTop(activity, titleBar);
        }
    }

    private static void padTop(Activity activity, View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}

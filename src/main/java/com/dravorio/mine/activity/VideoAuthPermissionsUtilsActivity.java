/*
 * A full-screen, translucent activity that asks for two runtime permissions as soon as it is
 * created and closes itself when the answer arrives. onPermissionResult records whether every
 * permission was granted. The overridden finish turns that flag into RESULT_OK or RESULT_CANCELED
 * for the caller, and shows a toast in the denied case.
 */
package com.dravorio.mine.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravorio.yootala.R;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.Map;

import crypto.StringDecoder;

public class VideoAuthPermissionsUtilsActivity extends AppCompatActivity {
    public ActivityResultLauncher<String[]> permissionLauncher;
    public static final String[] permissions = new String[]{StringDecoder.decode("",""), StringDecoder.decode("","")};

    /**
     * Stays false until a result arrives, so leaving the activity any other way also reports
     * RESULT_CANCELED.
     */
    public boolean allGranted = false;

    public ConstraintLayout rootLayout = null;

    @Override
    public void finish() {
        if (allGranted) {
            //若全部已授权，设置状态码
            setResult(Activity.RESULT_OK);
        } else {
            //若没有全部授权，设置状态码
            setResult(Activity.RESULT_CANCELED);
            ToastUtils.showToast(this, getApplicationContext().getString(R.string.ps_camera_permission_denied));
        }
        super.finish();
    }

    public VideoAuthPermissionsUtilsActivity() {
        // Registering in the constructor meets the Activity Result API rule that launchers must be
        // registered before the activity is started.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::onPermissionResult);
    }

    public final void onPermissionResult(Map<String, Boolean> map) {
        // An empty result map counts as not granted. Otherwise a single false entry is enough to
        // clear the flag.
        boolean allGranted = !map.isEmpty();
        for (String key : map.keySet()) {
            Boolean isGranted = map.get(key);
            if (!isGranted) {
                allGranted = false;
            }
        }

        this.allGranted = allGranted;

        new StringBuilder().append(StringDecoder.decode("","")).append(allGranted);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_jurisdiction2);
        rootLayout = findViewById(R.id.permission_root);
        if (null != rootLayout) {
            // The root layout becomes visible only 500 ms after creation.
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rootLayout.setVisibility(View.VISIBLE);
                }
            }, 500);
        }

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);

        // The request starts after the window is set up, and its answer comes back through
        // onPermissionResult.
        permissionLauncher.launch(permissions);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering releases the launcher once the activity is destroyed.
        permissionLauncher.unregister();
    }
}

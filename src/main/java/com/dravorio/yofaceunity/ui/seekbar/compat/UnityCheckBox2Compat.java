/*
 * A checkbox whose every constructor, after the superclass has applied theme and XML attributes,
 * replaces the button drawable with a new StateListDrawable holding no states, so no button image
 * is drawn while checking still toggles.
 */
package com.dravorio.yofaceunity.ui.seekbar.compat;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class UnityCheckBox2Compat extends AppCompatCheckBox {

    public UnityCheckBox2Compat(Context context) {
        super(context);
        setupDrawable();
    }

    public UnityCheckBox2Compat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDrawable();
    }

    public UnityCheckBox2Compat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDrawable();
    }

    private void setupDrawable() {
        StateListDrawable sld = new StateListDrawable();
        setButtonDrawable(sld);
    }

}

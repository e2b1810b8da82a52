/*
 * An abstract base for BasePopupWindow popups that sit at the centre of the screen and use the
 * app's centre enter and exit animations when they are shown and dismissed.
 */
package com.syrolio.user.view;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dravorio.yootala.R;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseCenterPop extends BasePopupWindow {
    public Context context;
    public BaseCenterPop(Context context) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Each call loads a new Animation from resources through the stored context.
        return AnimationUtils.loadAnimation(context, R.anim.pop_center_enter_anim);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.pop_center_exit_anim);
    }
}

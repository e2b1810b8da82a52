/*
 * Base LinearLayout that, from its constructor, inflates the subclass's layout into itself and
 * then calls initView; a layout id of -1 skips inflation.
 */
package com.dravorio.youicomponet.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public abstract class CustomEmojiBaseViewYOLinear extends LinearLayout {
    public Context context;
    public LayoutInflater inflater;

    /**
     * 描述： 这个是CustomEmojiBaseViewYOLinear的构造函数
     */
    public CustomEmojiBaseViewYOLinear(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        try {
            if (getLayoutId() != -1) {
                inflater.inflate(getLayoutId(), this, true);
            }
            // Runs before any subclass field initializers, so state set up in initView must not
            // rely on them.
            initView();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    public CustomEmojiBaseViewYOLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        try {
            if (getLayoutId() != -1) {
                inflater.inflate(getLayoutId(), this, true);
            }
            initView();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * 描述：这个方法用来获取控件对应的layout id.
     * <p>
     * <p>
     * 结果：无。
     */
    public abstract int getLayoutId();

    /**
     * 描述：初始化.
     * <p>
     * <p>
     * 结果：无。
     */
    public abstract void initView();
}

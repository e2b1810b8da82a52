/*
 * Implements the chat_item_msg_emj_layout binding, which has no variables and no observable
 * fields. It maps the view tree once into a two-slot array. Slot 0 is the FrameLayout root and
 * slot 1 the ImageView. It keeps a dirty bit set so the framework schedules a rebind, and clearing
 * that bit is the only work executeBindings does.
 */
package com.dravorio.yootala.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravorio.yootala.R;

public class ChatItemMsgEmjLayoutBindingImpl extends ChatItemMsgEmjLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ImageView id to slot 1 of the bindings array. Slot 0 holds the root, which is
        // why mapBindings below gets a count of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_msg_emj_iv, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundRootView;

    public ChatItemMsgEmjLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array from sViewsWithIds. sIncludes is null
        // because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatItemMsgEmjLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the local field count: nothing in this layout is observed, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.boundRootView = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root, so
        // DataBindingUtil can later find the binding from the view.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind. hasPendingBindings therefore reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. The initial all-ones value is
                // overwritten here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no layout variables, so nothing is stored. The method returns true for every
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views depend on data, so running the bindings only clears the flags under the same
        // lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

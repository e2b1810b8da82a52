package com.dravorio.yofaceunity.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

/**
 * 以 CheckBox 实现的单选组，行为类似 {@link android.widget.RadioGroup}
 */

public class UnityCheck2Group extends LinearLayout {

    // holds the checked id; the selection is empty by default
    public int checkedId = View.NO_ID;
    // tracks children checkboxes checked state
    public CompoundButton.OnCheckedChangeListener checkChangeHandler;
    // when true, checkChangeHandler discards events
    public boolean suppressCheckChange = false;

    public CheckedCallback checkedCallback;

    public UnityCheck2Group(Context context) {
        super(context);
        setOrientation(VERTICAL);
        initListeners();
    }

    public UnityCheck2Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public final void setCheckBoxChecked(int id, boolean b) {
        View checkBox = findViewById(id);
        if (checkBox == null) return;
        if (checkBox instanceof CheckBox) {
            ((CheckBox) checkBox).setChecked(b);
        }
    }

    /**
     * <p>Sets a listener to be called when the checked checkbox of this group changes.</p>
     *
     * @param handler the callback notified with the newly checked id
     */
    public void setOnCheckedChangeListener(CheckedCallback handler) {
        checkedCallback = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // checks the appropriate checkbox according to the saved state
        if (checkedId != -1) {
            suppressCheckChange = true;
            setCheckBoxChecked(checkedId, true);
            suppressCheckChange = false;
            setCheckedId(checkedId);

        }
    }

    /**
     * <p>Stores the checked id and notifies the callback.</p>
     *
     * @param id The unique identifier of the newly checked checkbox
     */

    private void setCheckedId(@IdRes int id) {
        checkedId = id;
        if (checkedCallback != null) {
            checkedCallback.onCheckedChanged2(this, id);
        }
    }

    /**
     * <p>Returns the identifier of the selected checkbox in this group.
     * Upon empty selection, the returned value is -1.</p>
     *
     * @return the unique id of the selected checkbox in this group
     * @see #checkById(int)
     */
    @IdRes
    public int getCheckedCheckBoxId() {
        return checkedId;
    }

    /**
     * <p>Sets the selection to the checkbox whose identifier is passed in
     * parameter. Using -1 as the selection identifier clears the selection.</p>
     *
     * @param id the unique id of the checkbox to select in this group
     * @see #getCheckedCheckBoxId()
     */
    public void checkById(@IdRes int id) {
        if (id != -1 && (id == checkedId)) {
            return;
        }

        if (checkedId != -1) {
            setCheckBoxChecked(checkedId, false);
        }

        if (id != -1) {
            setCheckBoxChecked(id, true);
        }

        setCheckedId(id);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return UnityCheck2Group.class.getName();
    }


    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof CheckBox) {
            final CheckBox button = (CheckBox) child;
            if (button.isChecked()) {
                suppressCheckChange = true;
                if (checkedId != -1) {
                    setCheckBoxChecked(checkedId, false);
                }
                suppressCheckChange = false;
                setCheckedId(button.getId());
            }

        }
        super.addView(child, index, params);
    }

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener. This allows this group to set its own internal
     * hierarchy change listener without preventing the user to setup his.</p>
     */
    public class HierarchyChangeDelegate implements ViewGroup.OnHierarchyChangeListener {
        public ViewGroup.OnHierarchyChangeListener wrappedListener;

        /**
         * {@inheritDoc}
         */
        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == UnityCheck2Group.this && child instanceof CheckBox) {
                int id = child.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    id = View.generateViewId();
                    child.setId(id);
                }
                ((CheckBox) child).setOnCheckedChangeListener(checkChangeHandler);
            }

            if (wrappedListener != null) {
                wrappedListener.onChildViewAdded(parent, child);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == UnityCheck2Group.this && child instanceof CheckBox) {
                ((CheckBox) child).setOnCheckedChangeListener(null);
            }

            if (wrappedListener != null) {
                wrappedListener.onChildViewRemoved(parent, child);
            }
        }
    }

    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * checkbox changed in this group.</p>
     */
    public interface CheckedCallback {
        /**
         * <p>Called when the checked checkbox has changed. When the
         * selection is cleared, checkedId is -1.</p>
         *
         * @param group     the group in which the checked checkbox has changed
         * @param checkedId the unique identifier of the newly checked checkbox
         */
        void onCheckedChanged2(UnityCheck2Group group, @IdRes int checkedId);
    }


    public final void initListeners() {
        checkChangeHandler = new CheckChangeHandler();
        hierarchyDelegate = new HierarchyChangeDelegate();
        super.setOnHierarchyChangeListener(hierarchyDelegate);
    }

    public HierarchyChangeDelegate hierarchyDelegate;

    /**
     * <p>Sets the listener to be called when a child view is added or removed
     * from this view.</p>
     *
     * @param listener the hierarchy change listener
     */
    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        hierarchyDelegate.wrappedListener = listener;
    }

    public class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (suppressCheckChange) {
                return;
            }

            final int id = buttonView.getId();


            suppressCheckChange = true;
            if (checkedId != -1 && checkedId != id) {
                setCheckBoxChecked(checkedId, false);
            }
            suppressCheckChange = false;
            setCheckedId(isChecked ? id : -1);
        }
    }
}

/*
 * Shows a picker's row of columns in a full-width dialog anchored to the bottom of the screen,
 * under a header holding the title, cancel and confirm views. createDialog must run before
 * showDialog: it inflates the header, wires both buttons to onClick, appends the picker's root
 * layout and sets the result as content. Button taps are checked against the picker, and nothing
 * happens unless every column is valid. Confirm dismisses the dialog before calling the picker's
 * onConfirm.
 */
package com.dravorio.yopickerview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravorio.yopickerview.R;
import com.dravorio.yopickerview.picker.BaseYOPicker;

import pickerdialog.OnPickerChooseListener;
import pickerdialog.IPickerDialog;

public class DefaultPickerYODialog extends Dialog implements IPickerDialog, View.OnClickListener {
    /**
     * Static, so it applies to every instance. It is read when createDialog runs, so a change made
     * after that has no effect on a dialog that is already attached.
     */
    public static boolean cancelOnTouchOutside = true;
    public TextView titleView;
    public TextView confirmView;
    public TextView cancelView;
    public BaseYOPicker picker;

    public DefaultPickerYODialog(@NonNull Context context) {
        super(context, R.style.dialog_pickerview);
    }

    @Override
    public void createDialog(BaseYOPicker picker) {
        this.picker = picker;
        // The picker's root layout must already exist, as created by BaseYOPicker.init, because
        // both its context and the view itself are used here.
        LinearLayout button = (LinearLayout) LayoutInflater.from(picker.getRootLayout().getContext())
                .inflate(R.layout.dialog_fs_pickerview_default, null);
        cancelView = button.findViewById(R.id.fs_btn_cancel);
        confirmView = button.findViewById(R.id.fs_btn_confirm);
        titleView = button.findViewById(R.id.tv_title);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // Appended after the inflated header views, so the columns appear below the title and
        // buttons.
        button.addView(picker.getRootLayout());
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        setContentView(button);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_dialog_anim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public View getCancelView() {
        return cancelView;
    }

    public View getConfirmView() {
        return confirmView;
    }

    @Override
    public void onClick(View v) {
        // An invalid column stops cancel as well as confirm, so the buttons cannot close the
        // dialog until all columns report valid.
        if (!picker.isAllValid()) {
            return;
        }
        if (v == getConfirmView()) {
            dismiss();
            picker.onConfirm();
        } else if (v == getCancelView()) {
            dismiss();
        }
    }

    @Override
    public void showDialog() {
        show();
    }

   public void setOnPickerChooseListener(OnPickerChooseListener listener){
   }
}

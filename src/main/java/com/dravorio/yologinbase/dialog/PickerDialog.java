/*
 * Shows a picker view in a bottom-anchored dialog that has a title, a cancel button and a confirm
 * button. createDialog must run first. It inserts the picker's root view into an inflated
 * container, builds the inner Dialog that is actually shown, and registers for the host activity's
 * lifecycle. showDialog and dismissDialog act on that inner dialog. Button clicks go through
 * onClick, which passes a confirm on to the picker.
 */
package com.dravorio.yologinbase.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dravorio.yologinbase.R;
import com.dravorio.yopickerview.picker.BaseYOPicker;

import pickerdialog.IPickerDialog;
import pickerdialog.OnPickerChooseListener;

public class PickerDialog extends Dialog implements IPickerDialog,
    View.OnClickListener, LifecycleObserver {


  /**
   * Static, so one value is shared by every instance. It is read only inside createDialog, so
   * changing it later does not affect dialogs already built.
   */
  public static boolean canceledOnTouchOutside = true;

  public LinearLayout timeLayout;

  public TextView titleView;

  public TextView cancelBtn;

  public TextView confirmBtn;

  public BaseYOPicker picker;

  /**
   * Null until createDialog runs. showDialog or dismissDialog called before then throws
   * NullPointerException.
   */
  public Dialog dialog;

  public PickerDialog(@NonNull Context context) {
    super(context);
  }

  /**
   * Runs when the observed activity is destroyed, so a dialog still showing is dismissed along
   * with it.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private void stopDialogInfo() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public void createDialog(BaseYOPicker picker) {
    this.picker = picker;
    View pickerView = picker.getRootLayout();

    Context context = pickerView.getContext();
    ((FragmentActivity) context).getLifecycle().addObserver(this);

    LinearLayout ll = (LinearLayout) LayoutInflater.from(context)
        .inflate(R.layout.common_dialog_pickerview_custom, null);
    cancelBtn = ll.findViewById(R.id.btn_cancel);
    confirmBtn = ll.findViewById(R.id.fs_btn_confirm);
    titleView = ll.findViewById(R.id.tv_title);
    timeLayout = ll.findViewById(R.id.mLlTime);

    cancelBtn.setOnClickListener(this);
    confirmBtn.setOnClickListener(this);
    // Index 2 places the picker after the first two children of the inflated layout. The layout
    // needs at least two children here, or addView throws IndexOutOfBoundsException.
    ll.addView(pickerView, 2);
    dialog = new Dialog(context, R.style.dialog_pickerview) {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the outer field rather than this. The field is assigned as soon as the constructor
        // returns, which comes before show can trigger onCreate.
        Window window = PickerDialog.this.dialog.getWindow();
        if (window != null) {
          window.setWindowAnimations(R.style.picker_dialog_anim);
          window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          window.setGravity(Gravity.BOTTOM);
        }
      }
    };

    // Applied once, when the dialog is built.
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    dialog.setContentView(ll);
  }

  public View getCancelBtn() {
    return cancelBtn;
  }

  public View getConfirmBtn() {
    return confirmBtn;
  }

  @Override
  public void showDialog() {

    dialog.show();
  }

  public void dismissDialog() {
    dialog.dismiss();
  }

  @Override
  public void onClick(View v) {
    // This check comes before both branches, so neither button does anything while the picker
    // reports an invalid value.
    if (!picker.isAllValid()) {
      return;
    }

    // The dialog is dismissed before onConfirm runs, so the picker's confirm handling happens with
    // the dialog already closing.
    if (v == getConfirmBtn()) {
      dialog.dismiss();
      picker.onConfirm();
    } else if (v == getCancelBtn()) {
      dismissDialog();
    }
  }

  public void setOnPickerChooseListener(OnPickerChooseListener listener) {
  }
}

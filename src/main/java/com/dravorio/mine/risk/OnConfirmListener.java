/*
 * Callback pair for a confirm action and for dismissal.
 */
package com.dravorio.mine.risk;

public interface OnConfirmListener {
    void onConfirm();
    void onDismiss();
}

/*
 * Callback pair for choosing an action by integer id or cancelling.
 */
package com.dravorio.mine.risk;

public interface OnActionListener {
    void onSelect(int actionId);
    void onCancel();
}

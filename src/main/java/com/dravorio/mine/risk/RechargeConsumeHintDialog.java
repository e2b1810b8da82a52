/*
 * Dialog subclass whose only constructor is protected and takes no arguments.
 */
package com.dravorio.mine.risk;

import android.app.Dialog;

public class RechargeConsumeHintDialog extends Dialog {
    protected RechargeConsumeHintDialog() {
        super(null);
    }
}

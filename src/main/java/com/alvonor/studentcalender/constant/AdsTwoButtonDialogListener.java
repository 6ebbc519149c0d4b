/*
 * Callbacks for a two-button dialog: onOk receives a flag, onCancel receives nothing.
 */
package com.alvonor.studentcalender.constant;

public interface AdsTwoButtonDialogListener {
    void onOk(boolean isOk);
    void onCancel();
}

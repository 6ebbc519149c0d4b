/*
 * Wraps a non-cancelable Dialog showing a message line and a percent line, serving as the progress
 * display for backup, restore, listing and delete. The isShowing flag keeps repeated showDialog
 * calls from showing it twice. dismissDialog acts only when the dialog is on screen and the
 * activity is still reachable through the weak reference.
 */
package com.alvonor.studentcalender.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.alvonor.studentcalender.R;

import java.lang.ref.WeakReference;

public class BackupRestoreProgress {
    private Dialog progressDialog = null;
    boolean isShowing = false;
    Activity activity;
    WeakReference<Activity> weakReference;
    TextView textView;
    TextView percent;

    public BackupRestoreProgress(Activity ctx) {
        progressDialog = new Dialog(ctx);
        activity = ctx;
        weakReference = new WeakReference<Activity>(activity);
        progressDialog.setContentView(R.layout.backup_restore_progress_dialog);
        textView = progressDialog.findViewById(R.id.message);
        percent = progressDialog.findViewById(R.id.percent);
        progressDialog.setCancelable(false);
    }

    public void showDialog() {
        if (progressDialog != null) {
            if (!isShowing) {
                progressDialog.show();
                isShowing = true;
            }
        }
    }

    public void dismissDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                if (weakReference.get() != null) {
                    progressDialog.dismiss();
                    isShowing = false;
                }
            }
        }
    }

    public void setMessage(String message) {
        textView.setText(message);
    }

    /**
     * Progress listeners reach this through runOnUiThread, since a TextView must be changed on the
     * main thread.
     */
    public void setPercent(String message) {
        percent.setText(message);
    }

    public boolean isShowing() {
        return isShowing;
    }
}

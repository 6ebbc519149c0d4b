/*
 * Callback pair for taps and long presses on a list row, passing view and position.
 */
package com.alvonor.studentcalender.constant;

import android.view.View;

public interface RecycleViewItemClick {

    public void onItemClick(View view,int position);
    public void onItemLongClick(View view,int position);
}

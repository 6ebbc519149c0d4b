/*
 * Callback reporting a click on the item at a list position.
 */
package com.alvonor.studentcalender.constant;

public interface ItemClick {

    public void onItemClick(int position);
}

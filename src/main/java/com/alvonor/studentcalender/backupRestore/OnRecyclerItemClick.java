/*
 * Callback for a list row click, given its position and a type code.
 */
package com.alvonor.studentcalender.backupRestore;

public interface OnRecyclerItemClick {

     void onClick(int position, int type);
}

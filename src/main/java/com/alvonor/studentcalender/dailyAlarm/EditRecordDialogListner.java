/*
 * Two no-argument callbacks, one for a positive and one for a negative choice.
 */
package com.alvonor.studentcalender.dailyAlarm;

public interface EditRecordDialogListner {

     void setPositiveClick();

    void setNegativeClick();


}

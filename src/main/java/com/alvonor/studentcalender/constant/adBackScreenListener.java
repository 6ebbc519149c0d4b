/*
 * Single no-argument callback; each implementer decides what BackScreen does.
 */
package com.alvonor.studentcalender.constant;

public interface adBackScreenListener {

    public void BackScreen();

}

package com.alvonor.studentcalender;

import android.app.Application;
import android.content.Context;

/**
 * The application: holds its context for the preference getters that take none.
 */
public class StudentApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

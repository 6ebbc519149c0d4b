/*
 * Stores and reads the app's settings and flags as key-value pairs in one private
 * SharedPreferences file, named by the AppPref constant. Each setting has a static getter and
 * setter pair. The ad and rate-us methods reach the file through StudentApp.getContext(). The
 * others take a Context and use its application context, so both groups read and write the same
 * file. Most setters use commit(), but the ad structure is saved with apply() as a single Gson
 * JSON string, which the messaging service writes and which is read back whole.
 */
package com.alvonor.studentcalender.constant;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.alvonor.studentcalender.StudentApp;

/**
 * Holds no state of its own; every method opens the preferences file again on each call.
 */
public class AppPref {
    /**
     * Inside this class the simple name AppPref in an expression refers to this string field
     * rather than to the class, which is why the getSharedPreferences calls below can pass it
     * directly.
     */
    public static final String AppPref = "AppPref";
    public static final String SHOW_RATE_US = "SHOW_RATE_US";
    public static final String SHOW_NEVER = "SHOW_NEVER";
    public static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    /**
     * These keys have no public modifier, so only code in this package can name them directly;
     * outside code goes through the accessors.
     */
    static final String IS_ADFREE = "IS_ADFREE";
    static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";
    static final String IS_RATE_US = "IS_RATE_US";
    static final String AD_STRUCTURE = "AD_STRUCTURE";
    public static final String DAY_NIGHT = "DAY_NIGHT";

    /**
     * The string values, not the field names, are the stored keys; for example
     * timeTableWidgetColor is saved under "timetableWidgetColor".
     */
    public static final String vibrate = "vibrate";
    public static final String Week = "week";
    public static final String eventWidgetColor = "eventWidgetColor";
    public static final String timeTableWidgetColor = "timetableWidgetColor";

    /**
     * Returns false until setIsAdFree has stored a value.
     */
    public static boolean getIsAdFree() {
        return StudentApp.getContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdFree(boolean isadfree) {
        SharedPreferences.Editor editor = StudentApp.getContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_ADFREE, isadfree);
        // commit() writes to disk synchronously on the calling thread and blocks until the write
        // finishes.
        editor.commit();
    }

    public static void setAdStructure(AdStructure adStructure) {
        // Stamps the current time on the caller's own object before serializing, so the saved JSON
        // records when it was stored.
        adStructure.setUpdateDateTime(System.currentTimeMillis());
        SharedPreferences prefs = StudentApp.getContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(adStructure);
        prefsEditor.putString(AD_STRUCTURE, json);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getAdStructure call right after this already sees the new JSON.
        prefsEditor.apply();
    }

    public static AdStructure getAdStructure() {
        SharedPreferences appSharedPrefs = StudentApp.getContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // Null when nothing was saved or after ClearAdStructurePref; Gson returns null for a null
        // string, so callers must handle a null result.
        String json = appSharedPrefs.getString(AD_STRUCTURE, null);
        return gson.fromJson(json, AdStructure.class);
    }

    public static void ClearAdStructurePref() {
        SharedPreferences.Editor editor = StudentApp.getContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).edit();
        // Removes only the ad JSON; every other key in the file stays.
        editor.remove(AD_STRUCTURE);
        editor.apply();
    }

    public static boolean IsRateUSAction() {
        return StudentApp.getContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).getBoolean(IS_RATE_US_ACTION, false);
    }

    /**
     * IS_RATE_US_ACTION and IS_RATE_US are separate keys; each reads false until its own setter
     * stores true.
     */
    public static void setIsRateUSAction(boolean isRateUSAction) {
        SharedPreferences.Editor editor = StudentApp.getContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATE_US_ACTION, isRateUSAction);
        editor.commit();
    }

    public static boolean IsRateUS() {
        return StudentApp.getContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).getBoolean(IS_RATE_US, false);
    }

    public static void setIsRateUS(boolean isRateUS) {
        SharedPreferences.Editor editor = StudentApp.getContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATE_US, isRateUS);
        editor.commit();
    }

    public static void setWeek(Context context, String flag) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).edit();
        editor.putString(Week, flag);
        editor.commit();
    }

    public static String getWeek(Context context) {
        // Falls back to AppConstant.MONDAY until setWeek stores a string; the stored value is not
        // checked against any list.
        return context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).getString(Week, AppConstant.MONDAY);
    }

    public static void setEventWidgetColor(Context context, String flag) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).edit();
        editor.putString(eventWidgetColor, flag);
        editor.commit();
    }

    public static String getEventWidgetColor(Context context) {
        // Colour strings are stored exactly as passed, and both widget colours share the same
        // default when unset.
        return context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).getString(eventWidgetColor, "#e9e7f7");
    }

    public static void setTimeTableWidgetColor(Context context, String flag) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).edit();
        editor.putString(timeTableWidgetColor, flag);
        editor.commit();
    }

    public static String getTimeTableWidgetColor(Context context) {
        return context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).getString(timeTableWidgetColor, "#e9e7f7");
    }

    public static void setVibrate(Context context, boolean flag) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(vibrate, flag);
        editor.commit();
    }

    public static boolean getVibrate(Context context) {
        // Vibration reads as off until setVibrate stores true.
        return context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).getBoolean(vibrate, false);
    }

    public static String getDayNightTheme(Context context) {
        // Falls back to AppConstant.THEME_1 when no theme string has been saved.
        return context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).getString(
                DAY_NIGHT, AppConstant.THEME_1);
    }

    public static void setDayNightTheme(Context context, String value) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).edit();
        editor.putString(DAY_NIGHT, value);
        editor.commit();
    }

    public static void setTermsAccept(Context context, boolean isAccept) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).edit();
        // Terms acceptance is kept under the IS_FIRST_LAUNCH key, so IsTermsAccept returns false
        // on a fresh install until this is called with true.
        editor.putBoolean(IS_FIRST_LAUNCH, isAccept);
        editor.commit();
    }

    public static boolean IsTermsAccept(Context context) {
        return context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).getBoolean(IS_FIRST_LAUNCH, false);
    }

    public static boolean ShowRateUs(Context context) {
        return context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).getBoolean(SHOW_RATE_US, false);
    }

    public static void setShowRateUs(Context context, boolean isRateUs) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(SHOW_RATE_US, isRateUs);
        editor.commit();
    }

    /**
     * SHOW_NEVER is independent of SHOW_RATE_US; neither setter changes the other key.
     */
    public static boolean ShowNever(Context context) {
        return context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).getBoolean(SHOW_NEVER, false);
    }

    public static void setShowNever(Context context, boolean isRateUs) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(AppPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(SHOW_NEVER, isRateUs);
        editor.commit();
    }
}

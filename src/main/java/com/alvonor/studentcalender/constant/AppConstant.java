/*
 * Gathers the app's shared constants and static helpers: date formatters, request codes and string
 * keys, fixed option lists for repeat rules, weekdays, icons and colours, file paths for backups
 * and a temp folder, and small UI actions for rating, mail, sharing, opening links and asking for
 * permission. Everything is static and no instance state is kept, so callers read the public
 * fields and formatters directly. The backup helpers chain together: getBackupName builds a
 * timestamped zip name that the local and remote path helpers append to their own folders, and
 * deleteTempFile removes the same temp folder that getTempDirectory creates. Both rating dialogs
 * pass submitted feedback to EmailUs, which works with the AppPref rating flags the dialogs set.
 */
package com.alvonor.studentcalender.constant;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.alvonor.studentcalender.BuildConfig;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.dailyAlarm.EditRecordDialogListner;
import com.alvonor.studentcalender.databinding.DialogDeleteBinding;
import com.alvonor.studentcalender.model.ImageModal;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class AppConstant {

    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;


    public static final int REQUEST_CODE_REMIND_24 = 24;
    public static final int REQUEST_CODE_REMIND_3 = 324;

    public static final String PATH_ASSET = "file:///android_asset/";
    /**
     * These formatters use the default locale and are single instances shared by every caller;
     * getFormattedDate accepts any of them. The hh field is a 12-hour clock, so onlyTime and
     * onlyDateTime add the a marker to tell morning from evening, giving text such as 07:05 PM.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.getDefault());

    public static final SimpleDateFormat onlyTime = new SimpleDateFormat("hh:mm a");
    public static final SimpleDateFormat onlyDate = new SimpleDateFormat("EEE, MMM d, yyyy");
    public static final SimpleDateFormat onlyDateTime = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm a");

    /**
     * Slash-separated two-digit day, two-digit month and four-digit year; dateMonth swaps the
     * numeric month for its short name, and day keeps only the two-digit day of month.
     */
    public static final SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy");
    public static final SimpleDateFormat dateMonth = new SimpleDateFormat("dd/MMM");
    public static final SimpleDateFormat day = new SimpleDateFormat("dd");
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final String DB_BACKUP_DIRECTORY = "StudentBackup";
    public static String DB_BACKUP_FILE_NAME_PRE = "backup";
    public static String SUNDAY = "Sunday";
    public static String MONDAY = "Monday";
    public static String defaultImageName = "write.png";
    public static String BACKUPSUCCESS = "backupSuccess";
    public static String isChanged = "isChanged";
    public static String notification_title = "title";
    public static String model_date = "modelDate";
    public static String REQUEST_CODE_ALARM_NAME = "AlarmName";

    public static String NOTIFICATION_ID = "NotificationId";
    public static String parentId = "parentId";
    public static String remindermodel = "reminder";
    public static String subjectmodel = "student";
    public static int deletemarkcode = 1010;
    public static int deletetimetablecode = 1011;
    public static String timetablemodel = "timetablemodel";
    public static String eventtypemodel = "eventType";
    public static String eventmodel = "eventModel";
    public static String markmodel = "mark";
    /**
     * doNotRepeat and custom match the pos values of the first and last entries built by
     * getrecFlag, which are 0 and 5.
     */
    public static int doNotRepeat = 0;
    public static int everyCustomWeek = 1;


    public static String THEME_1 = "Default";
    public static String THEME_2 = "Dark";

    /**
     * Custom repeat units run 1, 2, 3 and then 5, so the value 5 is shared by customType_DAY and
     * custom.
     */
    public static final int customType_YEAR = 1;
    public static final int customType_MONTH = 2;
    public static final int customType_WEEK = 3;
    public static final int customType_DAY = 5;

    public static int custom = 5;
    public static final int REQUEST_CODE_SET_ALARM = 1212;

    /**
     * A random version-4 UUID string of 36 characters, so each call yields a new id that does not
     * depend on time or device.
     */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Only the hour of day is read, in the default time zone. An instant at 14:20 returns true,
     * while one at midnight or at 00:45 returns false because minutes are ignored.
     */
    public static boolean isTimeExist(long millie) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millie);
        return calendar.get(Calendar.HOUR_OF_DAY) != 0;
    }


    /**
     * Full day names starting on Sunday; a new list is built on every call, so callers may change
     * it freely.
     */
    public static ArrayList<String> getDayOfWeek() {
        ArrayList<String> dayList = new ArrayList<>();
        dayList.add("Sunday");
        dayList.add("Monday");
        dayList.add("Tuesday");
        dayList.add("Wednesday");
        dayList.add("Thursday");
        dayList.add("Friday");
        dayList.add("Saturday");
        return dayList;
    }

    /**
     * Each entry stores its list index as position, a one-letter title, the matching Calendar day
     * constant as flag, and a three-letter text. Titles repeat (T for Tuesday and Thursday, S for
     * Saturday and Sunday), so flag or text is what tells them apart. All entries start unchecked.
     */
    public static ArrayList<repeatDay> getDayFromMonday() {
        ArrayList<repeatDay> dayList = new ArrayList<>();
        dayList.add(new repeatDay(0, "M", Calendar.MONDAY, false, "Mon"));
        dayList.add(new repeatDay(1, "T", Calendar.TUESDAY, false, "Tue"));
        dayList.add(new repeatDay(2, "W", Calendar.WEDNESDAY, false, "Wed"));
        dayList.add(new repeatDay(3, "T", Calendar.THURSDAY, false, "Thu"));
        dayList.add(new repeatDay(4, "F", Calendar.FRIDAY, false, "Fri"));
        dayList.add(new repeatDay(5, "S", Calendar.SATURDAY, false, "Sat"));
        dayList.add(new repeatDay(6, "S", Calendar.SUNDAY, false, "Sun"));
        return dayList;
    }

    /**
     * The same seven days as getDayFromMonday, rotated to start on Sunday, so position 0 here is
     * Calendar.SUNDAY rather than Calendar.MONDAY.
     */
    public static ArrayList<repeatDay> getDayFromSunday() {
        ArrayList<repeatDay> dayList = new ArrayList<>();
        dayList.add(new repeatDay(0, "S", Calendar.SUNDAY, false, "Sun"));
        dayList.add(new repeatDay(1, "M", Calendar.MONDAY, false, "Mon"));
        dayList.add(new repeatDay(2, "T", Calendar.TUESDAY, false, "Tue"));
        dayList.add(new repeatDay(3, "W", Calendar.WEDNESDAY, false, "Wed"));
        dayList.add(new repeatDay(4, "T", Calendar.THURSDAY, false, "Thu"));
        dayList.add(new repeatDay(5, "F", Calendar.FRIDAY, false, "Fri"));
        dayList.add(new repeatDay(6, "S", Calendar.SATURDAY, false, "Sat"));
        return dayList;
    }


    /**
     * Row model for a weekday picker: flag holds a Calendar day constant such as Calendar.MONDAY,
     * and ischecked carries the selection state.
     */
    public static class repeatDay {
        int position, flag;
        String title;
        boolean ischecked;
        String text;

        public repeatDay(int position, String title, int flag, boolean ischecked, String text) {
            this.position = position;
            this.title = title;
            this.flag = flag;
            this.ischecked = ischecked;
            this.text = text;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public boolean isIschecked() {
            return ischecked;
        }

        public void setIschecked(boolean ischecked) {
            this.ischecked = ischecked;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Values 1 through 60 inclusive, since the loop stops before 61.
     */
    public static ArrayList<Integer> getcounter() {
        ArrayList<Integer> dayList = new ArrayList<>();
        for (int i = 1; i < 61; i++) {
            dayList.add(i);
        }
        return dayList;
    }

    /**
     * Repeat options whose pos equals their index. calenderCode is the Calendar field to step by,
     * such as Calendar.DATE for every day, and it is 0 for both Do not repeat and Custom, so those
     * two can only be told apart by pos.
     */
    public static ArrayList<recFlag> getrecFlag() {
        ArrayList<recFlag> dayList = new ArrayList<>();

        dayList.add(new recFlag(0, 0, "Do not repeat"));
        dayList.add(new recFlag(1, Calendar.DATE, "Every day"));
        dayList.add(new recFlag(2, Calendar.WEEK_OF_YEAR, "Evey week"));
        dayList.add(new recFlag(3, Calendar.MONTH, "Every month"));
        dayList.add(new recFlag(4, Calendar.YEAR, "Every year"));
        dayList.add(new recFlag(5, 0, "Custom"));
        return dayList;
    }


    /**
     * Holds a repeat option: its position, the Calendar field it steps by (0 when none) and its
     * label.
     */
    public static class recFlag {
        int pos, CalenderCode;
        String title;

        public recFlag(int pos, int calenderCode, String title) {
            this.pos = pos;
            CalenderCode = calenderCode;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public int getCalenderCode() {
            return CalenderCode;
        }

        public void setCalenderCode(int calenderCode) {
            CalenderCode = calenderCode;
        }
    }

    /**
     * Pairs a millisecond instant with a display title.
     */
    public static class weekdays {
        long millie;
        String title;

        public weekdays(long millie, String title) {
            this.millie = millie;
            this.title = title;
        }

        public long getMillie() {
            return millie;
        }

        public void setMillie(long millie) {
            this.millie = millie;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Asset names 1.png through 24.png in order, one ImageModal each; defaultImageName is not part
     * of this list.
     */
    public static List<ImageModal> ImageList() {
        List<ImageModal> list = new ArrayList<>();
        list.add(new ImageModal("1.png"));
        list.add(new ImageModal("2.png"));
        list.add(new ImageModal("3.png"));
        list.add(new ImageModal("4.png"));
        list.add(new ImageModal("5.png"));
        list.add(new ImageModal("6.png"));
        list.add(new ImageModal("7.png"));
        list.add(new ImageModal("8.png"));
        list.add(new ImageModal("9.png"));
        list.add(new ImageModal("10.png"));
        list.add(new ImageModal("11.png"));
        list.add(new ImageModal("12.png"));
        list.add(new ImageModal("13.png"));
        list.add(new ImageModal("14.png"));
        list.add(new ImageModal("15.png"));
        list.add(new ImageModal("16.png"));
        list.add(new ImageModal("17.png"));
        list.add(new ImageModal("18.png"));
        list.add(new ImageModal("19.png"));
        list.add(new ImageModal("20.png"));
        list.add(new ImageModal("21.png"));
        list.add(new ImageModal("22.png"));
        list.add(new ImageModal("23.png"));
        list.add(new ImageModal("24.png"));
        return list;
    }

    /**
     * Calendar field constants for day, week and month steps, the same fields used by entries 1 to
     * 3 of getrecFlag.
     */
    public static int[] getRepeatType() {
        return new int[]{Calendar.DATE, Calendar.WEEK_OF_YEAR, Calendar.MONTH};
    }


    /**
     * Twenty hex colour strings in #rrggbb form, returned as a fresh list on each call.
     */
    public static ArrayList<String> getColorCode() {
        ArrayList<String> colorcode = new ArrayList<>();
        colorcode.add("#e9e7f7");
        colorcode.add("#d0ecf5");
        colorcode.add("#faebe8");
        colorcode.add("#e2ebd7");
        colorcode.add("#efe3f8");
        colorcode.add("#d5eaff");
        colorcode.add("#dbe5ee");
        colorcode.add("#eaead3");
        colorcode.add("#c4e9e7");
        colorcode.add("#d2f4fe");
        colorcode.add("#e3e3f4");
        colorcode.add("#cfe7ff");
        colorcode.add("#ccffd2");
        colorcode.add("#fffbce");
        colorcode.add("#ffd0d0");
        colorcode.add("#d1cdff");
        colorcode.add("#ffd1f5");
        colorcode.add("#d1fff5");
        colorcode.add("#d5eaff");
        colorcode.add("#f5edbe");
        return colorcode;
    }

    public static long getMillieFromCalender(Calendar calendar) {
        return calendar.getTimeInMillis();
    }

    /**
     * Builds backup_ plus the timestamp plus .zip. Each call reads the clock again, so two calls
     * made at different moments give different names.
     */
    public static String getBackupName() {
        return DB_BACKUP_FILE_NAME_PRE + "_" + getFileNameCurrentDateTime() + ".zip";
    }


    /**
     * The pattern is dd_MM_yyyy_hh_mm_ss_SSS_a: underscores keep the text usable as a file name,
     * milliseconds keep calls within one second apart, and the AM/PM marker completes the 12-hour
     * hh field.
     */
    public static String getFileNameCurrentDateTime() {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(calendar.getTimeInMillis());
        SimpleDateFormat sDateFormat = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS_a");
        return sDateFormat.format(date);
    }

    /**
     * Asks for the SchoolTimetable database file only to find its folder; the file does not have
     * to exist, and the result is the app's database directory.
     */
    public static String getDatabasePath(Context context) {
        File file = new File(context.getDatabasePath("SchoolTimetable").getParent());
        return file.getAbsolutePath();
    }

    /**
     * One level above the database folder, which is the app's private data directory; the temp
     * folder used for backups lives here.
     */
    public static String getRootPath(Context context) {
        File file = new File(context.getDatabasePath("SchoolTimetable").getParent());
        return file.getParent();
    }


    /**
     * Wraps the millisecond value in a Date and formats it with whichever formatter the caller
     * passes, for example onlyTime.
     */
    public static String getFormattedDate(long millie, DateFormat sdf) {
        return sdf.format(new Date(millie));
    }


    public static void deleteTempFile(Context context) {
        // Any exception is printed and then swallowed, including the one raised when the temp
        // folder does not exist and deleteFolder gets no listing to loop over.
        try {
            final File TEMP_DIRECTORY = new File(getRootPath(context) + "/temp");
            deleteFolder(TEMP_DIRECTORY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Depth-first recursion deletes the children before their parent, because File.delete does not
     * remove a directory that still has contents. Results of delete are ignored, so files that
     * fail to delete are left in place silently.
     */
    static void deleteFolder(File fileOrDirectory) {
        for (File child : fileOrDirectory.listFiles()) {
            if (child.isDirectory())
                deleteFolder(child);
            else
                child.delete();
        }
        fileOrDirectory.delete();
    }


    /**
     * Combines the temp folder with a fresh backup name, so the temp folder is created if it is
     * missing.
     */
    public static String getRemoteZipFilePath(Context context) {
        return getTempDirectory(context) + File.separator + getBackupName();
    }

    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + getBackupName();
    }

    /**
     * mkdir creates only this one folder under external storage, and the path is returned whether
     * or not creation succeeded.
     */
    public static String getLocalFileDir() {
        File file = new File(Environment.getExternalStorageDirectory() + "/" + DB_BACKUP_DIRECTORY);
        if (!file.exists())
            file.mkdir();
        return file.getAbsolutePath();
    }

    /**
     * Resolves to the same root/temp folder that deleteTempFile removes; mkdirs also creates any
     * missing parent folders.
     */
    public static String getTempDirectory(Context context) {
        File TEMP_DIRECTORY = new File(getRootPath(context), "/temp");
        if (!TEMP_DIRECTORY.exists())
            TEMP_DIRECTORY.mkdirs();
        return TEMP_DIRECTORY.getAbsolutePath();
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps Calendar day constants 1 to 7 to three-letter names; any other value falls through the
     * switch and returns an empty string.
     */
    public static String getDayOfWeek(int dayOfWeek) {
        String day = "";
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                day = "Sun";
                break;
            case Calendar.MONDAY:
                day = "Mon";
                break;
            case Calendar.TUESDAY:
                day = "Tue";
                break;
            case Calendar.WEDNESDAY:
                day = "Wed";
                break;
            case Calendar.THURSDAY:
                day = "Thu";
                break;
            case Calendar.FRIDAY:
                day = "Fri";
                break;
            case Calendar.SATURDAY:
                day = "Sat";
                break;
        }
        return day;
    }

    /**
     * Returns the asset URI prefix unchanged, so a caller can append a name such as write.png to
     * reach a bundled asset.
     */
    public static String getPackageResourcePathAsset() {
        return PATH_ASSET;
    }


    public static int REQUEST_CODE_SIGN_IN = 1111;

    public static String SHARE_TEXT = "\n- Agenda for timetable, exams, reminders\n" +
            "- Beautiful, colorful themes\n" +
            "- Notifications for assignments, tests, reminders\n" +
            "- Management of grades, marks, subjects\n\n";
    public static String APP_TITLE = "School Timetable - Study Planner, Grades, Tasks";
    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
    public static String EMAIL = "feedback@mail.example";
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static String PRIVACY_POLICY_URL = "https://policy.example/privacy";
    public static String TERMS_OF_SERVICE_URL = "https://policy.example/terms";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of PostFeed'\n\n" +
            "We store your data on your device only, we don’t store them on our server.";

    /**
     * The dialog is built before the AppPref check, but it is shown only when the never flag is
     * not yet set. With a threshold of 4, the library sends ratings of 4 stars or more to the
     * store link and lower ratings to the feedback form.
     */
    public static void showDialogRate(Activity context) {
        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(RATTING_BAR_TITLE)
                .threshold(4.0F)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher_round))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(APP_PLAY_STORE_URL + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // Both flags are set before mailing; EmailUs clears them again if no mail
                        // app can be started.
                        AppPref.setIsRateUSAction(true);
                        AppPref.setShowNever(context, true);
                        EmailUs(feedback, context);
                    }
                }).build();
        if (AppPref.ShowNever(context)) {
            Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Unlike showDialogRate, this version ignores the never flag and always shows. A threshold of
     * 5 means only a full five-star rating goes to the store link. The caller decides whether back
     * or an outside tap can dismiss it.
     */
    public static void showDialogRateAction(Activity context, boolean iscancel) {
        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(RATTING_BAR_TITLE)
                .threshold((float) 5)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher_round))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(APP_PLAY_STORE_URL + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setIsRateUSAction(true);
                        AppPref.setShowNever(context, true);
                        EmailUs(feedback, context);
                    }
                }).build();
        ratingDialog.setCancelable(iscancel);
        ratingDialog.show();
    }

    /**
     * The selector limits the chooser to apps that handle mailto:, while recipient, subject and
     * body ride on the outer intent. The version line prints BuildConfig.VERSION_NAME. Any
     * failure, such as no mail app, shows a toast and clears the rating flags so the prompt is
     * offered again.
     */
    public static void EmailUs(String feedback, Activity context) {
        try {
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            Intent emailintent = new Intent(Intent.ACTION_SENDTO);
            emailintent.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
            emailintent.putExtra(Intent.EXTRA_SUBJECT, APP_TITLE + "(" + context.getPackageName() + ")");
            // The body puts the user's feedback first, then a blank line, then one line each for
            // manufacturer, model and Android release.
            emailintent.putExtra(android.content.Intent.EXTRA_TEXT, feedback + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + model + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : " + BuildConfig.VERSION_NAME);
            emailintent.setSelector(selectorIntent);
            // Request code 9 comes back to the calling activity's result callback when the mail
            // app returns.
            ActivityCompat.startActivityForResult(context, emailintent, 9, null);
        } catch (Exception e) {
            Toast.makeText(context, "No Suitable Application Found", Toast.LENGTH_SHORT).show();
            AppPref.setIsRateUSAction(false);
            AppPref.setShowNever(context, false);
        }
    }

    /**
     * Shares plain text through a chooser; any failure is only printed, so nothing is shown to the
     * user.
     */
    public static void shareapp(Context context) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, APP_TITLE);
            // The text is the title, a blank line, the feature list and then the store link ending
            // in this app's package name.
            String sAux = APP_TITLE + "\n\n" + SHARE_TEXT + "https://play.google.com/store/apps/details?id=" + context.getPackageName();
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            context.startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uri.parse does not check the address, so a malformed string reaches startActivity, and only
     * a missing handler is caught and shown as a toast.
     */
    public static void openUrl(Context context, String InsURL) {
        Uri uri = Uri.parse(InsURL);
        Intent intInsFBpage = new Intent(Intent.ACTION_VIEW, uri);
        // These are separate single-bit flags, so adding them gives the same value as OR-ing them.
        // Together they keep the opened page out of the back stack and launch it in a new task
        // each time.
        intInsFBpage.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY +
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT +
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intInsFBpage);
        } catch (ActivityNotFoundException v) {
            Toast.makeText(context, "No Suitable Application Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reuses the delete-dialog layout and overwrites its title and confirm text, so the cancel and
     * OK areas of that layout become Deny and Allow. The window settings are applied only when a
     * window exists.
     */
    public static void openPermissionDialog(Context context, EditRecordDialogListner listner) {
        DialogDeleteBinding dialogEditBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        final Dialog dialogAdd = new Dialog(context);
        dialogAdd.setContentView(dialogEditBinding.getRoot());
        final Window window = dialogAdd.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogAdd.getWindow().setGravity(Gravity.CENTER);
            dialogAdd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialogAdd.show();
        dialogEditBinding.txtTitle.setText("Please Allow Notification Permission!\nAllow Alarm and reminder permission in setting. Otherwise, you might not receive reminders on time.");
        dialogEditBinding.txtSave.setText("Allow");
        dialogEditBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so its handler runs while the dialog is
                // still showing.
                listner.setNegativeClick();
                dialogAdd.dismiss();
            }
        });
        dialogEditBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.setPositiveClick();
                dialogAdd.dismiss();
            }
        });
    }


}

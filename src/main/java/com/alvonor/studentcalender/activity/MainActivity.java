/*
 * Runs the app's main screen: a drawer menu above a container that switches between a week
 * fragment and a calendar fragment, plus a banner and an interstitial ad. setBinding creates
 * binding and database, and initVariable, setOnClicks and initMethods all read them, so setBinding
 * has to run before them. Every menu and tab click goes through onClick, which closes the drawer
 * and then either starts another screen or launches one through activityLauncher. Those launches
 * refresh the fragments only when the result reports a change. Static fields hold one loaded
 * interstitial and one back-screen listener, shared by all callers of BackPressedAd, and
 * AdConstant.adCount caps how many ads are shown.
 */
package com.alvonor.studentcalender.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.StudentApp;
import com.alvonor.studentcalender.backupRestore.BackupRestore;
import com.alvonor.studentcalender.backupRestore.BackupRestoreProgress;
import com.alvonor.studentcalender.backupRestore.OnBackupRestore;
import com.alvonor.studentcalender.backupRestore.RestoreDriveListActivity;
import com.alvonor.studentcalender.backupRestore.RestoreRowModel;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.APIService;
import com.alvonor.studentcalender.constant.AdConstant;
import com.alvonor.studentcalender.constant.AdStructure;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.adBackScreenListener;
import com.alvonor.studentcalender.dailyAlarm.AlarmUtil;
import com.alvonor.studentcalender.dailyAlarm.EditRecordDialogListner;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.databinding.ActivityDrawerBinding;
import com.alvonor.studentcalender.databinding.BackupRestoreBinding;
import com.alvonor.studentcalender.fragments.FragmentCalendar;
import com.alvonor.studentcalender.fragments.FragmentWeek;
import com.alvonor.studentcalender.model.EventType;
import com.alvonor.studentcalender.model.TimeTableModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks {

    ActivityDrawerBinding binding;
    FragmentCalendar fragmentCalendar;
    FragmentWeek fragmentWeek;
    /**
     * Points at whichever of the two fragments is visible so showFragments knows which one to
     * hide; initFragments sets it to fragmentWeek first.
     */
    Fragment activeFragment;
    FragmentManager fm;
    StudentCalenderDatabase database;
    /**
     * Refreshed by getAllCount each time the drawer opens, and used only to fill the drawer's
     * count labels.
     */
    int totalEvent, totalSubject;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    /**
     * Kept so onActivityResult can pass the same callback to handleSignInResult; it stays null
     * until backupData has run once.
     */
    private OnBackupRestore onBackupData;

    /**
     * Read from the restore screen's result extra; true makes the restore callback reload counts
     * and both fragments.
     */
    boolean backupSuccess = false;

    /**
     * Static so the static ad callbacks can reach it; each BackPressedAd call overwrites it, so
     * only the latest caller is notified.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * Holds at most one loaded interstitial: LoadAd fills it, and the show and show-failure
     * callbacks clear it.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * Checked by BackPressedAd as a second ad source, and cleared together with admob_interstitial
     * by the ad callbacks.
     */
    private static AdManagerInterstitialAd adManagerInterstitialAd;


    /**
     * Applies the saved theme before setContentView, because a theme set after inflation would not
     * style views that already exist. It then opens the database, requests an interstitial, loads
     * the banner, shows backupProImage only for users who are not ad free, and starts the
     * notification permission chain.
     */
    @Override
    protected void setBinding() {
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_drawer);
        database = StudentCalenderDatabase.getInstance(context);

        // LoadAd returns at once for ad-free users, so this call does nothing for them.
        LoadAd();

        AdConstant.loadBanner(this, binding.includedMainView.frmMainBannerView, binding.includedMainView.frmShimmer, binding.includedMainView.bannerView);

        if (!AppPref.getIsAdFree()) {
            binding.backupProImage.setVisibility(View.VISIBLE);
        } else {
            binding.backupProImage.setVisibility(View.GONE);
        }

        CheckNotificationPermission();


    }

    /**
     * Acts only on API 33 (TIRAMISU) and above, where posting notifications needs a runtime grant.
     * If the permission is missing, it asks with request code 100, and onPermissionsGranted picks
     * up the grant. If the permission is already held, it moves straight to the exact-alarm step.
     */
    private void CheckNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!EasyPermissions.hasPermissions(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS)) {
                EasyPermissions.requestPermissions(this, "Allow " + getString(R.string.app_name) + " to send you notifications?",
                        100, Manifest.permission.POST_NOTIFICATIONS);
            } else {
                openAlarmPermissionDialog();
            }
        }
    }

    /**
     * The strict greater-than means this runs only above API 33; on API 33 itself the step is
     * skipped. When exact alarms cannot be scheduled, it shows the app's permission dialog. A
     * positive answer opens system settings, and a negative answer does nothing.
     */
    void openAlarmPermissionDialog() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                AppConstant.openPermissionDialog(context, new EditRecordDialogListner() {
                    @Override
                    public void setPositiveClick() {
                        setExactAlarmPermission();
                    }

                    @Override
                    public void setNegativeClick() {

                    }
                });
            }
        }

    }

    /**
     * Opens the system screen for granting exact alarms, with a package URI so the user lands on
     * this app's entry. No result is awaited; onResume checks the permission again when the user
     * comes back.
     */
    void setExactAlarmPermission() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // calls on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Continues the chain started by CheckNotificationPermission: once notifications (request 100)
     * are granted, the exact-alarm permission is offered next.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 100)
            openAlarmPermissionDialog();

    }

    /**
     * The request code is not checked here. If notifications are still not allowed,
     * EasyPermissions' dialog is shown, which sends the user to the app's system settings page.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (!EasyPermissions.hasPermissions(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS)) {
            new AppSettingsDialog.Builder(MainActivity.this).build().show();
        }
    }





    /**
     * Runs on every return to this screen, including after the settings screen opened by
     * setExactAlarmPermission. Above API 33, setAllAlarm is called on each resume for as long as
     * exact alarms are allowed.
     */
    @Override
    protected void onResume() {

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            if (alarmManager.canScheduleExactAlarms()) {
                // User has granted the exact alarm permission
                AlarmUtil.setAllAlarm(context);
            }
        }

        super.onResume();
    }



    @Override
    protected void setToolbar() {

    }

    /**
     * Fills first-run defaults for the week start and both widget colours, treating an empty
     * string as unset; values already stored are kept.
     */
    @Override
    protected void initVariable() {
        // The stored week value is read back in the settings result handler in onClick to choose
        // the calendar's first day.
        if (AppPref.getWeek(context).equals(""))
            AppPref.setWeek(context, "Monday");

        if (AppPref.getEventWidgetColor(context).equals(""))
            AppPref.setEventWidgetColor(context, getString(R.string.defaultColor));

        if (AppPref.getTimeTableWidgetColor(context).equals(""))
            AppPref.setTimeTableWidgetColor(context, getString(R.string.defaultColor));

        // Every time the drawer opens, the event and subject totals are re-read, so the counts
        // pick up changes made on other screens without any other refresh call.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                R.string.open, R.string.close) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                getAllCount();

            }
        };

        // Created once and reused for every backup; progressDialog goes to both backupData and
        // handleSignInResult.
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);

        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);

        // Seeds three default event types, each with a fresh id, a hex colour and an icon file
        // name, but only while the table is empty. Vibration is turned off in the same branch.
        if (database.eventTypeDao().getAllEventType().size() <= 0) {
            EventType eventType1 = new EventType(AppConstant.getUniqueId(), "Exam", "#e2ebd7", "5.png");
            database.eventTypeDao().insertEventType(eventType1);

            EventType eventType2 = new EventType(AppConstant.getUniqueId(), "Homework/Coursework", "#dbe5ee", "14.png");
            database.eventTypeDao().insertEventType(eventType2);

            EventType eventType3 = new EventType(AppConstant.getUniqueId(), "Return Book", "#d2f4fe", "19.png");
            database.eventTypeDao().insertEventType(eventType3);
            AppPref.setVibrate(context, false);

        }

        // The switch image mirrors the stored theme, off for THEME_1 and on otherwise; the
        // switchKey case in onClick flips the image and the theme together.
        if (AppPref.getDayNightTheme(context).equals(AppConstant.THEME_1)) {
            binding.switchKey.setImageDrawable(getDrawable(R.drawable.switch_off));
        } else {
            binding.switchKey.setImageDrawable(getDrawable(R.drawable.switch_on));
        }
    }

    /**
     * Adds both fragments once to the same container, tagged "1" and "2", with the week view shown
     * and the calendar hidden. Later switches only show and hide them, so neither fragment is
     * recreated.
     */
    private void initFragments() {
        fragmentWeek = new FragmentWeek();
        fragmentCalendar = new FragmentCalendar();
        fm = getSupportFragmentManager();
        fm.beginTransaction().add(R.id.fragment_container, fragmentWeek, "1").show(fragmentWeek).commit();
        // activeFragment must match the shown fragment, or showFragments would hide the wrong one.
        activeFragment = fragmentWeek;
        fm.beginTransaction().add(R.id.fragment_container, fragmentCalendar, "2").hide(fragmentCalendar).commit();
    }

    /**
     * Queries both totals from the database on the calling thread and writes them into the drawer
     * labels.
     */
    public void getAllCount() {
        totalEvent = database.eventTransactionDao().getTotalEvent();
        totalSubject = database.subjectDao().getTotalSubject();

        binding.allEventCount.setText(String.valueOf(totalEvent));
        binding.allSubjectCount.setText(String.valueOf(totalSubject));
    }


    /**
     * Checks the drawer state first, so repeated calls change nothing. true opens the start
     * drawer; false closes all drawers.
     */
    private void openCloseDrawer(boolean drawerOpen) {

        if (drawerOpen) {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        } else {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawers();
            }
        }

    }

    /**
     * Every menu and tab view routes to the single onClick below, which dispatches on the view id.
     */
    @Override
    protected void setOnClicks() {
        binding.allevent.setOnClickListener(this::onClick);
        binding.subject.setOnClickListener(this::onClick);
        binding.timetable.setOnClickListener(this::onClick);
        binding.marks.setOnClickListener(this::onClick);
        binding.eventtype.setOnClickListener(this::onClick);
        binding.setting.setOnClickListener(this::onClick);
        binding.backup.setOnClickListener(this::onClick);
        binding.switchKey.setOnClickListener(this::onClick);
        binding.includedMainView.weekClick.setOnClickListener(this::onClick);
        binding.includedMainView.calenderClick.setOnClickListener(this::onClick);
        binding.includedMainView.drawer.setOnClickListener(this::onClick);
        binding.rate.setOnClickListener(this::onClick);
        binding.share.setOnClickListener(this::onClick);
        binding.privacy.setOnClickListener(this::onClick);
        binding.termsAndServices.setOnClickListener(this::onClick);

        // lineartop is registered with the activity itself as listener, which also lands in
        // onClick under R.id.lineartop.
        binding.lineartop.setOnClickListener(this);
    }

    /**
     * performWeek colours the tab cards to match the week fragment that initFragments shows first.
     */
    @Override
    protected void initMethods() {
        initFragments();
        performWeek();
    }

    /**
     * Does nothing if the requested fragment is already active. Otherwise it shows the new
     * fragment and hides the old one in a single transaction, then records the new one as active.
     */
    private void showFragments(Fragment fragment) {

        if (!activeFragment.equals(fragment)) {
            fm.beginTransaction().show(fragment).hide(activeFragment).commit();
            activeFragment = fragment;
        }
    }

    @Override
    protected void setAdapter() {

    }

    /**
     * Every click first closes the drawer. Screens that can change the shown data are started
     * through activityLauncher, and their callbacks act only when the result is RESULT_OK and
     * carries isChanged set to true. Other entries use a plain startActivity or a helper in
     * AppConstant.
     */
    @Override
    public void onClick(View v) {
        openCloseDrawer(false);
        switch (v.getId()) {
            case R.id.subject:

                Intent subjectIntent = new Intent(MainActivity.this, SubjectListActivity.class);
                // On a reported change, the full timetable list is re-read from the database
                // rather than taken from the result, then handed to the week fragment.
                activityLauncher.launch(subjectIntent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent.getBooleanExtra(AppConstant.isChanged, false)) {
                            ArrayList<TimeTableModel> timetableList = new ArrayList<>();
                            timetableList.addAll(database.timeTableDao().getAllTimeTable());
                            fragmentWeek.refreshEvent(timetableList);
                        }
                    }

                });


                break;
            case R.id.marks:
                startActivity(new Intent(MainActivity.this, MarkActivity.class));
                break;
            case R.id.eventtype:
                startActivity(new Intent(MainActivity.this, EventTypeActivity.class));
                break;
            case R.id.rate:
                AppConstant.showDialogRateAction(this, true);
                break;

            case R.id.share:
                AppConstant.shareapp(context);

                break;
            case R.id.allevent:
                Intent intent = new Intent(MainActivity.this, EventActivity.class);
                // Marks are removed and then set again for the same getBackMs value, so the
                // calendar redraws them from the stored events.
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data.getBooleanExtra(AppConstant.isChanged, false)) {
                            fragmentCalendar.removeMark(fragmentCalendar.getBackMs());
                            fragmentCalendar.setMark(fragmentCalendar.getBackMs());
                        }
                    }

                });
                break;
            case R.id.setting:
                Intent settingIntent = new Intent(MainActivity.this, SettingActivity.class);
                // A changed setting reapplies the first day of week to the calendar view, then
                // starts MainActivity again with CLEAR_TOP and CLEAR_TASK so the task is rebuilt
                // under the new settings.
                activityLauncher.launch(settingIntent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data.getBooleanExtra(AppConstant.isChanged, false)) {
                            if (AppPref.getWeek(MainActivity.this).equals(AppConstant.MONDAY)) {
                                fragmentCalendar.binding.robotoCalendarView.setFirstDayofWeek(Calendar.MONDAY);
                            } else {
                                fragmentCalendar.binding.robotoCalendarView.setFirstDayofWeek(Calendar.SUNDAY);
                            }
                            fragmentCalendar.binding.robotoCalendarView.updateView();
                            startActivity(new Intent(MainActivity.this,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                    }

                });

                break;
            // Each tab click both swaps the fragment and recolours the two tab cards.
            case R.id.weekClick:
                showFragments(fragmentWeek);
                performWeek();
                break;
            case R.id.calenderClick:
                showFragments(fragmentCalendar);
                performCalender();
                break;
            case R.id.drawer:
                openCloseDrawer(true);
                break;
            case R.id.lineartop:
                openCloseDrawer(true);
                startActivity(new Intent(this, ProActivity.class));
                break;
            // Flips the stored theme between THEME_1 and THEME_2 and updates the switch image,
            // then restarts so setBinding applies the new theme when the activity is created
            // again.
            case R.id.switchKey:
                if (AppPref.getDayNightTheme(context).equals(AppConstant.THEME_1)) {
                    binding.switchKey.setImageDrawable(getDrawable(R.drawable.switch_on));
                    AppPref.setDayNightTheme(context, AppConstant.THEME_2);
                } else {
                    binding.switchKey.setImageDrawable(getDrawable(R.drawable.switch_off));
                    AppPref.setDayNightTheme(context, AppConstant.THEME_1);
                }
                restartApp();
                break;
            case R.id.timetable:
                Intent timeTableIntent = new Intent(MainActivity.this, TimetableActivity.class);
                // Unlike the subject case, the new list comes from the result's eventList extra
                // rather than from the database.
                activityLauncher.launch(timeTableIntent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data.getBooleanExtra(AppConstant.isChanged, false)) {
                            List<TimeTableModel> timetables = new ArrayList<>();
                            timetables.addAll(data.getParcelableArrayListExtra("eventList"));
                            fragmentWeek.refreshEvent(timetables);
                        }
                    }
                });

                break;

            // Backup and restore are offered only to ad-free users; everyone else is sent to
            // ProActivity. The dialog window is full width with a transparent background, so the
            // layout's own background shows through.
            case R.id.backup:

                if (AppPref.getIsAdFree()) {
                    BackupRestoreBinding backupRestoreBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.backup_restore, null, false);
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(backupRestoreBinding.getRoot());
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(true);

                    // Dismisses the dialog before starting a backup with isLocal set to false; the
                    // outcome reaches the onBackupData callback.
                    backupRestoreBinding.driveBackup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            backupData(false);
                        }
                    });

                    backupRestoreBinding.restoreDrive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // A successful restore replaces the stored data, so the counts, the
                            // week timetable and the calendar marks are all reloaded from the
                            // database.
                            activityLauncher.launch(new Intent(context, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                                if (result.getResultCode() == RESULT_OK) {
                                    Intent intent = result.getData();
                                    backupSuccess = intent.getBooleanExtra(AppConstant.BACKUPSUCCESS, false);
                                    if (backupSuccess) {

                                        binding.allEventCount.setText(String.valueOf(database.eventTransactionDao().getTotalEvent()));
                                        binding.allSubjectCount.setText(String.valueOf(database.subjectDao().getTotalSubject()));
                                        fragmentWeek.refreshEvent(database.timeTableDao().getAllTimeTable());
                                        fragmentCalendar.removeMark(fragmentCalendar.getBackMs());
                                        fragmentCalendar.setMark(fragmentCalendar.getBackMs());
                                    }
                                }
                            });
                        }
                    });
                } else {
                    startActivity(new Intent(this, ProActivity.class));
                }
                break;
            case R.id.privacy:
                AppConstant.openUrl(context, AppConstant.PRIVACY_POLICY_URL);
                break;

            case R.id.termsAndServices:
                AppConstant.openUrl(context, AppConstant.TERMS_OF_SERVICE_URL);
                break;
        }

    }

    /**
     * Finishes this instance and starts a fresh MainActivity in a cleared task without animation,
     * so creation runs again and setBinding reads the stored theme.
     */
    public void restartApp() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();

        startActivity(intent);
    }

    /**
     * The assignment inside the argument list stores the callback in onBackupData before
     * backupRestore receives it, so a later sign-in result can reuse it. A true result shows the
     * export toast and a false one the failure toast; getList does nothing here.
     */
    private void backupData(boolean isLocal) {
        backupRestore.backupRestore(progressDialog, isLocal, true, null, false, onBackupData = new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess)
                    AppConstant.toastShort(context, context.getString(R.string.export_successfully));
                else
                    AppConstant.toastShort(context, context.getString(R.string.failed_to_import));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> data) {

            }
        });
    }

    /**
     * The sign-in (or Drive permission) that backupData started reports here; the backup then
     * goes on with the same callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are left to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstant.REQUEST_CODE_SIGN_IN)
            backupRestore.handleSignInResult(data, true, false, null, progressDialog, onBackupData);
    }


    /**
     * Highlights the week tab and resets the calendar tab. In the dark theme the selected card
     * turns white and the other card takes toolbarColorDark.
     */
    private void performWeek() {
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            binding.includedMainView.weekCard.setCardBackgroundColor(getResources().getColor(R.color.selected_card));
            binding.includedMainView.weekText.setTextColor(getResources().getColor(R.color.selected));

            binding.includedMainView.calendarCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            binding.includedMainView.calenderText.setTextColor(getResources().getColor(R.color.black));
        } else {

            binding.includedMainView.weekCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            binding.includedMainView.weekText.setTextColor(getResources().getColor(R.color.selected));

            binding.includedMainView.calendarCard.setCardBackgroundColor(getResources().getColor(R.color.toolbarColorDark));
            binding.includedMainView.calenderText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * The mirror image of performWeek with the two cards swapped; the two methods must change
     * together to keep the tabs consistent.
     */
    private void performCalender() {
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            binding.includedMainView.calendarCard.setCardBackgroundColor(getResources().getColor(R.color.selected_card));
            binding.includedMainView.calenderText.setTextColor(getResources().getColor(R.color.selected));

            binding.includedMainView.weekCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            binding.includedMainView.weekText.setTextColor(getResources().getColor(R.color.black));
        } else {
            binding.includedMainView.calendarCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            binding.includedMainView.calenderText.setTextColor(getResources().getColor(R.color.selected));

            binding.includedMainView.weekCard.setCardBackgroundColor(getResources().getColor(R.color.toolbarColorDark));
            binding.includedMainView.weekText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Back first closes an open drawer. Otherwise, while no rating is stored and
     * SplashActivity.isRateFlag is false, the rate dialog is shown instead of leaving, and the
     * stored flag is set so this happens only once. Later back presses leave normally.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawers();
        } else {
            if (!AppPref.IsRateUS() && !SplashActivity.isRateFlag) {
                AppConstant.showDialogRate(this);
                AppPref.setIsRateUS(true);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Logs each ad type from the stored structure. Any exception thrown while reading them is
     * caught and printed, so logging never interrupts the caller.
     */
    void printAdStructureLog() {
        try {
            if (AppPref.getAdStructure() != null) {
                Log.d("LOG_TAG", "splash - " + AppPref.getAdStructure().getSplashFullType());
                Log.d("LOG_TAG", "interstitial - " + AppPref.getAdStructure().getInterstitialType());
                Log.d("LOG_TAG", "banner - " + AppPref.getAdStructure().getBannerType());
                Log.d("LOG_TAG", "native - " + AppPref.getAdStructure().getNativeType());
                Log.d("LOG_TAG", "app open - " + AppPref.getAdStructure().getAppOpenType());
                Log.d("LOG_TAG", "reward - " + AppPref.getAdStructure().getRewardedType());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the ad structure with Retrofit, but only when a stored structure exists and its
     * interstitial value is empty. The request runs asynchronously. A non-null body is saved,
     * logged and followed by LoadAd, while a failure is only logged.
     */
    private void getAdModelFromServer() {
        try {
            if (AppPref.getAdStructure() != null) {
                if (TextUtils.isEmpty(AppPref.getAdStructure().getInterstitial())) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AdConstant.AD_baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();

                    APIService api = retrofit.create(APIService.class);

                    Call<AdStructure> call = api.readJson();

                    call.enqueue(new Callback<AdStructure>() {
                        @Override
                        public void onResponse(Call<AdStructure> call, Response<AdStructure> response) {
                            if (response.body() != null) {
                                Log.i("LOG_TAG", "read from main -" + response.body().getMainAdType());
                                AppPref.setAdStructure(response.body());
                                printAdStructureLog();
                                LoadAd();
                            }
                        }

                        @Override
                        public void onFailure(Call<AdStructure> call, Throwable t) {
                            try {
                                Log.i("LOG_TAG_ERROR", t.getMessage());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called after an interstitial is dismissed or fails to show. It notifies the latest listener
     * so the caller can carry on, then preloads another ad while adCount is below adLimit.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        if (AdConstant.adCount < AdConstant.adLimit) {
            LoadAd();
        }
    }

    /**
     * Tries admob_interstitial first, then adManagerInterstitialAd, and shows one only while
     * adCount is below adLimit. Otherwise it calls BackScreen at once, so the caller proceeds
     * without an ad. For example, if adLimit were 3 and adCount had reached 3, the listener would
     * fire immediately. When an ad does show, the listener is called later, from BackScreen on
     * dismissal.
     */
    public static void BackPressedAd(Activity mContext, adBackScreenListener mAdBackScreenListener) {

        MainActivity.mAdBackScreenListener = mAdBackScreenListener;

        if (admob_interstitial != null && AdConstant.adCount < AdConstant.adLimit) {
            try {
                admob_interstitial.show(mContext);
            } catch (Exception ex) {
                BackScreen();
            }
            // The count rises even when show throws, because the increment comes after the try
            // block.
            AdConstant.adCount++;
        } else if (adManagerInterstitialAd != null && AdConstant.adCount < AdConstant.adLimit) {
            try {
                adManagerInterstitialAd.show(mContext);
            } catch (Exception ex) {
                BackScreen();
            }
            AdConstant.adCount++;
        } else {

            BackScreen();
        }
    }

    /**
     * Static, so other screens and BackScreen can call it; ad-free users are skipped. It requests
     * a new interstitial with the application context and attaches a full-screen callback that
     * drives BackScreen.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdFree())
                return;

            Log.d("Loadad", "called");

            // Built before the load starts so onAdLoaded can attach it to the ad; BackScreen
            // depends on it being attached before show.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    BackScreen();
                    admob_interstitial = null;
                    adManagerInterstitialAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing both slots once the ad shows keeps a used ad from being shown
                    // twice; BackScreen's reload after dismissal fills the slot again.
                    admob_interstitial = null;
                    adManagerInterstitialAd = null;
                }
            };

            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(StudentApp.getContext(), AdConstant.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // Replaces any ad loaded earlier and attaches the shared callback to the new
                    // one.
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // With the slot empty, BackPressedAd skips straight to BackScreen until a
                    // later load succeeds.
                    admob_interstitial = null;
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}

/*
 * Settings screen where the user picks the first day of the week, a timetable widget colour and a
 * vibrate on/off switch, each saved to AppPref as soon as it is chosen. setBinding applies the
 * stored theme, inflates the layout and starts a native ad request. initVariable then fills the
 * views from the stored preferences, so it depends on binding already being set. Clicks go through
 * onClick to a single-choice dialog, a colour bottom sheet or an in-place toggle. When the user
 * leaves, onBackPressed returns the launching intent with a flag saying whether the week-start
 * dialog was opened.
 */
package com.alvonor.studentcalender.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.adapter.ColorAdapter;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AdConstant;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.databinding.ActivitySettingBinding;
import com.alvonor.studentcalender.databinding.ColorDialogBinding;

import java.util.ArrayList;

public class SettingActivity extends BaseActivityBinding {
    ActivitySettingBinding binding;
    /**
     * Launching intent, reused as the result intent in onBackPressed so the caller gets its own
     * extras back plus the change flag.
     */
    Intent intent;
    /**
     * Choices for the week-start dialog; the dialog index maps straight into this array, so index
     * 0 is Sunday and index 1 is Monday.
     */
    String[] item;
    /**
     * Set to true as soon as the week-start dialog is opened, even if the user closes it without
     * choosing, and sent back as AppConstant.isChanged.
     */
    boolean flag;
    @Override
    protected void setBinding() {
        // The theme has to be set before setContentView so the inflated views pick up its
        // attributes.
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding= DataBindingUtil.setContentView(this,R.layout.activity_setting);
        // Called only after binding is assigned, because the ad callbacks write into
        // binding.cardAdView.
        refreshAd();
    }

    @Override
    protected void initVariable() {
        intent=getIntent();
        item=new String[]{AppConstant.SUNDAY, AppConstant.MONDAY};
        binding.dayText.setText(AppPref.getWeek(context));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // stored preference has to hold a colour code such as those from AppConstant.getColorCode.
        binding.timetableWidgetColor.setCardBackgroundColor(Color.parseColor(AppPref.getTimeTableWidgetColor(context)));
        // The switch image mirrors the stored vibrate setting; onClick flips both together.
        if (AppPref.getVibrate(context)){
            binding.vibrate.setImageDrawable(getDrawable(R.drawable.switch_on));
        }else {
            binding.vibrate.setImageDrawable(getDrawable(R.drawable.switch_off));
        }
    }

    @Override
    protected void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The same intent the activity was started with, now carrying whether the week-start
        // choice may have changed.
        intent.putExtra(AppConstant.isChanged,flag);
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {
        binding.firstDayClick.setOnClickListener(this);
        binding.timetableWidgetClick.setOnClickListener(this);
        binding.vibrate.setOnClickListener(this);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initMethods() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Passing false makes selectColor recolour the timetable preview card and save the
            // timetable widget colour.
            case R.id.timetableWidgetClick:
                selectColor(false);
                break;
            case R.id.firstDayClick:
                flag=true;
                // Preselects the stored choice: a stored MONDAY gives index 1, and any other
                // value, SUNDAY included, gives index 0.
                final int item_value;
                if (AppPref.getWeek(context).equals(AppConstant.MONDAY)){
                    item_value=1;
                }else {
                    item_value=0;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // Picking an item saves item[i], shows it in dayText and closes the dialog;
                // touching outside closes it without saving.
                builder.setSingleChoiceItems(item, item_value, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int i) {
                        switch (i) {
                            case 0:
                                AppPref.setWeek(context,item[i]);
                                binding.dayText.setText(item[0]);
                                dialog.dismiss();
                                break;
                            case 1:
                                AppPref.setWeek(context,item[i]);
                                binding.dayText.setText(item[1]);
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.vibrate:
                // Reads the current value and writes its opposite, so the preference stays the
                // single source of truth and the icon is redrawn to match it.
                if (AppPref.getVibrate(context)){
                    AppPref.setVibrate(context,false);
                    binding.vibrate.setImageDrawable(getDrawable(R.drawable.switch_off));
                }else {
                    AppPref.setVibrate(context,true);
                    binding.vibrate.setImageDrawable(getDrawable(R.drawable.switch_on));
                }
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    private void selectColor(boolean flag) {
        // This local binding shadows the activity field, which is why the preview card is reached
        // through SettingActivity.this.binding.
        ColorDialogBinding binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.color_dialog,null,false);
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        GridLayoutManager manager=new GridLayoutManager(context,4);
        binding.colorRecycle.setLayoutManager(manager);
        ArrayList<String> colorList=AppConstant.getColorCode();
        ColorAdapter adapter=new ColorAdapter(context, colorList, new ItemClick() {
            @Override
            public void onItemClick(int position) {
                // The adapter reports a position into this same colorList, so position 0 selects
                // its first colour code.
                String color=colorList.get(position);
                if (flag){
                    AppPref.setEventWidgetColor(context,color);
                }else {
                    SettingActivity.this.binding.timetableWidgetColor.setCardBackgroundColor(Color.parseColor(color));
                    AppPref.setTimeTableWidgetColor(context,color);
                }
                dialog.dismiss();
            }
        });
        binding.colorRecycle.setAdapter(adapter);
        // The close button dismisses the sheet without saving anything.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * The native ad currently shown; kept so it can be destroyed when a new one replaces it and in
     * onDestroy.
     */
    NativeAd nativeAd;

    //Ads

    public void refreshAd() {
        try {
            if (AppPref.getIsAdFree()){
                binding.cardAdView.setVisibility(View.GONE);
                return;
            }else {
                AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // An ad can arrive after the activity is gone; it is destroyed at once
                        // instead of being attached to dead views.
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        // Releases the previous ad before taking the new one, so only one is held.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        if (nativeAd != null) {
                            try {
                                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                                AdConstant.populateMedium(nativeAd, adView);
                                // Clears the card before adding, so it never shows two ad views.
                                binding.cardAdView.removeAllViews();
                                binding.cardAdView.addView(adView);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        binding.cardAdView.setVisibility(View.GONE);
                        Log.d("FailToLoad", "" + errorCode);
                    }


                }).build();

                adLoader.loadAd(new AdRequest.Builder().build());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the ad's resources together with the activity.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

}

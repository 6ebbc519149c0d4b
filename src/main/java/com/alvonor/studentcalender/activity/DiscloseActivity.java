/*
 * Shows the disclosure screen under the stored theme and handles its three buttons through this
 * activity's onClick. Accept stores the flag and replaces this screen with MainActivity; privacy
 * and terms only open their pages.
 */
package com.alvonor.studentcalender.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.databinding.ActivityDiscloseBinding;

/**
 * First-start disclosure. Accepting stores the terms flag, so later starts go from the splash
 * straight to MainActivity.
 */
public class DiscloseActivity extends BaseActivityBinding {
    ActivityDiscloseBinding binding;

    @Override
    protected void setBinding() {
        // setTheme comes before setContentView so the layout inflates with the chosen style. Any
        // stored value other than THEME_1 gives the dark style.
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disclose);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        binding.accept.setOnClickListener(this);
        binding.privacy.setOnClickListener(this);
        binding.terms.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept:
                AppPref.setTermsAccept(context, true);
                startActivity(new Intent(context, MainActivity.class));
                // Finishing takes the disclosure off the back stack, so Back from MainActivity
                // does not return here.
                finish();
                break;
            case R.id.privacy:
                AppConstant.openUrl(context, AppConstant.PRIVACY_POLICY_URL);
                break;
            case R.id.terms:
                AppConstant.openUrl(context, AppConstant.TERMS_OF_SERVICE_URL);
                break;
        }
    }
}

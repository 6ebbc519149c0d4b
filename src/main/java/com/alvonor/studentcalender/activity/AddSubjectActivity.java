/*
 * Creates a new subject, or edits one passed in through the launching intent, letting the user
 * enter a name and a teacher name and pick a color from a bottom-sheet grid. The base class's
 * setup hooks drive it: setBinding applies the theme and inflates the layout, initVariable reads
 * the incoming subject and seeds colorCode, and the click handlers route to color selection or
 * saving. colorCode is the shared state: it starts from the subject or a default string resource,
 * each pick in the color sheet replaces it, and it is written into the saved subject. Saving
 * either updates the existing subject or inserts a new one, then hands it back to the caller with
 * RESULT_OK.
 */
package com.alvonor.studentcalender.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.adapter.ColorAdapter;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.databinding.ActivityAddSubjectBinding;
import com.alvonor.studentcalender.databinding.ColorDialogBinding;
import com.alvonor.studentcalender.model.Subject;

import java.util.ArrayList;
import java.util.List;

public class AddSubjectActivity extends BaseActivityBinding {

    ActivityAddSubjectBinding binding;
    Intent intent;
    String colorCode;
    List<String> colorList = new ArrayList<>();
    ColorAdapter colorAdapter;
    Subject subject;
    StudentCalenderDatabase database;

    @Override
    protected void setBinding() {
        // The theme is applied before setContentView so the inflated views pick up its styling.
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_subject);
        database = StudentCalenderDatabase.getInstance(this);
    }

    @Override
    protected void initVariable() {
        intent = getIntent();
        // A null extra means add mode; otherwise this same instance is edited and later passed to
        // updateSubject.
        subject = intent.getParcelableExtra(AppConstant.subjectmodel);
        if (subject != null) {
            binding.setSubject(subject);
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse. The
            // four views are tinted so the screen opens in the subject's stored color.
            colorCode = subject.getSubjectColorCode();
            binding.subjectLayout.setBackgroundColor(Color.parseColor(colorCode));
            binding.toolbar.setBackgroundColor(Color.parseColor(colorCode));
            binding.editSubjectName.setBackgroundColor(Color.parseColor(colorCode));
            binding.subjectColor.setCardBackgroundColor(Color.parseColor(colorCode));
        } else {
            // With no subject the color stays at this default until the user picks another, and it
            // is saved as is.
            colorCode = getString(R.string.defaultColor);
        }


    }

    @Override
    protected void initMethods() {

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
    protected void setOnClicks() {
        // Both views share the activity's onClick, which dispatches on the view id.
        binding.savesubject.setOnClickListener(this::onClick);
        binding.colorClick.setOnClickListener(this::onClick);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.savesubject:
                saveSubject();
                break;

            case R.id.colorClick:
                selectColor();
                break;
        }
    }

    private void selectColor() {
        // A new sheet and a new adapter are built on each tap of the color card.
        ColorDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.color_dialog, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // Four columns, so for example twelve colors fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        binding.colorRecycle.setLayoutManager(layoutManager);
        colorList = AppConstant.getColorCode();
        colorAdapter = new ColorAdapter(context, colorList, new ItemClick() {
            @Override
            public void onItemClick(int position) {
                // position indexes colorList, the same list handed to the adapter, so the picked
                // entry matches the tapped cell.
                colorCode = colorList.get(position);
                // The local dialog binding shadows the activity binding here
                AddSubjectActivity.this.binding.subjectColor.setCardBackgroundColor(Color.parseColor(colorCode));
                AddSubjectActivity.this.binding.subjectLayout.setBackgroundColor(Color.parseColor(colorCode));
                AddSubjectActivity.this.binding.toolbar.setBackgroundColor(Color.parseColor(colorCode));
                AddSubjectActivity.this.binding.editSubjectName.setBackgroundColor(Color.parseColor(colorCode));
                dialog.dismiss();
            }
        });
        binding.colorRecycle.setAdapter(colorAdapter);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without a pick leaves colorCode and the tinted views unchanged.
                dialog.dismiss();
            }
        });

    }

    private void saveSubject() {
        // Trimming makes a whitespace-only name fail the empty check. The teacher's name below is
        // not trimmed and may be empty.
        String name = binding.editSubjectName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            binding.editSubjectName.setError("Subject Name Required");
            return;
        }

        String teachersName = binding.editTechersname.getText().toString();
        // Edit mode keeps the subject's existing id, so the update targets the same record.
        if (subject != null) {
            subject.setSubjectName(name);
            subject.setTeachersName(teachersName);
            subject.setSubjectColorCode(colorCode);
            database.subjectDao().updateSubject(subject);
        } else {
            // A new subject gets a fresh id from AppConstant.getUniqueId.
            subject = new Subject(
                    AppConstant.getUniqueId(),
                    name,
                    colorCode,
                    teachersName);
            database.subjectDao().insertSubject(subject);
        }
        intent = new Intent();
        // The result uses the same extra key that carries a subject into this screen.
        intent.putExtra(AppConstant.subjectmodel, subject);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The toolbar's navigation button also ends up here, so both leave without saving and set
        // no result here.
        super.onBackPressed();
    }
}

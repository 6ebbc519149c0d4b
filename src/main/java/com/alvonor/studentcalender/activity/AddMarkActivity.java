/*
 * Lets the user create or edit one mark and hand it back to the launching screen as an activity
 * result. When the launch intent carries a SubjectWithMarks under AppConstant.markmodel, the
 * screen edits that record; otherwise a subject must be chosen before a new Mark is inserted.
 * savemark writes to the database and returns RESULT_OK with the record, while confirming delete
 * returns the record with AppConstant.deletemarkcode and leaves storage alone. A shared dialogShow
 * flag stops the subject, delete and subject-creation dialogs from opening twice, and their close
 * paths reset it.
 */
package com.alvonor.studentcalender.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.adapter.ColorAdapter;
import com.alvonor.studentcalender.adapter.SubjectAdapter;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.databinding.ActivityAddMarkBinding;
import com.alvonor.studentcalender.databinding.AddsubjectdialogueBinding;
import com.alvonor.studentcalender.databinding.ColorDialogBinding;
import com.alvonor.studentcalender.databinding.DialogDeleteBinding;
import com.alvonor.studentcalender.databinding.GetsubjectviewBinding;
import com.alvonor.studentcalender.model.Mark;
import com.alvonor.studentcalender.model.Subject;
import com.alvonor.studentcalender.model.SubjectWithMarks;

import java.util.ArrayList;
import java.util.List;

public class AddMarkActivity extends BaseActivityBinding implements DialogInterface.OnCancelListener {
    ActivityAddMarkBinding binding;
    StudentCalenderDatabase database;
    /**
     * The launch intent, kept so it can be sent back as the result intent.
     */
    Intent intent;
    SubjectAdapter adapter;
    /**
     * Subjects loaded by getsubject; the item click indexes into this list, so it must stay the
     * list handed to the adapter.
     */
    List<Subject> list;
    /**
     * Non-null means edit mode; it is set from the launch intent or built in savemark after an
     * insert, and it is the object put into the result on both the save and delete paths.
     */
    SubjectWithMarks subjectWithMarks;
    Mark mark;
    /**
     * Inflated by createSubject; selectColor tints its card, so it is null until that dialog has
     * been shown.
     */
    AddsubjectdialogueBinding subjectBinding;
    List<String> colorList=new ArrayList<>();
    ColorAdapter colorAdapter;
    /**
     * colorCode is the color for a newly created subject and starts as R.string.defaultColor;
     * subjectId links a new Mark to the subject picked in getsubject or created in createSubject,
     * and is null until one is chosen.
     */
    String colorCode,subjectId;
    /**
     * False while one of the guarded dialogs is open, so repeated taps do not stack a second copy.
     */
    boolean dialogShow=true;


    @Override
    protected void setBinding() {
        // The theme is set before setContentView so that the inflated layout uses the chosen
        // style; THEME_1 selects Default and any other value selects Dark.
        if(AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)){
            setTheme(R.style.Default);
        }else{
            setTheme(R.style.Dark);
        }
        Window window = this.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.defaultColor));
        binding= DataBindingUtil.setContentView(this,R.layout.activity_add_mark);
        database=StudentCalenderDatabase.getInstance(this);
    }

    @Override
    protected void initVariable() {
        intent=getIntent();
        // An existing record switches the screen to edit mode: the fields are bound from it, the
        // subject picker is disabled, and delete becomes visible. This step uses the binding
        // created in setBinding.
        subjectWithMarks=intent.getParcelableExtra(AppConstant.markmodel);
        if(subjectWithMarks!=null){
            binding.setMark(subjectWithMarks);
            binding.subjectClick.setEnabled(false);
            binding.deleteMark.setVisibility(View.VISIBLE);
        }else{
            binding.deleteMark.setVisibility(View.GONE);
        }

        /**********default value*****************/
        colorCode=getString(R.string.defaultColor);
    }

    @Override
    protected void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setOnClicks() {
        binding.subjectClick.setOnClickListener(this::onClick);
        binding.saveMark.setOnClickListener(this::onClick);
        binding.deleteMark.setOnClickListener(this::onClick);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    public void onClick(View view) {
        // colorClick is not registered in setOnClicks; its listener is set by createSubject on the
        // subject dialog's color button, which routes to this method.
        switch (view.getId()){
            case R.id.subjectClick:
                if(dialogShow) {
                    getsubject();
                }
                break;

            case R.id.saveMark:
                savemark();
                break;

            case R.id.colorClick:
                selectColor();
                break;

            case R.id.deleteMark:
                if(dialogShow){
                    deleteDialogue();
                }
                break;
        }
    }

    /**
     * Asks for confirmation before handing the record back for deletion. Because dismiss does not
     * fire the cancel listener, both buttons reset dialogShow themselves, while back presses and
     * outside touches go through onCancel.
     */
    private void deleteDialogue() {
        dialogShow=false;
        DialogDeleteBinding deleteBinding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_delete,null,false);
        Dialog dialog=new Dialog(context);
        dialog.setContentView(deleteBinding.getRoot());
        Window window=dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.show();
        dialog.setOnCancelListener(this::onCancel);
        deleteBinding.llCancel.setOnClickListener((view)->{
            dialogShow=true;
            dialog.dismiss();
        });
        deleteBinding.llOk.setOnClickListener((view)->{
            dialogShow=true;
            dialog.dismiss();
            deleteMark();
        });
    }

    /**
     * Nothing is removed from the database here; the record goes back to the caller under
     * deletemarkcode, using the launch intent as the result intent.
     */
    private void deleteMark() {
        intent.putExtra(AppConstant.markmodel,subjectWithMarks);
        setResult(AppConstant.deletemarkcode,intent);
        finish();
    }

    /**
     * Shows a form for a new subject. On save, the name is trimmed and required, a Subject is
     * stored under a fresh unique id with the current colorCode, and that id is put into subjectId
     * so the next savemark attaches the mark to it. The teacher name is optional and is stored
     * untrimmed.
     */
    private void createSubject() {
        dialogShow=false;
        subjectBinding= DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.addsubjectdialogue,null,false);
        Dialog dialog=new Dialog(this);
        dialog.setContentView(subjectBinding.getRoot());
        Window window=dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.show();
        dialog.setOnCancelListener(this::onCancel);
        subjectBinding.close.setOnClickListener((view)->{
            dialogShow=true;
            dialog.dismiss();
        });

        subjectBinding.save.setOnClickListener((View view) -> {
            String subjectname=subjectBinding.editSubjectName.getText().toString().trim();
            if (subjectname.isEmpty()){
                subjectBinding.editSubjectName.setError("Name Required");
                return;
            }
            String subteacher=subjectBinding.editTeachersName.getText().toString();
            subjectId=AppConstant.getUniqueId();
            Subject subject=new Subject(subjectId,subjectname,colorCode,subteacher);
            database.subjectDao().insertSubject(subject);
            binding.editSubjectName.setText(subjectname);
            dialogShow=true;
            dialog.dismiss();
        });

        subjectBinding.colorClick.setOnClickListener(AddMarkActivity.this::onClick);
    }

    /**
     * Validates the form and writes the mark. The mark must parse as a double, and the weight is
     * optional with a fallback of 0.0. For example, mark "85" with an empty weight stores 85.0 and
     * 0.0, while "8a" sets an error and saves nothing. Title and description are stored untrimmed.
     */
    private void savemark() {
        String markText=binding.editMark.getText().toString().trim();
        String weight=binding.editWeight.getText().toString().trim();
        String title=binding.editTitle.getText().toString();
        String description=binding.editDescription.getText().toString();

            if(markText.isEmpty()) {
                binding.editMark.setError("Mark Required");
                return;
            }
        Double markvalue;
        try {
            markvalue=Double.parseDouble(markText);
        } catch (NumberFormatException e) {
            binding.editMark.setError("Mark must be a number");
            return;
        }
        Double weightvalue=0.0;
        if(!weight.isEmpty()) {
            try {
                weightvalue = Double.parseDouble(weight);
            } catch (NumberFormatException e) {
                binding.editWeight.setError("Weight must be a number");
                return;
            }
        }
        // Edit mode updates the existing Mark in place, so its id and subject are kept.
        if(subjectWithMarks!=null){
            subjectWithMarks.getMark().setMark(markvalue);
            subjectWithMarks.getMark().setWeight(weightvalue);
            subjectWithMarks.getMark().setTitle(title);
            subjectWithMarks.getMark().setDescription(description);
            database.markDao().updateMark(subjectWithMarks.getMark());
        }else{
            // A new mark requires the subject name field to be filled before it is inserted under
            // subjectId.
            if (binding.editSubjectName.getText().toString().trim().isEmpty()){
                binding.editSubjectName.setError("Subject Name Required");
                return;
            }
            if (binding.editMark.getText().toString().trim().isEmpty()){
                binding.editMark.setError("Mark Required");
                return;
            }
            mark=new Mark(AppConstant.getUniqueId(),subjectId,markvalue,weightvalue,title,description);
            database.markDao().insertMark(mark);
            // The returned record is rebuilt from the new Mark plus the subject's name and color,
            // both read back from the database by subjectId.
            subjectWithMarks=new SubjectWithMarks(mark,database.markDao().getSubjectName(subjectId),database.markDao().getSubjectColorCode(subjectId));
        }

        // Edit and insert both return the record with RESULT_OK.
        intent.putExtra(AppConstant.markmodel,subjectWithMarks);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    /**
     * Opens a bottom sheet listing all stored subjects; picking one fills the subject name field
     * and subjectId. With no subjects, a snackbar is shown instead and dialogShow stays true, so a
     * later tap can try again.
     */
    private void getsubject() {
        list=database.subjectDao().getAllSubjects();
        if(list.isEmpty()){
            Snackbar snackbar=Snackbar.make(binding.coordinator,"There are no saved subject",Snackbar.LENGTH_SHORT);
            // The snackbar colors contrast with the theme: black background and white text on
            // THEME_1, and the reverse otherwise.
            if(AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
                snackbar.setBackgroundTint(getResources().getColor(R.color.black));
                snackbar.setTextColor(getResources().getColor(R.color.white));
            }else{
                snackbar.setBackgroundTint(getResources().getColor(R.color.white));
                snackbar.setTextColor(getResources().getColor(R.color.black));
            }
            snackbar.show();
            return;
        }
        dialogShow=false;
        GetsubjectviewBinding getsubjectviewBinding= DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.getsubjectview,null,false);
        BottomSheetDialog dialog=new BottomSheetDialog(context);
        dialog.setContentView(getsubjectviewBinding.getRoot());
        dialog.show();
        getsubjectviewBinding.addNewSubject.setVisibility(View.GONE);
        dialog.setOnCancelListener(this::onCancel);
        getsubjectviewBinding.close.setOnClickListener((View view) -> {
            dialogShow=true;
            dialog.dismiss();
        });

        getsubjectviewBinding.addNewSubject.setOnClickListener((View view) -> {
            dialogShow=true;
            dialog.dismiss();
            if(dialogShow){
                createSubject();
            }
        });

        LinearLayoutManager manager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        getsubjectviewBinding.recycleview.setLayoutManager(manager);
        // The click reads from the same list given to the adapter, so the position maps directly
        // to a Subject.
        adapter=new SubjectAdapter(context, list, new ItemClick() {
            @Override
            public void onItemClick(int position) {
                String subjectName=list.get(position).getSubjectName();
                binding.editSubjectName.setText(subjectName);
                subjectId=list.get(position).getSubjectId();
                dialogShow=true;
                dialog.dismiss();
            }
        });
        getsubjectviewBinding.recycleview.setAdapter(adapter);
    }

    /**
     * Shows a four-column grid of AppConstant.getColorCode. A pick sets colorCode and tints the
     * card in subjectBinding, which is already inflated because the colorClick listener is set in
     * createSubject. This sheet does not touch dialogShow.
     */
    private void selectColor() {
        // This local binding shadows the activity's binding field, so only the color sheet's views
        // are used in this method.
        ColorDialogBinding binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.color_dialog,null,false);
            BottomSheetDialog dialog=new BottomSheetDialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,4);
            binding.colorRecycle.setLayoutManager(gridLayoutManager);
            colorList= AppConstant.getColorCode();
            colorAdapter=new ColorAdapter(context, colorList, new ItemClick() {
                @Override
                public void onItemClick(int position) {
                    colorCode=colorList.get(position);
                    subjectBinding.cardColor.setCardBackgroundColor(Color.parseColor(colorCode));
                    dialog.dismiss();
                }
            });

            binding.colorRecycle.setAdapter(colorAdapter);
            binding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogShow=true;
    }
}

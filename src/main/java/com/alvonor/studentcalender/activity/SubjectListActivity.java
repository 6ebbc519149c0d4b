/*
 * Lists the stored subjects and lets the user add, edit and delete them, keeping the in-memory
 * list, the RecyclerView and the database in step. setBinding inflates the layout and opens the
 * database, initVariable fills list from the subject DAO, and setAdapter binds that same list.
 * Each change therefore edits list first and then notifies the adapter at the matching position.
 * Add and edit go through AddSubjectActivity and read back the returned Subject, while delete asks
 * for confirmation in a custom dialog. On back the caller learns whether any subject was deleted.
 */
package com.alvonor.studentcalender.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.adapter.SubjectListAdapter;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AdConstant;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.RecycleViewItemClick;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.databinding.ActivitySubjectListBinding;
import com.alvonor.studentcalender.databinding.DialogDeleteBinding;
import com.alvonor.studentcalender.model.Subject;

import java.util.ArrayList;
import java.util.List;

public class SubjectListActivity extends BaseActivityBinding {
    ActivitySubjectListBinding binding;
    /**
     * Backing list shared with the adapter; positions here and in the adapter must match, which is
     * why each change is followed by the matching notify call.
     */
    List<Subject> list = new ArrayList<>();
    StudentCalenderDatabase database;
    SubjectListAdapter adapter;
    /**
     * Set only when a subject is deleted; returned to the caller as AppConstant.isChanged.
     */
    boolean change = false;
    Intent intent;
    Subject subject;
    /**
     * Blocks a second delete dialog from opening on quick repeated taps; it is false while a
     * dialog is open.
     */
    boolean dialogShow = true;
    @Override
    protected void setBinding() {
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        Window window = getWindow();
        // The window has to draw the system bar backgrounds for the status bar colour set next to
        // take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.defaultColor));

        binding= DataBindingUtil.setContentView(this,R.layout.activity_subject_list);
        database=StudentCalenderDatabase.getInstance(this);
        AdConstant.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    protected void initVariable() {
        intent=getIntent();
        // Loads every subject once at start; later changes are applied to list directly rather
        // than reloaded.
        list.addAll(database.subjectDao().getAllSubjects());
        isAvailable();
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
        binding.addSubject.setOnClickListener(this::onClick);
    }

    @Override
    protected void initMethods() {

    }

    public void isAvailable(){
        // Switches between the list and the empty-state image; called after each add and delete,
        // so removing the last subject shows the image.
        if (list.size()>0){
            binding.subjectrec.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        }else {
            binding.subjectrec.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            Glide.with(binding.imgNoData).load(R.drawable.nosubjects).into(binding.imgNoData);
        }

    }

    @Override
    protected void setAdapter() {
        LinearLayoutManager manager=new LinearLayoutManager(context, RecyclerView.VERTICAL,false);
        binding.subjectrec.setLayoutManager(manager);
        adapter=new SubjectListAdapter(context, list, new RecycleViewItemClick() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()){
                    case R.id.ll_subject:
                        Intent intent=new Intent(context, AddSubjectActivity.class);
                        intent.putExtra(AppConstant.subjectmodel,list.get(position));
                        // The edited subject comes back in the result and replaces the entry at
                        // the same position, so only that row is redrawn.
                        activityLauncher.launch(intent,result -> {
                            if (result.getResultCode() == RESULT_OK){
                                Intent data=result.getData();
                                subject=data.getParcelableExtra(AppConstant.subjectmodel);
                                list.set(position,subject);
                                adapter.notifyItemChanged(position);
                            }
                        });
                        break;
                    case R.id.delete:
                        if (dialogShow)
                            deleteSubject(position);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        binding.subjectrec.setAdapter(adapter);
        binding.subjectrec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) hides the add button and scrolling up brings it back;
                // the visibility checks avoid setting it again on every scroll event.
                if (dy > 0 && binding.addSubject.getVisibility() == View.VISIBLE) {
                    binding.addSubject.setVisibility(View.GONE);
                } else if (dy < 0 && binding.addSubject.getVisibility() != View.VISIBLE) {
                    binding.addSubject.setVisibility(View.VISIBLE);

                }
            }
        });
        isAvailable();
    }

    private void deleteSubject(final int position) {
        // Closed here and reopened by each exit path. dismiss does not fire the cancel listener,
        // so both buttons reset the guard themselves, while onCancel covers Back and touches
        // outside the dialog.
        dialogShow = false;
        DialogDeleteBinding deleteBinding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(deleteBinding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogShow=true;
            }
        });

        deleteBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow = true;
                dialog.dismiss();
            }
        });
        deleteBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row from the database first, then from list, using the position
                // captured when the dialog was opened.
                database.subjectDao().deleteSubject(list.get(position));
                list.remove(position);
                adapter.notifyItemRemoved(position);
                change = true;
                dialogShow = true;
                dialog.dismiss();
                isAvailable();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addSubject:
                Intent intent=new Intent(SubjectListActivity.this, AddSubjectActivity.class);
                activityLauncher.launch(intent,result -> {
                    if (result.getResultCode() == RESULT_OK){
                        Intent data=result.getData();
                        subject=data.getParcelableExtra(AppConstant.subjectmodel);
                        list.add(subject);
                        // The new subject is appended, so its index is size minus one: with three
                        // subjects already listed it lands at index 3.
                        adapter.notifyItemInserted(list.size() - 1);
                        isAvailable();
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the launching intent with the deletion flag; adds and edits alone leave it
        // false.
        intent.putExtra(AppConstant.isChanged,change);
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }
}

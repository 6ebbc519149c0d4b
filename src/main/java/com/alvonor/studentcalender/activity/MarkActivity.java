/*
 * Shows the stored marks in a RecyclerView over a list this activity owns and refills from the
 * mark DAO. setBinding themes the window, opens the database and loads the banner. initVariable
 * fills the list, and setAdapter wraps that same list and sets the empty state from its contents.
 * The add button and row taps start AddMarkActivity through activityLauncher, and its result
 * reloads the list, replaces one row, or deletes the mark and reloads.
 */
package com.alvonor.studentcalender.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.adapter.MarkListAdapter;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AdConstant;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.RecycleViewItemClick;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.databinding.ActivityMarkListBinding;
import com.alvonor.studentcalender.model.SubjectWithMarks;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored marks under their subjects. Adding and editing go through AddMarkActivity,
 * which also asks before a delete and hands the mark back with AppConstant.deletemarkcode.
 */
public class MarkActivity extends BaseActivityBinding {
    ActivityMarkListBinding binding;
    /**
     * Shared by reference with MarkListAdapter; each change here is followed by a notify call.
     */
    List<SubjectWithMarks> list = new ArrayList<>();
    StudentCalenderDatabase database;
    MarkListAdapter adapter;

    @Override
    protected void setBinding() {
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The window draws this status bar color only because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // was added above.
        window.setStatusBarColor(getResources().getColor(R.color.defaultColor));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mark_list);
        database = StudentCalenderDatabase.getInstance(this);
        // The banner's views come from the binding, so this call must follow setContentView.
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void initVariable() {
        list.addAll(database.markDao().getAllMark());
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
        // A method reference to this activity's onClick, which routes by view id.
        binding.addMark.setOnClickListener(this::onClick);
    }

    @Override
    protected void initMethods() {

    }

    /**
     * An empty list hides the RecyclerView and shows the empty-state text instead.
     */
    public void isAvailable() {
        if (list.size() > 0) {
            binding.recycleview.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.recycleview.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recycleview.setLayoutManager(manager);
        adapter = new MarkListAdapter(context, list, new RecycleViewItemClick() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemClick(View view, int position) {
                // A tap on the row body and a tap on its menu icon both open the editor for that
                // position.
                switch (view.getId()) {
                    case R.id.ll_mark:
                    case R.id.markMenu:
                        editMark(position);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        binding.recycleview.setAdapter(adapter);
        isAvailable();
    }

    /**
     * The edited mark replaces the entry at the position captured when the editor was launched;
     * SubjectWithMarks.equals compares subject ids, so indexOf cannot find a single mark.
     */
    private void editMark(final int position) {
        Intent intent = new Intent(context, AddMarkActivity.class);
        intent.putExtra(AppConstant.markmodel, list.get(position));
        // RESULT_OK replaces one row in place. deletemarkcode deletes the returned mark from the
        // database and reloads the whole list instead of removing one row.
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                SubjectWithMarks model = result.getData().getParcelableExtra(AppConstant.markmodel);
                list.set(position, model);
                adapter.notifyItemChanged(position);
            } else if (result.getResultCode() == AppConstant.deletemarkcode) {
                SubjectWithMarks model = result.getData().getParcelableExtra(AppConstant.markmodel);
                // The delete uses the mark carried back in the result, not the list entry.
                database.markDao().deleteMark(model.getMark());
                refreshList();
            }
        });
    }

    /**
     * Reloads the marks in the DAO's order, which keeps each subject's marks together under one
     * header.
     */
    private void refreshList() {
        list.clear();
        list.addAll(database.markDao().getAllMark());
        // notifyDataSetChanged, because the reload can change any row and the count.
        adapter.notifyDataSetChanged();
        isAvailable();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addMark:
                Intent intent = new Intent(MarkActivity.this, AddMarkActivity.class);
                activityLauncher.launch(intent, result -> {
                    // Only RESULT_OK reloads; leaving the editor any other way keeps the list as
                    // it was.
                    if (result.getResultCode() == RESULT_OK) {
                        refreshList();
                    }
                });
                break;
        }
    }
}

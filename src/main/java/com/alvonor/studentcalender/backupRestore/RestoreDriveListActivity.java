/*
 * Runs the restore screen through one BackupRestore helper and one progress dialog, with each
 * operation's outcome sent to an OnBackupRestore callback. onList refills and sorts the rows,
 * onRestore reports a restore and closes the screen, and deleteBackup's own callback removes one
 * row. The list is owned here and shared by reference with the nested RestoreAdapter, whose row
 * and bin taps come back through onClick(int, int). Since sign-in can interrupt either listing or
 * restoring, fileToRestore tells onActivityResult which to resume.
 */
package com.alvonor.studentcalender.backupRestore;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.databinding.ActivityRestoreListBinding;
import com.alvonor.studentcalender.databinding.DialogConfRestoreBinding;
import com.alvonor.studentcalender.databinding.RestoreItemBinding;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the backups in Drive's app folder, newest first. A row restores its backup, merged into
 * the current data or replacing it; the bin deletes it from Drive. After a restore the screen
 * closes with backupSuccess true so that MainActivity reloads from the restored database.
 */
public class RestoreDriveListActivity extends BaseActivityBinding implements OnRecyclerItemClick {
    ActivityRestoreListBinding binding;
    BackupRestore backupRestore;
    BackupRestoreProgress progressDialog;
    /**
     * Shared by reference with RestoreAdapter; each change here is followed by a notify call.
     */
    ArrayList<RestoreRowModel> list = new ArrayList<>();
    RestoreAdapter adapter;
    /**
     * The Drive file of the restore in progress, null while only listing. A sign-in result goes
     * on to whichever of the two started it.
     */
    String fileToRestore;
    /**
     * Set only by a successful restore; onBackPressed hands it back to the caller.
     */
    boolean isRestored = false;

    @Override
    protected void setBinding() {
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
    }

    @Override
    protected void initVariable() {
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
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

    }

    @Override
    protected void initMethods() {
        // Starts sign-in instead when no account is signed in; onActivityResult then lists.
        backupRestore.driveBackupList(progressDialog, onList);
    }

    @Override
    protected void setAdapter() {
        adapter = new RestoreAdapter(list, this);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleview.setAdapter(adapter);
    }

    private final OnBackupRestore onList = new OnBackupRestore() {
        @Override
        public void onSuccess(boolean isSuccess) {

        }

        @Override
        public void getList(ArrayList<RestoreRowModel> models) {
            list.clear();
            list.addAll(models);
            // Newest first, because the comparator puts second before first: backups at millis
            // 1000 and 2000 come out 2000, then 1000.
            Collections.sort(list, (first, second) -> Long.compare(second.getDateMillis(), first.getDateMillis()));
            adapter.notifyDataSetChanged();
            // The empty-state text appears only when the listing returns no backups.
            binding.noDataText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    private final OnBackupRestore onRestore = new OnBackupRestore() {
        @Override
        public void onSuccess(boolean isSuccess) {
            // Cleared before the outcome is handled, so a later sign-in result goes back to
            // listing.
            fileToRestore = null;
            if (isSuccess) {
                AppConstant.toastShort(context, getString(R.string.backup_restored));
                isRestored = true;
                // Goes through the overridden onBackPressed, which returns isRestored true and
                // closes the screen.
                onBackPressed();
            } else {
                AppConstant.toastShort(context, getString(R.string.failed_to_import));
            }
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> models) {

        }
    };

    @Override
    public void onClick(int position, int type) {
        // Row taps and bin taps share this one callback, told apart by the click type.
        if (type == AppConstant.CLICK_TYPE_ROW) {
            openRestoreDialog(list.get(position));
        } else if (type == AppConstant.CLICK_TYPE_BTN) {
            deleteBackup(list.get(position));
        }
    }

    /**
     * Merge adds only the backup rows whose keys are missing; the other choice empties every table
     * before copying the backup in.
     */
    private void openRestoreDialog(RestoreRowModel model) {
        // The dialog layout is inflated with no parent, then its window is stretched to full
        // width, centred and given a transparent background.
        DialogConfRestoreBinding confBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_conf_restore, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(confBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        // llMarge restores with isMerge true and lldelete with isMerge false. Each dismisses the
        // dialog first.
        confBinding.llMarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                restore(model, true);
            }
        });
        confBinding.lldelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                restore(model, false);
            }
        });
    }

    private void restore(RestoreRowModel model, boolean isMerge) {
        // Recorded before the call, so that if the helper has to sign in first, onActivityResult
        // resumes this restore rather than a listing.
        fileToRestore = model.getId();
        backupRestore.backupRestore(progressDialog, false, false, model.getId(), isMerge, onRestore);
    }

    private void deleteBackup(RestoreRowModel model) {
        backupRestore.deleteFromDrive(progressDialog, model.getId(), new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    // The row is looked up again by its model rather than the tapped position,
                    // because the list can change while the delete runs. indexOf depends on
                    // RestoreRowModel.equals, or on identity if it does not override it.
                    int position = list.indexOf(model);
                    list.remove(position);
                    adapter.notifyItemRemoved(position);
                    binding.noDataText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    AppConstant.toastShort(context, getString(R.string.backup_deleted));
                } else {
                    AppConstant.toastShort(context, getString(R.string.backup_delete_failed));
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> models) {

            }
        });
    }

    /**
     * BackupRestore starts sign-in and the permission request with startActivityForResult, so
     * their result arrives here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-in request code is handled. A null fileToRestore resumes listing into
        // onList; otherwise the recorded file is restored into onRestore.
        if (requestCode == AppConstant.REQUEST_CODE_SIGN_IN) {
            if (fileToRestore == null) {
                backupRestore.handleSignInResult(data, false, true, null, progressDialog, onList);
            } else {
                backupRestore.handleSignInResult(data, false, false, fileToRestore, progressDialog, onRestore);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Always RESULT_OK; the extra tells the caller whether anything was restored, false after
        // a plain back press.
        Intent intent = new Intent();
        intent.putExtra(AppConstant.BACKUPSUCCESS, isRestored);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Rows of restore_item. A row tap reports CLICK_TYPE_ROW and the bin CLICK_TYPE_BTN.
     */
    static class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.RestoreViewHolder> {
        ArrayList<RestoreRowModel> list;
        OnRecyclerItemClick onRecyclerItemClick;

        RestoreAdapter(ArrayList<RestoreRowModel> list, OnRecyclerItemClick onRecyclerItemClick) {
            this.list = list;
            this.onRecyclerItemClick = onRecyclerItemClick;
        }

        @NonNull
        @Override
        public RestoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each holder keeps the binding of its own row, inflated against parent without being
            // attached.
            return new RestoreViewHolder(RestoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RestoreViewHolder holder, int position) {
            RestoreRowModel model = list.get(position);
            holder.itemBinding.txtName.setText(model.getName());
            holder.itemBinding.txtDate.setText(model.getDate());
            holder.itemBinding.txtSize.setText(model.getSize());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class RestoreViewHolder extends RecyclerView.ViewHolder {
            RestoreItemBinding itemBinding;

            RestoreViewHolder(@NonNull RestoreItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at tap time, so rows shifted by
                        // notifyItemRemoved report their current index.
                        onRecyclerItemClick.onClick(getAdapterPosition(), AppConstant.CLICK_TYPE_ROW);
                    }
                });
                itemBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRecyclerItemClick.onClick(getAdapterPosition(), AppConstant.CLICK_TYPE_BTN);
                    }
                });
            }
        }
    }
}

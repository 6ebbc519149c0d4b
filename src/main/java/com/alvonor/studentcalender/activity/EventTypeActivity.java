/*
 * Shows the event types stored in the local database as a list and lets the user add, edit or
 * delete them through dialogs. Each change is written to the database first and then copied into
 * the in-memory list that backs the adapter, followed by an adapter notification. The add/edit
 * dialog keeps its working colour and icon in the colorCode and imageName fields. The colour and
 * icon bottom sheets overwrite those fields and repaint the dialog's preview through
 * addeventdialogueBinding. OK reads the fields when it saves.
 */
package com.alvonor.studentcalender.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.adapter.ColorAdapter;
import com.alvonor.studentcalender.adapter.EventTypeAdapter;
import com.alvonor.studentcalender.adapter.IconAdapter;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AdConstant;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.constant.RecycleViewItemClick;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.databinding.ActivityEventTypeBinding;
import com.alvonor.studentcalender.databinding.AddeventtypedialogueBinding;
import com.alvonor.studentcalender.databinding.ColorDialogBinding;
import com.alvonor.studentcalender.databinding.DialogDeleteBinding;
import com.alvonor.studentcalender.databinding.IcondialogueBinding;
import com.alvonor.studentcalender.model.EventType;
import com.alvonor.studentcalender.model.ImageModal;

import java.util.ArrayList;
import java.util.List;

/**
 * Add, edit and delete dialogs share one dialogShow flag, so the add button and the rows open
 * nothing while any of them is up; every exit path (close, OK, cancel) must set it back to true.
 */
public class EventTypeActivity extends BaseActivityBinding implements DialogInterface.OnCancelListener {
    ActivityEventTypeBinding binding;
    StudentCalenderDatabase database;
    EventTypeAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so row positions in click callbacks index
     * straight into it; every change must mutate this list and then notify the adapter.
     */
    List<EventType> list = new ArrayList<>();

    /**
     * Binding of the add/edit dialog opened most recently; selectColor and selectIcon paint into
     * it, so they only work after newEventDialogue has inflated one.
     */
    AddeventtypedialogueBinding addeventdialogueBinding;

    IconAdapter iconAdapter;

    List<ImageModal> iconList = new ArrayList<>();

    List<String> colorList = new ArrayList<>();

    ColorAdapter colorAdapter;
    /**
     * Working selection for the open add/edit dialog; it is reset on every open and read by OK
     * when saving.
     */
    String colorCode;
    String imageName;

    /**
     * Holds the most recently created type; nothing else reads it.
     */
    EventType eventType;
    boolean dialogShow = true;


    @Override
    protected void setBinding() {
        // The theme is applied before setContentView below, because Android reads theme attributes
        // when the layout is inflated.
        if (AppPref.getDayNightTheme(EventTypeActivity.this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.defaultColor));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_type);
        database = StudentCalenderDatabase.getInstance(this);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void initVariable() {
        // Seeds the defaults; newEventDialogue sets these fields again on every open, so this only
        // matters before any dialog has been shown.
        colorCode = getString(R.string.defaultColor);
        imageName = AppConstant.defaultImageName;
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
        // Routed to onClick(View) below, which opens the create dialog only while no other dialog
        // is up.
        binding.newEventType.setOnClickListener(this::onClick);
    }

    @Override
    protected void setAdapter() {
        // Rows are loaded once here and never reloaded, so later inserts, updates and deletes must
        // also be applied to the list by hand.
        list.addAll(database.eventTypeDao().getAllEventType());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recycleview.setLayoutManager(layoutManager);
        adapter = new EventTypeAdapter(context, list, false, new RecycleViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                int id = view.getId();
                // Taps on rows are ignored while any dialog is open, which also blocks a second
                // delete from being queued on a stale position.
                if (!dialogShow) {
                    return;
                }
                if (id == R.id.eventClick) {
                    newEventDialogue(true, position);
                } else if (id == R.id.delete) {
                    // Delete is offered only while more than three rows exist: with 4 rows the
                    // confirm dialog opens, with 3 the snackbar shows, so this screen cannot drop
                    // the list below three.
                    if (list.size() > 3) {
                        deleteEventType(position);
                    } else {
                        Snackbar.make(binding.coordinator, "There must be at least 3 items on the list", Snackbar.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        binding.recycleview.setAdapter(adapter);

        // Hide the add button while scrolling down, show it again when scrolling up
        binding.recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The visibility checks make the button change state only when the scroll
                // direction flips, not on every scroll event.
                if (dy > 0 && binding.newEventType.getVisibility() == View.VISIBLE) {
                    binding.newEventType.setVisibility(View.GONE);
                } else if (dy < 0 && binding.newEventType.getVisibility() != View.VISIBLE) {
                    binding.newEventType.setVisibility(View.VISIBLE);

                }
            }
        });

    }

    private void deleteEventType(int position) {
        // Cleared before the dialog shows so row taps are blocked at once.
        dialogShow = false;
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        // Back press or an outside touch cancels the dialog and reaches onCancel, which restores
        // the flag. Android's dismiss() does not fire the cancel listener, so the buttons below
        // reset the flag themselves.
        dialog.setOnCancelListener(this);
        binding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow = true;
                dialog.dismiss();
            }
        });
        binding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is deleted from the database while still in the list, then removed from
                // the list, and then only that row is notified, so the adapter animates one
                // removal without rebinding the rest.
                database.eventTypeDao().deleteEventType(list.get(position));
                list.remove(position);
                adapter.notifyItemRemoved(position);
                dialogShow = true;
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.newEventType) {
            if (dialogShow) {
                newEventDialogue(false, -1);
            }

        }
    }

    /**
     * flag true means edit the item at position; flag false is paired with position -1 and creates
     * a new type. In edit mode the current colour and icon seed the selection. A new type starts
     * from the default colour and icon that the dialog previews.
     */
    private void newEventDialogue(boolean flag, int position) {
        // Position -1 means create, so the selection falls back to the defaults; otherwise it is
        // copied from the row being edited.
        if (position != -1) {
            colorCode = list.get(position).getEventTypeColorCode();
            imageName = list.get(position).getEventTypeIconCode();
        } else {
            colorCode = getString(R.string.defaultColor);
            imageName = AppConstant.defaultImageName;
        }

        // Set before showing so the add button and rows stay inert until close, OK or cancel.
        dialogShow = false;

        addeventdialogueBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.addeventtypedialogue, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(addeventdialogueBinding.getRoot());
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        // Cancel by back press or outside touch restores the flag through onCancel; close and a
        // successful OK restore it directly because they dismiss.
        dialog.setOnCancelListener(this);

        if (flag) {
            // Hands the row object to the layout's data-binding variable. Both preview cards are
            // then painted with the row's colour; Color.parseColor throws on a malformed string,
            // so stored colour codes must parse, such as "#RRGGBB".
            addeventdialogueBinding.setEtype(list.get(position));
            Uri imageUri = Uri.parse(AppConstant.getPackageResourcePathAsset() + list.get(position).getEventTypeIconCode());
            addeventdialogueBinding.cardImage.setCardBackgroundColor(Color.parseColor(list.get(position).getEventTypeColorCode()));
            addeventdialogueBinding.cardColor.setCardBackgroundColor(Color.parseColor(list.get(position).getEventTypeColorCode()));
            Glide.with(addeventdialogueBinding.imgIcon).load(imageUri).into(addeventdialogueBinding.imgIcon);
        } else {
            // A new type previews the default icon only; the preview cards keep the layout's own
            // colour until the user picks one.
            Uri imageUri = Uri.parse(AppConstant.getPackageResourcePathAsset() + AppConstant.defaultImageName);
            Glide.with(addeventdialogueBinding.imgIcon).load(imageUri).into(addeventdialogueBinding.imgIcon);
        }


        addeventdialogueBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow = true;
                dialog.dismiss();
            }
        });

        addeventdialogueBinding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag and position are captured from the call that opened the dialog, so OK
                // always targets the row that was tapped.
                if (flag) {
                    String name = addeventdialogueBinding.editEventName.getText().toString().trim();
                    // The name is trimmed first, so "   " becomes empty, shows the error and
                    // leaves the dialog open with the flag still false.
                    if (name.isEmpty()) {
                        addeventdialogueBinding.editEventName.setError("Name Required");

                    } else {

                        // The row object is updated in place with the name and the current
                        // selection, then persisted. The adapter is told about just that position.
                        list.get(position).setEventTypeName(name);
                        list.get(position).setEventTypeColorCode(colorCode);
                        list.get(position).setEventTypeIconCode(imageName);
                        database.eventTypeDao().updateEventType(list.get(position));
                        list.set(position, list.get(position));
                        adapter.notifyItemChanged(position);
                        dialogShow = true;
                        dialog.dismiss();

                    }

                } else {
                    String name = addeventdialogueBinding.editEventName.getText().toString().trim();
                    if (name.isEmpty()) {
                        addeventdialogueBinding.editEventName.setError("Name Required");

                    } else {

                        // Gets a fresh id from getUniqueId and is appended last, so with 5 rows it
                        // lands at index 5, which list.size() - 1 gives after the add.
                        eventType = new EventType(AppConstant.getUniqueId(),name, colorCode, imageName);
                        database.eventTypeDao().insertEventType(eventType);
                        list.add(eventType);
                        adapter.notifyItemInserted(list.size() - 1);
                        dialogShow = true;
                        dialog.dismiss();

                    }


                }


            }
        });

        // Both pickers open on top of the add/edit dialog and change only the working fields and
        // preview, not the stored row, until OK is pressed.
        addeventdialogueBinding.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIcon();
            }
        });

        addeventdialogueBinding.selectColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor();
            }
        });


    }

    /**
     * Shows the palette as a four-column grid in a bottom sheet. Closing without a pick leaves
     * colorCode as it was.
     */
    private void selectColor() {
        ColorDialogBinding colorBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.color_dialog, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(colorBinding.getRoot());
        bottomSheetDialog.show();
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        colorBinding.colorRecycle.setLayoutManager(gridLayoutManager);
        // The field is replaced by the palette list each time, so click positions always index the
        // list this adapter shows.
        colorList = AppConstant.getColorCode();
        colorAdapter = new ColorAdapter(context, colorList, new ItemClick() {
            @Override
            public void onItemClick(int position) {
                // Both preview cards are repainted so the dialog shows the colour OK will save.
                colorCode = colorList.get(position);
                addeventdialogueBinding.cardColor.setCardBackgroundColor(Color.parseColor(colorCode));
                addeventdialogueBinding.cardImage.setCardBackgroundColor(Color.parseColor(colorCode));
                bottomSheetDialog.dismiss();
            }
        });
        colorBinding.colorRecycle.setAdapter(colorAdapter);

        colorBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as selectColor for icons: a pick writes imageName, repaints the preview and closes
     * the sheet, and close leaves the previous icon.
     */
    private void selectIcon() {

        IcondialogueBinding iconBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.icondialogue, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(iconBinding.getRoot());
        bottomSheetDialog.show();
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        iconBinding.iconRecycle.setLayoutManager(gridLayoutManager);
        iconList = AppConstant.ImageList();
        iconAdapter = new IconAdapter(context, iconList, new ItemClick() {
            @Override
            public void onItemClick(int position) {
                imageName = iconList.get(position).getImageName();
                // Loads the asset path as a plain string, the same prefix plus name that
                // newEventDialogue wraps in a Uri.
                Glide.with(addeventdialogueBinding.imgIcon).load(AppConstant.getPackageResourcePathAsset() + imageName).into(addeventdialogueBinding.imgIcon);
                bottomSheetDialog.dismiss();

            }
        });
        iconBinding.iconRecycle.setAdapter(iconAdapter);

        iconBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Shared by the delete and add/edit dialogs. The bottom sheets never register it, so
     * cancelling a picker leaves the flag false while the add/edit dialog is still open.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        dialogShow = true;
    }
}

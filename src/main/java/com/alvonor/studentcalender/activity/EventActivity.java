/*
 * Lists calendar events from the local database, limited by the extras the screen was opened with,
 * and lets the user search them by name, tick them complete and open them for editing. Overrides
 * of the base activity apply the theme and layout, choose the event subset in initVariable, and
 * build the list and empty state in setAdapter. After an edit screen reports success, reloadList
 * re-reads the same subset and reapplies the typed search. Adding an event opens a bottom sheet of
 * event types, or a dialog that creates a new type from a picked colour and icon, before opening
 * the edit screen. The dialogShow and change fields are shared by these paths, and change is
 * handed back to the caller on leaving.
 */
package com.alvonor.studentcalender.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.adapter.ColorAdapter;
import com.alvonor.studentcalender.adapter.EventAdapter;
import com.alvonor.studentcalender.adapter.EventTypeAdapter;
import com.alvonor.studentcalender.adapter.IconAdapter;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AdConstant;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.constant.RecycleViewItemClick;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.databinding.ActivityEventBinding;
import com.alvonor.studentcalender.databinding.AddeventtypedialogueBinding;
import com.alvonor.studentcalender.databinding.ColorDialogBinding;
import com.alvonor.studentcalender.databinding.GeteventtypeviewBinding;
import com.alvonor.studentcalender.databinding.IcondialogueBinding;
import com.alvonor.studentcalender.model.EventModel;
import com.alvonor.studentcalender.model.EventType;
import com.alvonor.studentcalender.model.ImageModal;

import java.util.ArrayList;
import java.util.List;

public class EventActivity extends BaseActivityBinding implements DialogInterface.OnCancelListener {
    ActivityEventBinding binding;
    Intent intent;
    StudentCalenderDatabase database;
    /**
     * Events the screen was opened for, as chosen in initVariable; both the live search and
     * reloadList filter from this list, not from the adapter's current rows.
     */
    List<EventModel> eventModelList;
    EventAdapter eventAdapter;
    /**
     * Set while a non-empty search is applied and cleared on an empty search or when the search
     * view closes; read when an event saved under a newly created type comes back.
     */
    Boolean isFilter=false;
    /** The search text typed, empty when no search is active. */
    String query="";
    List<String> colorList = new ArrayList<>();
    List<ImageModal> iconList = new ArrayList<>();
    ColorAdapter colorAdapter;
    IconAdapter iconAdapter;
    EventTypeAdapter eventTypeAdapter;
    AddeventtypedialogueBinding addeventdialogueBinding;
    /**
     * Colour for the next event type to be created; every initVariable call resets it to the
     * default colour string resource, and selectColor replaces it with a pick.
     */
    String colorCode;
    /**
     * Asset file name of the icon for the next event type; selectIcon replaces it, and
     * initVariable does not reset it.
     */
    String imageName = AppConstant.defaultImageName;
    /**
     * Becomes true after a completion toggle or after AddEventActivity reports success from an
     * event row or the type sheet; onBackPressed returns it as the isChanged extra.
     */
    boolean change = false;
    List<EventType> eventTypeList;
    /**
     * Guards the add button so a second tap opens no second sheet or dialog; opening sets it
     * false, and the close, pick and cancel handlers set it back to true.
     */
    boolean dialogShow = true;
    @Override
    protected void setBinding() {
        // The theme is set before setContentView because views take their styling from the theme
        // in force when they are inflated.
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)){
            setTheme(R.style.Default);
        }else {
            setTheme(R.style.Dark);
        }
        binding= DataBindingUtil.setContentView(this,R.layout.activity_event);
        database=StudentCalenderDatabase.getInstance(this);
        AdConstant.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);

    }

    @Override
    protected void initVariable() {
        intent=getIntent();
        Bundle bundle=intent.getExtras();
        // Both extras are read as longs and passed to the DAO. With no extras at all every
        // transaction loads, while a bundle holding neither key leaves eventModelList as it was.
        if (bundle!=null){
            if (bundle.containsKey("ms")){
                eventModelList=database.eventTransactionDao().getSelectedEvent(bundle.getLong("ms"));
            }else if (bundle.containsKey("pendingMs")){
                eventModelList=database.eventTransactionDao().getPendingEvent(bundle.getLong("pendingMs"));
            }
        }else {
            eventModelList=database.eventTransactionDao().getAllTransaction();
        }
        // Resetting here also happens on each reloadList, since that method calls initVariable.
        colorCode=getString(R.string.defaultColor);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        binding.toolbar.setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The launching intent is reused as the result, so the caller learns through isChanged
        // whether anything was edited or ticked.
        intent.putExtra(AppConstant.isChanged,change);
        setResult(Activity.RESULT_OK,intent);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.searchmenu,menu);
        MenuItem menuItem = menu.findItem(R.id.searchView);
        SearchView searchView = (SearchView) menuItem.getActionView();
        // search_src_text is the appcompat id of the SearchView's inner text field, looked up to
        // restyle its hint and text.
        EditText searchPlate = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchPlate.setHint("Search..");
        searchPlate.setHintTextColor(getResources().getColor(R.color.black));
        searchPlate.setTextColor(getResources().getColor(R.color.black));
        ImageView searchIcon = searchView.findViewById(androidx.appcompat.R.id.search_button);
        searchIcon.setImageResource(R.drawable.ic_search);

        ImageView closeIcon = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeIcon.setColorFilter(getResources().getColor(R.color.black));
        // Integer.MAX_VALUE lifts the SearchView's default width cap, so the expanded field can
        // span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // has already happened on each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Stored so reloadList can reapply the same search after an edit. Matching is a
                // case-insensitive substring test: typing "ex" keeps "Final Exam" because "final
                // exam" contains "ex".
                query=newText;
                List<EventModel> modelList=new ArrayList<>();
                if (newText.isEmpty()){
                    isFilter=false;
                    // An empty search hands the adapter eventModelList itself, not a copy.
                    modelList= eventModelList;
                }else {
                    // isFilter records that the adapter now holds a separate copy of part of
                    // eventModelList.
                    isFilter = true;
                    for (EventModel myModel : eventModelList){
                        if (myModel.getEvent().getEventName().toLowerCase().contains(newText.toLowerCase())){
                            modelList.add(myModel);
                        }
                    }
                }
                eventAdapter.search(modelList);
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                isFilter=false;
                // Returning false lets the SearchView still run its own close behaviour after the
                // flag is cleared.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void setOnClicks() {
        binding.addevent.setOnClickListener(this::onClick);
    }
    /**
     * Reads the subset the screen opened with again, and shows the part of it that the typed
     * search still matches.
     */
    private void reloadList() {
        // initVariable refetches using the same intent extras, so the rows re-read match the
        // subset the screen opened with; it also resets colorCode.
        initVariable();
        List<EventModel> modelList=new ArrayList<>();
        for (EventModel myModel : eventModelList){
            if (myModel.getEvent().getEventName().toLowerCase().contains(query.toLowerCase())){
                modelList.add(myModel);
            }
        }
        eventAdapter.search(modelList);
        // Rechecked because an edit can leave the filtered list empty or make it non-empty.
        isAvailable();
    }

    /**
     * Chooses between the list and the no-event picture from the adapter's current rows, so a
     * search that matches nothing also shows the empty state.
     */
    public void isAvailable() {
        if (eventAdapter.getFilteredList().size() > 0) {
            binding.recycleview.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.recycleview.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            Glide.with(binding.imgNoData).load(R.drawable.noevent).into(binding.imgNoData);
        }
    }

    @Override
    protected void setAdapter() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        binding.recycleview.setLayoutManager(layoutManager);
        eventAdapter=new EventAdapter(context, eventModelList, new RecycleViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()){
                    case R.id.eventItem:
                        Intent intent=new Intent(context, AddEventActivity.class);
                        // position indexes the adapter's filtered list, which under a search
                        // differs from eventModelList, so the model is taken from there.
                        intent.putExtra(AppConstant.eventmodel,(Parcelable) eventAdapter.getFilteredList().get(position));
                        activityLauncher.launch(intent,result -> {
                            if (result.getResultCode()== Activity.RESULT_OK){
                                change=true;
                                reloadList();
                            }
                        });
                        break;
                    case R.id.completed:
                        change=true;
                        // Flips the row's checked state both in memory and in the stored flag
                        // keyed by its transaction id, then redraws only that row; change is set
                        // for either direction.
                        if (!eventAdapter.getFilteredList().get(position).isChecked()){
                            eventAdapter.getFilteredList().get(position).setChecked(true);
                            database.eventTransactionDao().updateFlag(true, eventAdapter.getFilteredList().get(position).getEventTransactionId());
                        }else {
                            eventAdapter.getFilteredList().get(position).setChecked(false);
                            database.eventTransactionDao().updateFlag(false, eventAdapter.getFilteredList().get(position).getEventTransactionId());
                        }
                        eventAdapter.notifyItemChanged(position);
                }
            }
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        binding.recycleview.setAdapter(eventAdapter);
        binding.recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the vertical scroll delta: a positive value hides the add button, a
                // negative one shows it again, and zero leaves it as it is.
                if (dy > 0 && binding.addevent.getVisibility() == View.VISIBLE) {
                    binding.addevent.setVisibility(View.GONE);
                } else if (dy < 0 && binding.addevent.getVisibility() != View.VISIBLE) {
                    binding.addevent.setVisibility(View.VISIBLE);
                }
            }
        });
        // Decides the first empty-state display right after the adapter is attached.
        isAvailable();

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addevent:
                // Ignores the tap while a type sheet or new-type dialog is already open.
                if (dialogShow){
                    selectEventType();
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    private void selectEventType() {
        // Cleared at once so further taps on the add button do nothing while this sheet is up.
        dialogShow=false;
        GeteventtypeviewBinding binding=DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.geteventtypeview,null,false);
        BottomSheetDialog dialog=new BottomSheetDialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // A back press or an outside tap cancels the sheet and restores the flag; dismiss() does
        // not fire this listener, so the pick and close handlers reset the flag themselves.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogShow=true;
            }
        });
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        binding.recycleview.setLayoutManager(layoutManager);
        // Event types are re-read each time the sheet opens, so types created since the last
        // opening appear.
        eventTypeList=database.eventTypeDao().getAllEventType();
        eventTypeAdapter=new EventTypeAdapter(context, eventTypeList, true, new RecycleViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Reset before dismissing, because dismissal does not run the cancel listener
                // above.
                dialogShow=true;
                dialog.dismiss();
                EventType eventType=eventTypeList.get(position);
                Intent intent=new Intent(getApplicationContext(),AddEventActivity.class);
                intent.putExtra(AppConstant.eventtypemodel,eventType);
                // A successful save sets change and reloads the list through the same path as
                // editing an existing event.
                activityLauncher.launch(intent,result -> {
                    if (result.getResultCode()==Activity.RESULT_OK){
                        change=true;
                        reloadList();
                    }
                });

            }
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        binding.recycleview.setAdapter(eventTypeAdapter);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow=true;
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds a dialog for creating a new event type. The chosen colour and icon are kept in the
     * colorCode and imageName fields, so they carry over to the next dialog until changed; an event
     * saved from this screen runs initVariable again, which sets the colour back to the default.
     */
    private void newEventDialogue() {
        // Set at the start so the add button stays inert while this dialog is open.
        dialogShow=false;
        addeventdialogueBinding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.addeventtypedialogue,null,false);
        Dialog eventDialogue=new Dialog(context);
        eventDialogue.setContentView(addeventdialogueBinding.getRoot());
        Window window = eventDialogue.getWindow();
        if (window != null) {

            // Full width and content height; the layout's own sizing alone would not override the
            // default dialog window size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            eventDialogue.getWindow().setGravity(Gravity.CENTER);
            // The transparent window background removes the default dialog frame, so only the
            // inflated layout draws.
            eventDialogue.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        eventDialogue.show();
        // The activity's own onCancel restores dialogShow when the dialog is cancelled by back or
        // an outside tap.
        eventDialogue.setOnCancelListener(this);
        addeventdialogueBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow=true;
                eventDialogue.dismiss();
            }
        });

        // Display a Default Image

        Uri gifUri = Uri.parse(AppConstant.getPackageResourcePathAsset() + AppConstant.defaultImageName);
        // The icon preview starts from the default asset when the dialog opens.
        Glide.with(addeventdialogueBinding.imgIcon).load(gifUri).into(addeventdialogueBinding.imgIcon);

        addeventdialogueBinding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name=addeventdialogueBinding.editEventName.getText().toString().trim();
                // The name is trimmed first, so a name of only spaces counts as empty and shows
                // the error.
                if (name.isEmpty()){
                    addeventdialogueBinding.editEventName.setError("Name Required");
                }else {
                    // The new type takes a fresh unique id plus whatever colour and icon are
                    // currently held in colorCode and imageName.
                    EventType eventType=new EventType(AppConstant.getUniqueId(),name,colorCode,imageName);
                    database.eventTypeDao().insertEventType(eventType);
                    dialogShow=true;
                    eventDialogue.dismiss();
                    Intent intent=new Intent(getApplicationContext(),AddEventActivity.class);
                    intent.putExtra(AppConstant.eventtypemodel,eventType);
                    activityLauncher.launch(intent,result -> {
                        if (result.getResultCode()==Activity.RESULT_OK){
                            // Under a search the adapter holds its own copy, so eventModelList is
                            // refilled separately. Both lists are then filled with every stored
                            // transaction rather than reloaded through initVariable.
                            if (isFilter){
                                eventModelList.clear();
                                eventModelList.addAll(database.eventTransactionDao().getAllTransaction());
                            }
                            eventAdapter.getFilteredList().clear();
                            eventAdapter.getFilteredList().addAll(database.eventTransactionDao().getAllTransaction());
                            // notifyDataSetChanged is needed because the adapter's list was
                            // changed in place, not through search.
                            eventAdapter.notifyDataSetChanged();
                            isAvailable();
                        }
                    });
                }
            }
        });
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

    private void selectColor() {
        ColorDialogBinding colorDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.color_dialog, null, false);
        BottomSheetDialog bottomSheetDialog=new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(colorDialogBinding.getRoot());
        bottomSheetDialog.show();
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // Four columns per row; for example, twelve colours fill three full rows.
        GridLayoutManager layoutManager =new GridLayoutManager(context,4);
        colorDialogBinding.colorRecycle.setLayoutManager(layoutManager);
        colorList =AppConstant.getColorCode();
        colorAdapter =new ColorAdapter(context, colorList, new ItemClick() {
            @Override
            public void onItemClick(int position) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
                // the colour list entries must be colour strings such as "#RRGGBB".
                colorCode = colorList.get(position);

                addeventdialogueBinding.cardColor.setCardBackgroundColor(Color.parseColor(colorCode));
                // The name card and the icon card are tinted together so the preview matches the
                // type that will be saved.
                addeventdialogueBinding.cardImage.setCardBackgroundColor(Color.parseColor(colorCode));

                bottomSheetDialog.dismiss();
            }
        });
        colorDialogBinding.colorRecycle.setAdapter(colorAdapter);
        colorDialogBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void selectIcon() {
        IcondialogueBinding dialogueBinding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.icondialogue,null,false);
        BottomSheetDialog bottomSheetDialog=new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(dialogueBinding.getRoot());
        bottomSheetDialog.show();
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        GridLayoutManager layoutManager=new GridLayoutManager(context,4);
        dialogueBinding.iconRecycle.setLayoutManager(layoutManager);
        iconList=AppConstant.ImageList();
        iconAdapter=new IconAdapter(context, iconList, new ItemClick() {
            @Override
            public void onItemClick(int position) {
                // The icon is loaded from the asset path prefix plus the file name, the same form
                // used for the default image.
                imageName=iconList.get(position).getImageName();
                Glide.with(addeventdialogueBinding.imgIcon).load(AppConstant.getPackageResourcePathAsset()+imageName).into(addeventdialogueBinding.imgIcon);
                bottomSheetDialog.dismiss();
            }
        });
        dialogueBinding.iconRecycle.setAdapter(iconAdapter);
        dialogueBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialogShow=true;
    }
}

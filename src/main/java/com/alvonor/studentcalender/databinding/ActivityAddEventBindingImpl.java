/*
 * Concrete binding for activity_add_event that maps the layout's views into the parent's fields
 * and keeps three of them in step with an EventModel. A bit mask, mDirtyFlags, records what
 * changed: setEventmodel and observed changes on the model set bits, requestRebind schedules work,
 * and executeBindings takes and clears the mask under a lock before pushing event name,
 * description and subject name into the views. Typing in editEventName flows the other way through
 * an inverse listener that writes the new text into the model's Event.
 */
package com.alvonor.studentcalender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.BR;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.model.Event;
import com.alvonor.studentcalender.model.EventModel;

public class ActivityAddEventBindingImpl extends ActivityAddEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, 4 to 31. Slot 0 is the root
        // CoordinatorLayout, and slots 1 to 3 are the views bound by tag, which the constructor
        // casts as editEventName, editSubjectName and editDescription.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.deleteEvent, 7);
        sViewsWithIds.put(R.id.saveEvent, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.relative2, 10);
        sViewsWithIds.put(R.id.subjectLayout, 11);
        sViewsWithIds.put(R.id.editText, 12);
        sViewsWithIds.put(R.id.Linear1, 13);
        sViewsWithIds.put(R.id.dateCard, 14);
        sViewsWithIds.put(R.id.startDateClick, 15);
        sViewsWithIds.put(R.id.editStartDate, 16);
        sViewsWithIds.put(R.id.endDateClick, 17);
        sViewsWithIds.put(R.id.editEndDate, 18);
        sViewsWithIds.put(R.id.startTimeClick, 19);
        sViewsWithIds.put(R.id.editStartTime, 20);
        sViewsWithIds.put(R.id.endTimeClick, 21);
        sViewsWithIds.put(R.id.editEndTime, 22);
        sViewsWithIds.put(R.id.repeatFlagClick, 23);
        sViewsWithIds.put(R.id.repeatTxt, 24);
        sViewsWithIds.put(R.id.subjectClick, 25);
        sViewsWithIds.put(R.id.llColor, 26);
        sViewsWithIds.put(R.id.typeClick, 27);
        sViewsWithIds.put(R.id.editType, 28);
        sViewsWithIds.put(R.id.cardColor, 29);
        sViewsWithIds.put(R.id.recycleView, 30);
        sViewsWithIds.put(R.id.addEventReminder, 31);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener editEventNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of eventmodel.event.eventName
            //         is eventmodel.getEvent().setEventName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editEventName);
            // localize variables for thread safety
            // eventmodel
            EventModel eventmodel = mEventmodel;
            // eventmodel != null
            boolean eventmodelJavaLangObjectNull = false;
            // eventmodel.event
            Event eventmodelEvent = null;
            // eventmodel.event != null
            boolean eventmodelEventJavaLangObjectNull = false;


            eventmodelJavaLangObjectNull = (eventmodel) != (null);
            if (eventmodelJavaLangObjectNull) {


                eventmodelEvent = eventmodel.getEvent();

                eventmodelEventJavaLangObjectNull = (eventmodelEvent) != (null);
                if (eventmodelEventJavaLangObjectNull) {




                    eventmodelEvent.setEventName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;

    public ActivityAddEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the number of binding slots, indexes 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityAddEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field: the EventModel, registered at slot 0. The bindings
        // indexes match sViewsWithIds, for example R.id.Linear1 at 13 becomes Linear1.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[13], (CardView) bindings[31], (CardView) bindings[29],
                (CoordinatorLayout) bindings[0], (CardView) bindings[14], (CardView) bindings[7],
                (EditText) bindings[3], (TextView) bindings[18], (TextView) bindings[22],
                (AppCompatEditText) bindings[1], (TextView) bindings[16], (TextView) bindings[20],
                (TextView) bindings[2], (LinearLayout) bindings[12], (TextView) bindings[28],
                (LinearLayout) bindings[17], (LinearLayout) bindings[21], (LinearLayout) bindings[26],
                (NestedScrollView) bindings[9], (ProgressBar) bindings[5], (RelativeLayout) bindings[4],
                (RecyclerView) bindings[30], (RelativeLayout) bindings[10], (LinearLayout) bindings[23],
                (TextView) bindings[24], (CardView) bindings[8], (LinearLayout) bindings[15],
                (LinearLayout) bindings[19], (LinearLayout) bindings[25], (RelativeLayout) bindings[11],
                (Toolbar) bindings[6], (LinearLayout) bindings[27]);
        // The views found by binding tag have those tags cleared once they are mapped.
        this.coordinator.setTag(null);
        this.editDescription.setTag(null);
        this.editEventName.setTag(null);
        this.editSubjectName.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass set all text and also attach the text
        // watcher, which only runs on bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is flag 2 alone. It still triggers every section of executeBindings: 4&0x7, 4&0x5
            // and 4&0x4 are all nonzero.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3: id of the eventmodel variable
        if (BR.eventmodel == variableId) {
            setEventmodel((com.alvonor.studentcalender.model.EventModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventmodel(@Nullable com.alvonor.studentcalender.model.EventModel Eventmodel) {
        // Moves the slot-0 observer to the new model, so that model's property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Eventmodel);
        this.mEventmodel = Eventmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeEventmodel((com.alvonor.studentcalender.model.EventModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEventmodel(com.alvonor.studentcalender.model.EventModel Eventmodel, int fieldId) {
        // 0: whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        // 8: subjectName changed
        } else if (fieldId == BR.subjectName) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectNameGet = null;
        java.lang.String eventmodelEventEventName = null;
        java.lang.String eventmodelEventEventDescription = null;
        com.alvonor.studentcalender.model.EventModel eventmodel = mEventmodel;
        com.alvonor.studentcalender.model.Event eventmodelEvent = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The inner test repeats the outer one, so the subject name is read on any dirty bit.
            if ((dirtyFlags & 0x7L) != 0) {
                if (eventmodel != null) {
                    // read eventmodel.subjectName.get()
                    subjectNameGet = eventmodel.getSubjectName();
                }
            }


            // The Event is read only for bits 0x1 or 0x4, so a change that sets only 0x2 skips it:
            // 0x2&0x5 is 0, while 0x2&0x7 still refreshes the subject.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (eventmodel != null) {
                        // read eventmodel.event
                        eventmodelEvent = eventmodel.getEvent();
                    }


                    if (eventmodelEvent != null) {
                        // read eventmodel.event.eventName
                        eventmodelEventEventName = eventmodelEvent.getEventName();
                        // read eventmodel.event.eventDescription
                        eventmodelEventEventDescription = eventmodelEvent.getEventDescription();
                    }
            }
        }

        // When the model or its Event is null, both fields are set from null values.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.editDescription, eventmodelEventEventDescription);
            TextViewBindingAdapter.setText(this.editEventName, eventmodelEventEventName);
        }
        // The watcher is attached only on the full-invalidate bit, so it is installed on the first
        // pass and not again on ordinary rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editEventName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editEventNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.editSubjectName, subjectNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventmodel
        flag 1 (0x2L): eventmodel.subjectName
        flag 2 (0x4L): null
    flag mapping end*/
}

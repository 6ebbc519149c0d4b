/*
 * Connects the add-timetable screen to a TimeTableModel by way of a dirty-bit mask. Construction
 * maps the inflated views into a 20-slot array, passes each slot to the parent class as a typed
 * view, and calls invalidateAll for a first pass. setTimetable stores the model and sets bit 0x1,
 * while invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later takes
 * and clears the mask under the object lock and, if either bit was set, writes the subject name
 * and the nested timetable's room into editSubject and editRoom.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.BR;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.model.TimeTableModel;

public class ActivityAddTimeTableBindingImpl extends ActivityAddTimeTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with the slot mapBindings stores that view in. Slots must
        // stay unique and below the count of 20 passed in the constructor, since the private
        // constructor reads them back by index.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.deleteTimeTable, 4);
        sViewsWithIds.put(R.id.saveTimeTable, 5);
        sViewsWithIds.put(R.id.relative2, 6);
        sViewsWithIds.put(R.id.subjectColor, 7);
        sViewsWithIds.put(R.id.startTime, 8);
        sViewsWithIds.put(R.id.editStartTime, 9);
        sViewsWithIds.put(R.id.endTime, 10);
        sViewsWithIds.put(R.id.editEndTime, 11);
        sViewsWithIds.put(R.id.dayClick, 12);
        sViewsWithIds.put(R.id.editDayOfWeek, 13);
        sViewsWithIds.put(R.id.llColor, 14);
        sViewsWithIds.put(R.id.subjectClick, 15);
        sViewsWithIds.put(R.id.cardColor, 16);
        sViewsWithIds.put(R.id.titlelinear, 17);
        sViewsWithIds.put(R.id.recycleview, 18);
        sViewsWithIds.put(R.id.addReminder, 19);
    }

    public ActivityAddTimeTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddTimeTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the type of the view in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // These views held tags that let mapBindings find them, and clearing them returns the tag
        // to app code.
        this.coordinator.setTag(null);
        this.editRoom.setTag(null);
        this.editSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 stands for everything, and any bit inside 0x3 makes
                // executeBindings rewrite both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the timetable variable is known; any other id leaves state untouched and returns
        // false. A value of another type throws ClassCastException at the cast.
        if (BR.timetable == variableId) {
            setTimetable((TimeTableModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimetable(@Nullable TimeTableModel Timetable) {
        // The reference is stored before the lock, but the dirty bit is set under it, so the next
        // executeBindings sees the bit and reads this model.
        this.mTimetable = Timetable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timetable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setTimetable that lands during
            // binding sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeTableModel timetable = mTimetable;
        java.lang.String timetableSubjectName = null;
        java.lang.String timetableTimetableRoom = null;
        com.alvonor.studentcalender.model.Timetable timetableTimetable = null;

        // Example: after setTimetable the mask is 0x1, and 0x1 & 0x3 is nonzero, so the model is
        // read. After an executeBindings with no new calls the mask is 0 and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and null is then passed to both text
                // views.
                if (timetable != null) {
                    // read timetable.timetable
                    timetableTimetable = timetable.getTimetable();
                    // read timetable.subjectName
                    timetableSubjectName = timetable.getSubjectName();
                }


                // The nested timetable can be null on its own, in which case the room stays null
                // while the subject name is still written.
                if (timetableTimetable != null) {
                    // read timetable.timetable.room
                    timetableTimetableRoom = timetableTimetable.getRoom();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRoom, timetableTimetableRoom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSubject, timetableSubjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timetable
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows a list of TimeTableReminder items as cards, inflating timetableremindercard and filling
 * each card through its data-binding variable. Each holder wires two click targets, the cancel
 * control and the time label, to the same RecycleViewItemClick callback, passing the clicked view
 * and the row position. The caller has to tell which control fired from the view it receives. The
 * adapter keeps the caller's list reference, so changes to that list show only after the caller
 * notifies the adapter.
 */
package com.alvonor.studentcalender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.constant.RecycleViewItemClick;
import com.alvonor.studentcalender.databinding.TimetableremindercardBinding;
import com.alvonor.studentcalender.model.TimeTableReminder;

import java.util.List;

public class TimeTableReminderAdapter extends RecyclerView.Adapter<TimeTableReminderAdapter.ReminderViewHolder> {

    Context context;
    List<TimeTableReminder> list;
    RecycleViewItemClick recycleViewItemClick;

    public TimeTableReminderAdapter(Context context, List<TimeTableReminder> list,RecycleViewItemClick recycleViewItemClick) {
        this.context = context;
        this.list = list;
        this.recycleViewItemClick = recycleViewItemClick;
    }

    @NonNull
    @Override
    public ReminderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.timetableremindercard,parent,false);
        return new ReminderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReminderViewHolder holder, int position) {

        // Position indexes straight into the list, so the list must not shrink without a matching
        // notify call.
        TimeTableReminder reminder = list.get(position);
        holder.binding.setReminder(reminder);
        // Applies the new reminder at once instead of on the next frame, so a recycled card never
        // briefly shows the previous reminder.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ReminderViewHolder extends RecyclerView.ViewHolder {

        TimetableremindercardBinding binding;
        public ReminderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Listeners are attached once here, when the holder is created, not on every bind, so
            // they read the position only when clicked.
            binding = DataBindingUtil.bind(itemView);

            binding.cancelreminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time so it follows later inserts and
                    // removals; it can be RecyclerView.NO_POSITION (-1) if the row is being
                    // removed.
                    recycleViewItemClick.onItemClick(v,getAdapterPosition());
                }
            });
            binding.remindertime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewItemClick.onItemClick(v,getAdapterPosition());
                }
            });

        }
    }
}

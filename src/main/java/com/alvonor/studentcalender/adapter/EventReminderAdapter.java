/*
 * Lists reminders, each showing its date-time formatted by AppConstant.onlyDateTime and struck
 * through once that moment has passed. The only interaction is the cancel button, which reports
 * the view and position to RecycleViewItemClick. The past check uses the clock at bind time, so a
 * reminder that passes while its row stays on screen is not restyled until the row is bound again.
 */
package com.alvonor.studentcalender.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.RecycleViewItemClick;
import com.alvonor.studentcalender.databinding.EventremindercardBinding;
import com.alvonor.studentcalender.model.EventReminder;

import java.util.Calendar;
import java.util.List;

public class EventReminderAdapter extends RecyclerView.Adapter<EventReminderAdapter.ReminderViewHolder> {

    RecycleViewItemClick recycleViewItemClick;
    Context context;
    List<EventReminder> list;

    public EventReminderAdapter(Context context, List<EventReminder> list, RecycleViewItemClick recycleViewItemClick) {

        this.context = context;
        this.list = list;
        this.recycleViewItemClick = recycleViewItemClick;
    }

    @NonNull
    @Override
    public ReminderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReminderViewHolder(LayoutInflater.from(context).
                inflate(R.layout.eventremindercard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReminderViewHolder holder, int position) {
        EventReminder eventReminder = list.get(position);
        // The reminder time is a numeric timestamp compared against epoch milliseconds below, and
        // it is formatted as is.
        String reminderTime = AppConstant.onlyDateTime.format(eventReminder.getEventReminderDateTime());
        holder.binding.reminderTime.setText(reminderTime);

        // Current time with seconds cleared; past reminders are struck through
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), 0);
        long dateTime = c.getTimeInMillis();
        // Example: at 14:05:40 the cutoff becomes 14:05, so a reminder set for 14:04 is struck
        // through while one for 14:06 is not.
        if (dateTime > eventReminder.getEventReminderDateTime()) {
            holder.binding.reminderTime.setPaintFlags(holder.binding.reminderTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            // Clearing the flag keeps a recycled holder that last showed a past reminder from
            // staying struck through.
            holder.binding.reminderTime.setPaintFlags(holder.binding.reminderTime.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }


        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ReminderViewHolder extends RecyclerView.ViewHolder {

        EventremindercardBinding binding;

        public ReminderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.cancelReminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped view together with the position read at tap time.
                    recycleViewItemClick.onItemClick(v, getAdapterPosition());

                }
            });
        }
    }
}

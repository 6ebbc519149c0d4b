/*
 * Builds the event list. Each card takes its color and asset icon from the event's type, binds the
 * EventModel into the layout, shows a time only when the date carries one, and prints a date
 * header above the first event of each run of equal date labels. Completed events get a tick and a
 * struck-through name. search swaps in a copy of new data and redraws, and getFilteredList returns
 * that current list, so positions from RecycleViewItemClick index into the list on screen.
 */
package com.alvonor.studentcalender.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.RecycleViewItemClick;
import com.alvonor.studentcalender.databinding.EventcardBinding;
import com.alvonor.studentcalender.model.EventModel;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.eventViewHolder> {


    Context context;
    /**
     * Starts as the caller's own list and is replaced by a private copy on each search call.
     */
    List<EventModel> list;
    RecycleViewItemClick recycleViewItemClick;

    public EventAdapter(Context context, List<EventModel> list, RecycleViewItemClick recycleViewItemClick) {

        this.context = context;
        this.list = list;
        this.recycleViewItemClick = recycleViewItemClick;

    }


    @NonNull
    @Override
    public eventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new eventViewHolder(LayoutInflater.from(context).inflate(R.layout.eventcard, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull eventViewHolder holder, int position) {


        EventModel eventModel = list.get(position);

        holder.binding.eventCard.setCardBackgroundColor(Color.parseColor(eventModel.getEventTypeColorCode()));
        // The icon code is appended to the asset path prefix from AppConstant. Glide then loads
        // the image asynchronously into the row's image view.
        Uri uri = Uri.parse(AppConstant.getPackageResourcePathAsset() + eventModel.getEventTypeIconCode());
        Glide.with(holder.binding.eventImage).load(uri).into(holder.binding.eventImage);

        holder.binding.setTransaction(eventModel);
        // Applies the bound model right away instead of on the next frame, so a recycled row never
        // briefly shows the previous event's text.
        holder.binding.executePendingBindings();


        Log.i("DateFormat", AppConstant.onlyDateTime.format(list.get(position).getDate()));
        // When the check fails, the time text is cleared rather than left alone, because a
        // recycled holder may still show the previous event's time.
        if (AppConstant.isTimeExist(list.get(position).getDate())) {
            holder.binding.time.setText(AppConstant.onlyTime.format(list.get(position).getDate()));
            Log.i("time", AppConstant.onlyTime.format(list.get(position).getDate()));
        } else {
            holder.binding.time.setText("");
        }
        // Date label is shown only for the first event of each date
        if (position > 0 && list.get(position - 1).getDateLabel().equals(list.get(position).getDateLabel())) {
            // This relies on events with the same label sitting next to each other. Example: for
            // labels [A, A, B] the header shows at positions 0 and 2 and is hidden at 1.
            holder.binding.dataLabel.setVisibility(View.GONE);
        } else {
            holder.binding.dataLabel.setVisibility(View.VISIBLE);
            holder.binding.dataLabel.setText(list.get(position).getDateLabel());

        }
        // Both branches reset the icon and the strike-through, since a recycled holder may carry
        // the other state. The flag is OR-ed in or masked out so other paint flags stay unchanged.
        if (!eventModel.isChecked()) {
            holder.binding.completed.setImageResource(R.drawable.radio_off_button);
            holder.binding.eventName.setPaintFlags(holder.binding.eventName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.binding.completed.setImageResource(R.drawable.tick);
            holder.binding.eventName.setPaintFlags(holder.binding.eventName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

    }

    public void search(List<EventModel> updateData) {
        // Copying means later changes to updateData do not alter what is shown.
        // notifyDataSetChanged then rebinds every row.
        list = new ArrayList<>();
        list.addAll(updateData);
        notifyDataSetChanged();
    }

    public List<EventModel> getFilteredList() {
        return list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class eventViewHolder extends RecyclerView.ViewHolder {

        EventcardBinding binding;

        public eventViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            binding.eventItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewItemClick.onItemClick(v, getAdapterPosition());

                }
            });
            binding.completed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewItemClick.onItemClick(v, getAdapterPosition());
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    recycleViewItemClick.onItemLongClick(v, getAdapterPosition());
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

        }
    }
}

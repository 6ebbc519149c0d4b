/*
 * Lists event types, each with an asset icon loaded by Glide, a color swatch parsed from its color
 * code, and the EventType bound into the layout. The card and its delete button both report taps
 * through the same RecycleViewItemClick call with the tapped view and position, so the receiver
 * tells them apart by view. When flag is true, the delete button is hidden.
 */
package com.alvonor.studentcalender.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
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
import com.alvonor.studentcalender.databinding.EventtypecardBinding;
import com.alvonor.studentcalender.model.EventType;

import java.util.List;

public class EventTypeAdapter extends RecyclerView.Adapter<EventTypeAdapter.TypeViewHolder> {

    Context context;
    List<EventType> list;
    RecycleViewItemClick Click;
    /**
     * Fixed at construction. When true, every bound row has its delete button hidden.
     */
    boolean flag;

    public EventTypeAdapter(Context context, List<EventType> list, boolean flag, RecycleViewItemClick recycleViewItemClick) {
        this.context = context;
        this.list = list;
        this.flag = flag;
        this.Click = recycleViewItemClick;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(context).inflate(R.layout.eventtypecard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        // Nothing in the adapter sets the button visible again, so with flag false it keeps the
        // visibility given by the layout.
        if (flag == true) {
            holder.binding.delete.setVisibility(View.GONE);
        }

        EventType eventType = list.get(position);

        String iconName = eventType.getEventTypeIconCode();
        Uri uri = Uri.parse(AppConstant.getPackageResourcePathAsset() + iconName);
        Glide.with(holder.binding.eventIcon).load(uri).into(holder.binding.eventIcon);
        // Color.parseColor throws IllegalArgumentException on a code it cannot read, so every type
        // needs a valid color string.
        holder.binding.eventColor.setCardBackgroundColor(Color.parseColor(eventType.getEventTypeColorCode()));


        holder.binding.setEtype(eventType);
        // Applies the binding now so a recycled card does not briefly show the previous type.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class TypeViewHolder extends RecyclerView.ViewHolder {

        EventtypecardBinding binding;

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            binding.eventClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Click.onItemClick(v, getAdapterPosition());

                }
            });
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same callback as the card tap; only the view argument differs.
                    Click.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}

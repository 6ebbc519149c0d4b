/*
 * Renders a row of repeat-day chips, each titled from its repeatDay entry and drawn highlighted
 * when that entry is checked. Taps only report the position through ItemClick, and nothing here
 * changes the checked flag. To repaint a chip, the caller must toggle the flag in the shared list
 * and then notify the adapter.
 */
package com.alvonor.studentcalender.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.databinding.DayBinding;

import java.util.List;

public class DayAadapter extends RecyclerView.Adapter<DayAadapter.dayViewHolder> {
    Context context;
    /**
     * The caller's list is held by reference, so flag changes made through it show up after the
     * next bind.
     */
    List<AppConstant.repeatDay> list;
    ItemClick Click;


    public DayAadapter(Context context, List<AppConstant.repeatDay> list,ItemClick click) {
        this.context = context;
        this.list = list;
        this.Click=click;
    }

    @NonNull
    @Override
    public dayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View dayview = LayoutInflater.from(context).inflate(R.layout.day, parent, false);
        return new dayViewHolder(dayview);
    }


    @Override
    public void onBindViewHolder(@NonNull dayViewHolder holder, int position) {
        AppConstant.repeatDay repeatDay = list.get(position);
        // Both branches set the card and text colors because holders are recycled. Setting them
        // only for checked days would leave a reused holder highlighted while it shows an
        // unchecked day.
        if (list.get(position).isIschecked()) {
            holder.binding.cardMain.setCardBackgroundColor(context.getResources().getColor(R.color.btnColor));
            holder.binding.daytitle.setTextColor(Color.WHITE);
        } else {
            holder.binding.cardMain.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.daytitle.setTextColor(Color.BLACK);
        }
        holder.binding.daytitle.setText(repeatDay.getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class dayViewHolder extends RecyclerView.ViewHolder {
        DayBinding binding;

        public dayViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position read at tap time, which stays valid after the list
                    // shifts. It is NO_POSITION (-1) if the row is no longer bound.
                    Click.onItemClick(getAdapterPosition());
                }
            });


        }
    }
}

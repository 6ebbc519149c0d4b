/*
 * Shows each color string in the list as the fill of a card and reports taps to the ItemClick
 * callback by adapter position. The list is held by reference, not copied, so the caller must call
 * a notify method after changing it.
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
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.databinding.ItemColorBinding;

import java.util.List;

public class ColorAdapter  extends RecyclerView.Adapter<ColorAdapter.colorViewHolder> {
    Context context;
    /**
     * Created once in the constructor and reused by onCreateViewHolder for every row.
     */
    LayoutInflater inflater;
    List<String> list;
    ItemClick itemClick;


    public ColorAdapter(Context context, List<String> list, ItemClick itemClick) {

        this.context=context;
        this.list=list;
        inflater =LayoutInflater.from(context);
        this.itemClick=itemClick;
    }

    @NonNull
    @Override
    public colorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View colorview =inflater.inflate(R.layout.item_color,parent,false);
        return new colorViewHolder(colorview);
    }

    @Override
    public void onBindViewHolder(@NonNull colorViewHolder holder, int position) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one lacking the leading '#', so every entry must be a valid color string.
        holder.binding.ivFill.setCardBackgroundColor(Color.parseColor(list.get(position)));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class colorViewHolder extends RecyclerView.ViewHolder {

        ItemColorBinding binding;

        public colorViewHolder(@NonNull View itemView) {
            super(itemView);
                binding=DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it stays correct after items above it
                    // move. It is NO_POSITION (-1) while the holder is detached from the data.
                    itemClick.onItemClick(getAdapterPosition());
                }
            });



        }

    }
}

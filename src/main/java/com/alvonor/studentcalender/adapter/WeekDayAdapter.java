/*
 * Shows a strip of weekday cards, each with the day-of-month number from the item's time and the
 * item's title. A card is highlighted when its time formats to the same AppConstant.date string as
 * the current clock. A single flag, fixed in the constructor, shows or hides every card. A card
 * click reports only the adapter position to the ItemClick callback, so the caller looks the day
 * up in its own list.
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
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.databinding.DaylayoutBinding;

import java.util.List;

public class WeekDayAdapter extends RecyclerView.Adapter<WeekDayAdapter.weekdayViewHolder> {

    Context context;
    List<AppConstant.weekdays> list;
    boolean flag;
    ItemClick Click;

    public WeekDayAdapter(Context context, List<AppConstant.weekdays> list, boolean flag, ItemClick Click) {
        this.context = context;
        this.list = list;
        this.flag = flag;
        this.Click = Click;
    }

    @NonNull
    @Override
    public weekdayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.daylayout,parent,false);
        return new weekdayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull weekdayViewHolder holder, int position) {


        // Both times are formatted with the same AppConstant.date pattern and compared as strings,
        // so two instants count as the same day exactly when those strings match; the current time
        // is read again on each bind.
        long millie = list.get(position).getMillie();
        String savedmillie = AppConstant.getFormattedDate(millie,AppConstant.date);
        String cdate = AppConstant.getFormattedDate(System.currentTimeMillis(),AppConstant.date);

        // highlight today's card
        if (savedmillie.equals(cdate)){
            holder.binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.btnColor));
            holder.binding.dayInt.setTextColor(context.getResources().getColor(R.color.white));
        }
        else{
            holder.binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.AppBg));
            holder.binding.dayInt.setTextColor(context.getResources().getColor(R.color.black));
        }

        // The number comes from formatting the item's millis with AppConstant.day, while the label
        // beside it is the item's stored title.
        holder.binding.dayInt.setText(AppConstant.day.format(millie));
        holder.binding.dayString.setText(list.get(position).getTitle());
        // GONE rather than INVISIBLE removes the card from layout, so when the flag is false the
        // rows take no space.
        if (flag){
            holder.binding.card.setVisibility(View.VISIBLE);
        }
        else{
            holder.binding.card.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class weekdayViewHolder extends RecyclerView.ViewHolder {

        DaylayoutBinding binding;

        public weekdayViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            // getAdapterPosition is evaluated at click time, so it reflects moves since binding; a
            // click during removal can pass RecyclerView.NO_POSITION (-1).
            binding.card.setOnClickListener(v -> Click.onItemClick(getAdapterPosition()));
        }
    }
}

/*
 * Shows subjects as light cards, each tinted with its color code and bound to its Subject through
 * data binding, and reports the tapped row's position to ItemClick. The list is used by reference,
 * so the caller's changes appear only after a notify call.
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
import com.alvonor.studentcalender.databinding.SubjectcardlightBinding;
import com.alvonor.studentcalender.model.Subject;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.Dataholder> {
    Context context;
    List<Subject> list;
    ItemClick Click;
    LayoutInflater inflater;

    public SubjectAdapter(Context context, List<Subject> list, ItemClick recycleViewItemClick) {
        this.context = context;
        this.list = list;
        this.Click = recycleViewItemClick;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Dataholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Dataholder(inflater.inflate(R.layout.subjectcardlight, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Dataholder holder, int position) {

        // parseColor throws IllegalArgumentException on an unreadable code, so each subject needs
        // a valid color string.
        holder.binding.subjectColor.setCardBackgroundColor(Color.parseColor(list.get(position).getSubjectColorCode()));

        holder.binding.setSubject(list.get(position));
        // Applies the binding now, so a recycled card never briefly shows the previous subject.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Dataholder extends RecyclerView.ViewHolder {
        SubjectcardlightBinding binding;

        public Dataholder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is set once per holder, and getAdapterPosition gives the row
                    // the holder shows at tap time.
                    Click.onItemClick(getAdapterPosition());
                }
            });

        }
    }
}

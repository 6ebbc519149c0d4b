/*
 * Lists subjects as full cards, each with a color swatch and the bound Subject. Both the card body
 * and its delete button call the same RecycleViewItemClick method with the tapped view and
 * position, so the receiver tells them apart by view. The list is held by reference and never
 * copied.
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
import com.alvonor.studentcalender.constant.RecycleViewItemClick;
import com.alvonor.studentcalender.databinding.SubjectcardBinding;
import com.alvonor.studentcalender.model.Subject;

import java.util.List;

public class SubjectListAdapter extends RecyclerView.Adapter<SubjectListAdapter.SubjectViewHolder> {

    Context context;
    List<Subject> list;
    RecycleViewItemClick click;


    public SubjectListAdapter(Context context, List<Subject> list, RecycleViewItemClick click) {
        this.context = context;
        this.list = list;
        this.click = click;


    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubjectViewHolder(LayoutInflater.from(context).inflate(R.layout.subjectcard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {

        Subject subject = list.get(position);

        // Example: a code "#FF0000" tints the swatch red. A code that parseColor cannot read
        // throws IllegalArgumentException and stops the bind.
        holder.binding.subjectColor.setCardBackgroundColor(Color.parseColor(list.get(position).getSubjectColorCode()));
        holder.binding.setSubject(subject);
        // Forces the pending binding through now instead of on the next frame, so a recycled card
        // never shows the previous subject.
        holder.binding.executePendingBindings();


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        SubjectcardBinding binding;

        public SubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llSubject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.onItemClick(v, getAdapterPosition());
                }
            });

            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it follows the row after inserts or
                    // removals above it.
                    click.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}

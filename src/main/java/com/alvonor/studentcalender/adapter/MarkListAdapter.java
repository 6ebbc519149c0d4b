/*
 * Lists marks grouped by subject. Each row binds a SubjectWithMarks, tints the subject card with
 * its color, and shows the subject header only on the first row of each run of equal subject ids.
 * Empty title and description lines are hidden. Taps on the mark body and on its menu both go to
 * RecycleViewItemClick with the tapped view and position.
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
import com.alvonor.studentcalender.databinding.MarkviewBinding;
import com.alvonor.studentcalender.model.SubjectWithMarks;

import java.util.List;

public class MarkListAdapter extends RecyclerView.Adapter<MarkListAdapter.MarkViewHolder> {

    Context context;
    List<SubjectWithMarks> list;
    RecycleViewItemClick recycleViewItemClick;

    public MarkListAdapter(Context context, List<SubjectWithMarks> list, RecycleViewItemClick recycleViewItemClick) {
        this.context = context;
        this.list = list;
        this.recycleViewItemClick = recycleViewItemClick;
    }

    @NonNull
    @Override
    public MarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MarkViewHolder((LayoutInflater.from(context).inflate(R.layout.markview, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull MarkViewHolder holder, int position) {
        SubjectWithMarks subjectWithMarks = list.get(position);
        // A null entry is skipped, so its row keeps the content of the entry last bound to that
        // holder.
        if (subjectWithMarks != null) {
            holder.markbinding.setMark(subjectWithMarks);
            // Color.parseColor throws IllegalArgumentException on an unreadable code, so each
            // subject needs a valid color string.
            holder.markbinding.subjectCard.setCardBackgroundColor(Color.parseColor(subjectWithMarks.getSubjectColorCode()));
            // Subject header is shown only for the first mark of each subject
            if (position > 0 && list.get(position - 1).getMark().getSubjectId().equals(list.get(position).getMark().getSubjectId())) {
                // Grouping depends on a subject's marks sitting next to each other. Example: with
                // subject ids [3, 3, 5] the header shows at 0 and 2 and is hidden at 1. The ids
                // are compared with equals, so by value.
                holder.markbinding.llSubject.setVisibility(View.GONE);

            } else {
                holder.markbinding.llSubject.setVisibility(View.VISIBLE);

            }


            // isEmpty needs a non-null title. An empty one is set to GONE, so it takes no space in
            // the row.
            if (!subjectWithMarks.getMark().getTitle().isEmpty()) {
                holder.markbinding.title.setVisibility(View.VISIBLE);
            } else {
                holder.markbinding.title.setVisibility(View.GONE);
            }
            if (!subjectWithMarks.getMark().getDescription().isEmpty()) {
                holder.markbinding.description.setVisibility(View.VISIBLE);
            } else {
                holder.markbinding.description.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MarkViewHolder extends RecyclerView.ViewHolder {
        MarkviewBinding markbinding;

        public MarkViewHolder(@NonNull View itemView) {
            super(itemView);
            markbinding = DataBindingUtil.bind(itemView);
            markbinding.llMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycleViewItemClick.onItemClick(v, getAdapterPosition());

                }
            });

            markbinding.markMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same callback as the body tap; the view argument tells the two apart.
                    recycleViewItemClick.onItemClick(v, getAdapterPosition());

                }
            });
        }

    }
}

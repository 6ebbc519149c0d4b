/*
 * Shows a grid of icons whose file names come from ImageModal entries, loading each from the app's
 * asset path with Glide, and reports the tapped position through ItemClick. The inflater is built
 * once from the constructor's context and reused for every row.
 */
package com.alvonor.studentcalender.adapter;

import android.content.Context;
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
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.databinding.ItemIconBinding;
import com.alvonor.studentcalender.model.ImageModal;

import java.util.List;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.iconViewHolder> {
    Context context;
    LayoutInflater inflater;
    List<ImageModal> list;
    ItemClick itemClick;

    public IconAdapter(Context context, List<ImageModal> list, ItemClick recycleViewItemClick) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.itemClick = recycleViewItemClick;
    }

    @NonNull
    @Override
    public iconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View iconview = inflater.inflate(R.layout.item_icon, parent, false);
        return new iconViewHolder(iconview);

    }

    @Override
    public void onBindViewHolder(@NonNull iconViewHolder holder, int position) {
        String iconString = list.get(position).getImageName();
        // The file name is appended to the asset path prefix from AppConstant, so each name must
        // match a file under that path.
        Uri uri = Uri.parse(AppConstant.getPackageResourcePathAsset() + iconString);
        // Glide is scoped to the row's container view but draws into the image view inside it. The
        // load is asynchronous, and rebinding a holder replaces the earlier request on the same
        // image view.
        Glide.with(holder.binding.llMain).load(uri).into(holder.binding.image);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class iconViewHolder extends RecyclerView.ViewHolder {
        ItemIconBinding binding;

        public iconViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at tap time. It is NO_POSITION (-1) if the row is no
                    // longer bound.
                    itemClick.onItemClick(getAdapterPosition());

                }
            });
        }

    }
}

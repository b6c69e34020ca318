/** Stand-in for BRVAH's BaseQuickAdapter: a RecyclerView adapter over a data list, with item clicks. */
package com.chad.library.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    protected abstract void convert(VH holder, T item);

    public T getItem(int position) {
        return data.get(position);
    }

    /** Replaces the items. */
    public void setList(Collection<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends the items. */
    public void addData(Collection<? extends T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The position is fixed when the item is bound; BRVAH reads the holder's adapter position
        // at the tap.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        convert(holder, getItem(position));
    }
}

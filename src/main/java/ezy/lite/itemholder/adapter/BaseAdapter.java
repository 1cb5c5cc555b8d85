package ezy.lite.itemholder.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ezy.lite.itemholder.ItemHolder;

/**
 * 列表适配器: holds the items; on bind sets the holder's position and item, then refreshes it.
 * Changes notify the list unless setNotifyOnChange(false).
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ItemHolder<T>> {

    private final List<T> mItems = new ArrayList<>();
    private boolean mNotifyOnChange = true;

    private View.OnClickListener mOnItemClickListener;
    private View.OnLongClickListener mOnItemLongClickListener;

    @Override
    public void onBindViewHolder(ItemHolder<T> holder, int position) {
        holder.position = position;
        holder.item = getItem(position);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(mOnItemClickListener);
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(mOnItemLongClickListener);
        }
        holder.refresh();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    /**
     * The live list of items: changes made through it show after notifyDataSetChanged.
     */
    public List<T> getList() {
        return mItems;
    }

    /**
     * Whether add, addAll, clear and sort call notifyDataSetChanged. It stays off until set again.
     */
    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    public void add(T item) {
        mItems.add(item);
        notifyIfNeeded();
    }

    public void addAll(Collection<? extends T> items) {
        addAll(items, false);
    }

    /**
     * @param clear 先清空再添加 (replaces the items)
     */
    public void addAll(Collection<? extends T> items, boolean clear) {
        if (clear) mItems.clear();
        mItems.addAll(items);
        notifyIfNeeded();
    }

    public void clear() {
        mItems.clear();
        notifyIfNeeded();
    }

    /**
     * The listener gets the item view; ItemHolder.from(view) gives its holder.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(View.OnLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    protected void notifyIfNeeded() {
        if (mNotifyOnChange) notifyDataSetChanged();
    }
}

package ezy.lite.itemholder.adapter;

import android.view.ViewGroup;

import java.util.Collections;
import java.util.Comparator;

import ezy.lite.itemholder.ItemHolder;

/**
 * 单一类型的列表适配器: every item is shown by a holder of class H, inflated from its @ItemLayout
 * (or from the layout given to the constructor).
 */
public class ItemAdapter<T, H extends ItemHolder<T>> extends BaseAdapter<T> {

    private final Class<H> mHolderClass;
    private final int mLayoutId;

    public ItemAdapter(Class<H> holderClass) {
        this(holderClass, 0);
    }

    public ItemAdapter(Class<H> holderClass, int layoutId) {
        mHolderClass = holderClass;
        mLayoutId = layoutId;
    }

    @Override
    public ItemHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return ItemHolder.create(mHolderClass, parent, mLayoutId);
    }

    public void sort(Comparator<? super T> comparator) {
        Collections.sort(getList(), comparator);
        notifyIfNeeded();
    }
}

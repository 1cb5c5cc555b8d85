package ezy.lite.itemholder.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * 多类型的列表适配器: the view type of an item is the @ItemLayout id of its holder. By default the
 * holder is the first one whose @ItemClass the item is an instance of (else the first holder);
 * override getItemViewType to choose otherwise.
 */
public class ItemTypedAdapter<T> extends BaseAdapter<T> {

    private final Class<? extends ItemHolder>[] mHolderClasses;
    private final SparseArray<Class<? extends ItemHolder>> mHolders = new SparseArray<>();

    @SafeVarargs
    public ItemTypedAdapter(Class<? extends ItemHolder>... holderClasses) {
        mHolderClasses = holderClasses;
        for (Class<? extends ItemHolder> clazz : holderClasses) {
            mHolders.put(layoutOf(clazz), clazz);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        for (Class<? extends ItemHolder> clazz : mHolderClasses) {
            ItemClass itemClass = clazz.getAnnotation(ItemClass.class);
            if (itemClass != null && itemClass.value().isInstance(item)) {
                return layoutOf(clazz);
            }
        }
        return layoutOf(mHolderClasses[0]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ItemHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return ItemHolder.create(mHolders.get(viewType), parent, viewType);
    }

    private static int layoutOf(Class<? extends ItemHolder> clazz) {
        return clazz.getAnnotation(ItemLayout.class).value();
    }
}

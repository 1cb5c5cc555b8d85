package ezy.lite.itemholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import ezy.lite.exception.SystemException;
import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * 列表条目. The adapter sets position and item, then calls refresh.
 */
public abstract class ItemHolder<T> extends RecyclerView.ViewHolder {

    /** 条目数据 */
    public T item;
    /** 条目在适配器中的位置 */
    public int position;

    private RecyclerView mParent;

    public ItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * 根据item刷新视图
     */
    public void refresh() {
    }

    /**
     * The list this holder was created for. It is known from creation on, so it is set during
     * the first bind too, before itemView is attached.
     */
    public RecyclerView getParent() {
        if (mParent == null) {
            ViewParent parent = itemView.getParent();
            if (parent instanceof RecyclerView) return (RecyclerView) parent;
        }
        return mParent;
    }

    /**
     * Inflates layoutId (or the holder's @ItemLayout when layoutId is 0) into parent and creates
     * the holder through its (View) constructor.
     */
    public static <H extends ItemHolder> H create(Class<H> clazz, ViewGroup parent, int layoutId) {
        if (layoutId == 0) {
            layoutId = clazz.getAnnotation(ItemLayout.class).value();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        H holder;
        try {
            Constructor<H> constructor = clazz.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            holder = constructor.newInstance(view);
        } catch (InvocationTargetException e) {
            throw SystemException.wrap(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw SystemException.wrap(e);
        }
        if (parent instanceof RecyclerView) {
            ((ItemHolder<?>) holder).mParent = (RecyclerView) parent;
        }
        return holder;
    }

    /**
     * The holder of an item view, or of any view inside it; null when the view is not in a list
     * or its holder is not an ItemHolder.
     */
    @SuppressWarnings("unchecked")
    public static <H extends ItemHolder> H from(View view) {
        View child = view;
        ViewParent parent = child.getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            child = (View) parent;
            parent = child.getParent();
        }
        if (parent instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) parent).getChildViewHolder(child);
            if (holder instanceof ItemHolder) return (H) holder;
        }
        return null;
    }

    /**
     * The first holder shown in the list for which matcher.equals(holder) is true, or null.
     */
    @SuppressWarnings("unchecked")
    public static <H extends ItemHolder> H find(RecyclerView recyclerView, Object matcher) {
        for (int i = 0, count = recyclerView.getChildCount(); i < count; i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof ItemHolder && matcher.equals(holder)) return (H) holder;
        }
        return null;
    }
}

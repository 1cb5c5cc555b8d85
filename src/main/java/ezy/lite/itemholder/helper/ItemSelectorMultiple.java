/*
 * Tracks multi-selection for a RecyclerView in three structures kept in step: a
 * position-to-checked map, a map from stable item id to position (filled only when the adapter has
 * stable ids), and a checked count. Clicks, toggle, setChecked, toggleAll and clear change those
 * structures and then repaint the attached children through setViewChecked, which uses Checkable
 * when the view supports it and the activated state otherwise. After the adapter's data changes,
 * onAdapterDataChanged rebuilds the position map from the saved ids. setIsEnable registers the
 * instance as a tag on the RecyclerView so from() can find it.
 */
package ezy.lite.itemholder.helper;

import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Checkable;

import ezy.lite.R;
import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.adapter.BaseAdapter;

/**
 * 多选
 */
public class ItemSelectorMultiple implements View.OnClickListener {

    private final RecyclerView mRecyclerView;
    private final BaseAdapter mAdapter;

    private SparseBooleanArray mCheckedStates = new SparseBooleanArray();
    /**
     * Keys are stable item ids and values the position where each was last seen; iteration runs in
     * ascending id order.
     */
    private LongSparseArray<Integer> mCheckedIdStates = new LongSparseArray<>();
    private int mCheckedCount;

    public ItemSelectorMultiple(RecyclerView recyclerView, BaseAdapter adapter) {
        mRecyclerView = recyclerView;
        mAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // v must be a child of the RecyclerView so that its adapter position can be resolved.
        toggle(mRecyclerView.getChildAdapterPosition(v));
    }

    /**
     * 获得勾选的数量
     */
    public int getCheckedCount() {
        return mCheckedCount;
    }

    /**
     * 获得勾选的位置列表
     */
    public SparseBooleanArray getCheckedPositions() {
        return mCheckedStates;
    }

    /**
     * 获得勾选的ID列表
     */
    public long[] getCheckedIds() {
        // Ids come back in ascending id order, not selection order, and the array is empty when
        // the adapter lacks stable ids.
        int count = mCheckedIdStates.size();
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            ids[i] = mCheckedIdStates.keyAt(i);
        }
        return ids;
    }

    /**
     * 设置是否支持勾选
     */
    public void setIsEnable(boolean value) {
        mRecyclerView.setTag(R.id.ItemHolder_item_selector_multiple, !value ? null : this);
    }

    /**
     * 切换item勾选状态
     */
    public void toggle(int position) {
        setChecked(position, !mCheckedStates.get(position));
    }

    /**
     * 判断第position项是否勾选
     */
    public boolean isChecked(int position) {
        return mCheckedStates.get(position);
    }

    /**
     * 设置第position处的勾选状态
     */
    public void setChecked(int position, boolean checked) {
        // Setting an item to the state it already has does nothing, so the count is never changed
        // twice for the same item.
        if (mCheckedStates.get(position) != checked) {
            //　更新列表
            mCheckedStates.put(position, checked);

            // 更新ID列表
            if (mAdapter.hasStableIds()) {
                if (checked) {
                    mCheckedIdStates.put(mAdapter.getItemId(position), position);
                } else {
                    mCheckedIdStates.delete(mAdapter.getItemId(position));
                }
            }

            // 更新个数
            if (checked)
                mCheckedCount++;
            else
                mCheckedCount--;

            // 更新UI
            update(position, checked);
        }
    }

    /**
     * 清除选择
     */
    public void clear() {
        mCheckedStates.clear();
        mCheckedIdStates.clear();
        mCheckedCount = 0;
        updateAll();
    }

    /**
     * 获取视图的位置
     */
    public int indexOf(View view) {
        ItemHolder holder = ItemHolder.from(view);
        return holder == null ? -1 : holder.position;
    }

    /**
     * 刷新第pos项的UI
     */
    private void update(int pos, boolean checked){
        // Only attached children are repainted; positions that are off screen keep only their
        // stored state.
        for (int index = 0, count = mRecyclerView.getChildCount(); index < count; index++) {
            View view = mRecyclerView.getChildAt(index);
            ItemHolder holder = ItemHolder.from(view);
            if (holder != null && pos == holder.position) {
                setViewChecked(view, checked);
            }
        }
    }

    /**
     * 刷新所有UI
     */
    private void updateAll() {
        for (int index = 0, count = mRecyclerView.getChildCount(); index < count; index++) {
            View view = mRecyclerView.getChildAt(index);
            int pos = indexOf(view);
            if (pos != -1) {
                setViewChecked(view, mCheckedStates.get(pos));
            }
        }
    }

    /**
     * 全选/全不选
     */
    public void toggleAll() {
        // Selects everything unless every item is already checked; with 3 of 5 checked, checked is
        // true and all 5 become checked, while with 5 of 5 it is false and all are cleared.
        boolean checked = mCheckedCount != mAdapter.getItemCount();

        mCheckedStates.clear();
        mCheckedIdStates.clear();
        mCheckedCount = 0;

        for (int i = 0, n = mAdapter.getItemCount(); i < n; i++) {

            // When unchecking, each position is still written as false rather than being left
            // absent.
            mCheckedStates.put(i, checked);

            if (checked && mAdapter.hasStableIds())
                mCheckedIdStates.put(mAdapter.getItemId(i), i);
            if (checked)
                mCheckedCount++;
        }

        updateAll();
    }


    /**
     * 当数据集变化时调用，用于调整选择
     */
    public void onAdapterDataChanged() {

        // 如果不支持唯一id，则不应调用该方法
        if (!mAdapter.hasStableIds())
            return;

        // 调整
        int itemCount = mAdapter.getItemCount();
        mCheckedStates.clear();
        for (int j = 0; j < mCheckedIdStates.size(); j++) {
            long id = mCheckedIdStates.keyAt(j);
            int i = mCheckedIdStates.valueAt(j);

            // A saved position past the end of the list counts as a mismatch, so the id is then
            // searched for.
            long tid = i < itemCount ? mAdapter.getItemId(i) : RecyclerView.NO_ID;
            if (i >= itemCount || id != tid) {
                // Searches positions i-10 through i+9, clamped to the list; for i = 3 with 50
                // items that is 0 to 12, and the first match becomes the item's new position.
                boolean find = false;
                // 在原位置前后10项内查找
                for (int k = Math.max(0, i - 10), max = Math.min(i + 10, itemCount); k < max; k++) {
                    tid = mAdapter.getItemId(k);
                    if (id == tid) {
                        find = true;
                        mCheckedStates.put(k, true);
                        mCheckedIdStates.setValueAt(j, k);
                        break;
                    }
                }

                // 未找到就删除
                if (!find) {
                    mCheckedIdStates.delete(id);
                    mCheckedCount--;
                    // Deleting shifts later entries down one slot, so j steps back to visit the
                    // entry that has moved into slot j.
                    j--;
                }
            } else {
                mCheckedStates.put(i, true);
            }
        }
    }

    /**
     * 设置视图的勾选状态
     */
    static void setViewChecked(View view, boolean checked) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        } else {
            view.setActivated(checked);
        }
    }

    /**
     * Returns the instance registered by setIsEnable(true), or null when none is registered or
     * recyclerView is null.
     */
    public static ItemSelectorMultiple from(RecyclerView recyclerView) {
        return recyclerView == null ? null : (ItemSelectorMultiple) recyclerView.getTag(R.id.ItemHolder_item_selector_multiple);
    }
}

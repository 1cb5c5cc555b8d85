/*
 * Keeps a single selected position for a RecyclerView, with INVALID_POSITION meaning that nothing
 * is selected. select, toggle and clear change that one field and then repaint every attached
 * child, marking as checked only the child whose adapter position equals it. setIsEnable stores
 * the instance as a tag so from() can retrieve it.
 */
package ezy.lite.itemholder.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;

import ezy.lite.R;

/**
 * 单选
 */
public class ItemSelectorSingle implements View.OnClickListener {

    public static final int INVALID_POSITION = -1;

    private final RecyclerView mRecyclerView;
    /**
     * Held as a plain adapter position, so it is not shifted when items are inserted or removed.
     */
    private int mSelectionPosition = INVALID_POSITION;

    public ItemSelectorSingle(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }


    /**
     * 点击切换该项的选中状态
     */
    @Override
    public void onClick(View v) {
        toggle(mRecyclerView.getChildAdapterPosition(v));
    }

    /**
     * 设置是否支持单选
     */
    public void setIsEnable(boolean value) {
        mRecyclerView.setTag(R.id.ItemHolder_item_selector_single, !value ? null : this);
    }

    /**
     * 获得当前被选中项的位置
     */
    public int getSelectionPosition() {
        return mSelectionPosition;
    }

    /**
     * 判断第position项是否勾选
     */
    public boolean isSelected(int position) {
        return mSelectionPosition == position;
    }

    /**
     * 选中第position项
     */
    public void select(int position) {
        mSelectionPosition = position;
        update();
    }

    /**
     * 切换item的勾选状态
     */
    public void toggle(int position) {
        // Toggling the selected position clears it, and toggling any other position moves the
        // selection there; with 2 selected, toggle(2) gives -1 and toggle(5) gives 5.
        if (mSelectionPosition == position)
            mSelectionPosition = INVALID_POSITION;
        else
            mSelectionPosition = position;
        update();
    }

    /**
     * 清除选择
     */
    public void clear() {
        mSelectionPosition = INVALID_POSITION;
        update();
    }

    /**
     * 刷新UI
     */
    private void update() {
        // Every attached child is rewritten, which unchecks the previously selected view without
        // having to remember which view it was.
        for (int index = 0, count = mRecyclerView.getChildCount(); index < count; index++) {
            View view = mRecyclerView.getChildAt(index);
            int pos = mRecyclerView.getChildAdapterPosition(view);
            setViewChecked(view, mSelectionPosition == pos);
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

    public static ItemSelectorSingle from(RecyclerView recyclerView) {
        return recyclerView == null ? null : (ItemSelectorSingle) recyclerView.getTag(R.id.ItemHolder_item_selector_single);
    }
}

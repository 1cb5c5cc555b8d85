/*
 * Item holder whose view is bound once, in the constructor, so subclasses reach its views through
 * binding instead of looking them up.
 */
package com.gallelix.happybuy.common.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import ezy.lite.itemholder.ItemHolder;

/**
 * 条目视图已是绑定布局的 holder
 */
public abstract class BindingHolder<T, B extends ViewDataBinding> extends ItemHolder<T> {

    protected B binding;

    public BindingHolder(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
    }
}

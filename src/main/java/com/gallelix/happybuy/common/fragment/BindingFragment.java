/*
 * Fragment whose view comes from the binding layout the subclass names in getLayoutId; the binding
 * is made in onCreateView and kept for the subclass.
 */
package com.gallelix.happybuy.common.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 用 getLayoutId() 的绑定布局作为视图的 fragment
 */
public abstract class BindingFragment<B extends ViewDataBinding> extends BaseFragment {

    protected B binding;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the returned root is added to container by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }
}

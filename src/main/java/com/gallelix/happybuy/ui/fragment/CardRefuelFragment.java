/*
 * Shows the refuel card screen by inflating fragment_card_refuel through BindingFragment, adding
 * no behavior beyond the base view setup.
 */
package com.gallelix.happybuy.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.fragment.BindingFragment;
import com.gallelix.happybuy.databinding.FragmentCardMobileBinding;

public class CardRefuelFragment extends BindingFragment<FragmentCardMobileBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_refuel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}

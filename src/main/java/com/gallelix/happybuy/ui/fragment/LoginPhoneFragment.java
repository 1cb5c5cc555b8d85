/*
 * Hosts the username and password login form. The validator watches the two fields and the login
 * button, and only when it reports success does the success callback read the fields, hide the
 * keyboard and call the login API. A successful response clears the form and records the username
 * in the PREF_ACCOUNTS string set in preferences and in the dropdown adapter. It then hands the
 * password and returned data to Global.login and closes the hosting activity. The same stored set
 * seeds the username dropdown each time the view is created, so names used earlier are offered as
 * suggestions.
 */
package com.gallelix.happybuy.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.fragment.BaseFragment;
import com.gallelix.happybuy.databinding.LayoutLoginBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.AccountGetbackActivity;
import com.gallelix.happybuy.ui.AccountRegisterActivity;
import com.gallelix.happybuy.ui.MainActivity;
import com.gallelix.happybuy.util.validator.LoginValidator;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

import java.util.HashSet;
import java.util.Set;

/**
 * 登录
 */
public class LoginPhoneFragment extends BaseFragment implements View.OnClickListener {
    LayoutLoginBinding binding;
    LoginValidator mValidator;
    ArrayAdapter mAdapterAccounts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_login, container, false);
        // Tells the layout whether the fragment sits inside MainActivity rather than on its own
        // login screen; what that changes is decided by the layout.
        binding.setIsMain((getActivity() instanceof MainActivity));
        binding.setListener(this);
        // The success lambda uses mAdapterAccounts, which is assigned further down. This works
        // because the lambda only runs after a login tap, by which time onCreateView has finished
        // and the adapter exists.
        mValidator = new LoginValidator(binding.txtUsername, binding.txtPassword)
                .clicked(binding.btnLogin)
                .succeeded(() -> {
                    final String username = UI.toString(binding.txtUsername);
                    final String password = UI.toString(binding.txtPassword);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                    API.main().login(username, password, Global.getPushId())
                            .compose(checkOn())
                            .subscribe(result -> {
                                binding.txtUsername.setText("");
                                binding.txtPassword.setText("");
                                // The set is read, extended and written back whole, so a username
                                // already stored is kept once; with no preference saved yet it
                                // starts from an empty set.
                                Set<String> accounts = Prefs.get("PREF_ACCOUNTS", new HashSet<>());
                                LogUtil.e("===>" + accounts.getClass().toString());
                                accounts.add(username);
                                Prefs.apply("PREF_ACCOUNTS", accounts);
                                mAdapterAccounts.add(username);
                                Global.login(password, result.data);
                                getActivity().finish();
                                //首次登陆,跳转到个人中心
                                if (result.data.isFirstLogin) {
                                    Route.go(getContext(), "lxdb://main/my");
                                }
                            });
                });
        mAdapterAccounts = new ArrayAdapter(getActivity(), R.layout.item_dropdown);
        // Suggestions come straight from the stored set, so with nothing saved the dropdown starts
        // empty, and no particular order is imposed on them.
        mAdapterAccounts.addAll(Prefs.get("PREF_ACCOUNTS", new HashSet()));
        binding.txtUsername.setAdapter(mAdapterAccounts);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is dismissed on every click, including clicks on views that match no case
        // below.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            case R.id.btn_forget:
                ContextUtil.startActivity(getActivity(), AccountGetbackActivity.class);
                break;
            case R.id.btn_phone_register:
                ContextUtil.startActivity(getActivity(), AccountRegisterActivity.class);
                break;
        }
    }

}

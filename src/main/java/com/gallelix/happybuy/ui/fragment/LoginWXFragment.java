/*
 * Offers third-party login through QQ and WeChat, plus a link to phone login and a dialog of other
 * options. Each SDK wrapper is created lazily on its first tap and kept in a field. Those fields
 * matter later because authorization results arrive as Login3rdResultEvent posts on RxBus, and the
 * subscription made in onCreateView forwards each one to whichever wrappers exist. When an
 * authorize callback fires, login3rd sends the platform name, open id and token to the server
 * behind a progress indicator, then stores the session through Global.login and, only inside
 * LoginActivity, closes the screen.
 */
package com.gallelix.happybuy.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.fragment.BaseFragment;
import com.gallelix.happybuy.databinding.LayoutLoginWxBinding;
import com.gallelix.happybuy.event.Login3rdResultEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.LoginActivity;
import com.gallelix.happybuy.ui.LoginPhoneActivity;
import com.gallelix.happybuy.ui.MainActivity;
import com.gallelix.happybuy.ui.dialog.LoginSelectDialog;
import com.gallelix.happybuy.util.ProgressOperator;
import com.gallelix.happybuy.util.RxBus;
import com.gallelix.happybuy.wxapi.QQSdk;
import com.gallelix.happybuy.wxapi.WechatSdk;
import com.gallelix.happybuy.wxapi.WeiboSdk;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

/**
 * 登录
 */
public class LoginWXFragment extends BaseFragment implements View.OnClickListener {
    LayoutLoginWxBinding binding;
    WeiboSdk mWeiboSdk;
    WechatSdk mWechatSdk;
    QQSdk mQQSdk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_login_wx, container, false);
        binding.setIsMain((getActivity() instanceof MainActivity));
        binding.setListener(this);
        // Activity results reach this fragment as bus events, not through onActivityResult. The
        // subscription is composed with bindToLifecycle from the base fragment.
        RxBus.ofType(Login3rdResultEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    LogUtil.e("requestCode = " + event.requestCode + ", resultCode = " + event.resultCode);
                    // Every event goes to all created wrappers with the same request and result
                    // codes, so each wrapper must tell its own result apart. A null field means
                    // that wrapper has not been created, and it is skipped.
                    if (mWechatSdk != null) mWechatSdk.onActivityResult(event.requestCode, event.resultCode, event.data);
                    if (mWeiboSdk != null) mWeiboSdk.onActivityResult(event.requestCode, event.resultCode, event.data);
                    if (mQQSdk != null) mQQSdk.onActivityResult(event.requestCode, event.resultCode, event.data);
                });
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            case R.id.btn_other:
                // The dialog receives this fragment as well as the context.
                new LoginSelectDialog(getContext(), this).show();
                break;
            case R.id.btn_qq:
                // UI.isFastClick(1000) gates the tap, so a repeat judged too quick does not start
                // a second authorization. The wrapper is built once and reused on later taps.
                if (!UI.isFastClick(1000)){
                    if (mQQSdk == null)
                        mQQSdk = new QQSdk(getActivity(), "YOUR_QQ_APP_ID");
                    // QQ supplies both an open id and an access token, and both are forwarded
                    // unchanged to login3rd.
                    mQQSdk.authorize((QQToken info) -> {
                        LogUtil.e("qq ===> id = " + info.getOpenId());
                        login3rd("QQ", info.getOpenId(), info.getAccessToken(), "QQ登陆中...");
                    });
                }

                break;
            case R.id.btn_weixin:
                if (!UI.isFastClick(1000)){
                    if (mWechatSdk == null)
                        mWechatSdk = new WechatSdk(getActivity(), "YOUR_WECHAT_APP_ID");
                    mWechatSdk.authorize((SendAuth.Resp info) ->{ //info.code是换取AccessToken的authorization_code
                                                                    LogUtil.e("wechat ===> state = " + info.state);
                                                                    // WeChat provides no open id at this point, so an
                                                                    // empty string fills that slot and the code travels
                                                                    // in the token slot.
                                                                    login3rd("Wechat", "", info.code, "微信登陆中...");
                                                                });
                }

                break;
            case R.id.btn_phone:
                // Phone login opens as a separate activity, and this fragment does not finish.
                ContextUtil.startActivity(getContext(), LoginPhoneActivity.class);
                break;
        }
    }

    /**
     * platform is the literal name sent to the server, "QQ" or "Wechat" from the callers above.
     * tips is the text shown by ProgressOperator while the request runs.
     */
    void login3rd(String platform, String openId, String token, String tips) {
        API.main().login3rd(platform, openId, token, Global.getPushId())
                .compose(checkOn())
                .lift(new ProgressOperator<>(getActivity(), tips))
                .subscribe(result -> {
                    UI.showToast(getActivity(), "登录成功");
                    // The full token is passed to Global.login.
                    Global.login(token, result.data);
                    // When hosted elsewhere, such as in MainActivity, the screen stays open after
                    // a successful login, and only the toast and Global.login take effect.
                    if (getActivity() instanceof LoginActivity) {
                        getActivity().finish();
                        //首次登陆,跳转到个人中心
                        if (result.data.isFirstLogin) {
                            Route.go(getContext(), "lxdb://main/my");
                        }
                    }
                });
    }
}

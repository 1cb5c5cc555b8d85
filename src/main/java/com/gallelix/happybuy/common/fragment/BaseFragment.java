/*
 * Base fragment that gives subclasses RxJava response transformers built by API for this fragment,
 * and reports each resume and pause to MobclickAgent with the host activity.
 */
package com.gallelix.happybuy.common.fragment;

import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Response;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import rx.Observable;

public class BaseFragment extends RxFragment {
    /**
     * Pass the result to Observable.compose; the transformer itself comes from API.checkOn for
     * this fragment.
     */
    public <T extends Response> Observable.Transformer<T, T> checkOn() {
        return API.checkOn(this);
    }

    public <T extends Response> Observable.Transformer<T, T> catchOn() {
        return API.catchOn(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        // The interval is in milliseconds, so 10000 is 10 seconds, and it is set again on each
        // resume.
        MobclickAgent.setSessionContinueMillis(10000);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}

/*
 * Stand-in for the QQ SDK (com.tencent.connect / com.tencent.tauth, qqopensdk), which no registry
 * serves: the callback of a sign-in or share request.
 */
package com.tencent.tauth;

public interface IUiListener {

    /**
     * response is the answer's JSONObject.
     */
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}

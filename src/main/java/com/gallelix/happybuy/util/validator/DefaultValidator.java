/*
 * Wraps a Saripaar Validator whose listener is this object. init builds it over the subclass's
 * annotated fields, validate runs it, and the library calls back onValidationSucceeded or
 * onValidationFailed. clicked and succeeded return this, cast to the subclass, so setup calls can
 * be chained.
 */
package com.gallelix.happybuy.util.validator;

import android.content.Context;
import android.view.View;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import ezy.lite.util.UI;

import java.text.ParseException;
import java.util.List;

/**
 * 表单验证基类: 子类用 Saripaar 注解标注字段后调用 init(this)。
 * 按 @Order 依次检查, 第一个错误以 toast 提示; 全部通过时调用 succeeded 给的回调。
 */
public abstract class DefaultValidator implements Validator.ValidationListener {

    Validator mValidator;
    OnValidationSucceeded mSucceeded;

    /**
     * Must run before validate or clicked is used, or mValidator is still null.
     */
    protected void init(Object controller) {
        mValidator = new Validator(controller);
        // IMMEDIATE stops at the first failing rule.
        mValidator.setValidationMode(Validator.Mode.IMMEDIATE);
        mValidator.setValidationListener(this);
    }

    /**
     * 点击 trigger 时验证
     */
    @SuppressWarnings("unchecked")
    public <V extends DefaultValidator> V clicked(View trigger) {
        trigger.setOnClickListener(v -> validate());
        return (V) this;
    }

    @SuppressWarnings("unchecked")
    public <V extends DefaultValidator> V succeeded(OnValidationSucceeded succeeded) {
        mSucceeded = succeeded;
        return (V) this;
    }

    public void validate() {
        mValidator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        if (mSucceeded == null) return;
        // A ParseException thrown by the callback is printed and not passed on.
        try {
            mSucceeded.onValidateSuccess();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        ValidationError error = errors.get(0);
        Context context = error.getView().getContext();
        UI.showToast(context, error.getFailedRules().get(0).getMessage(context));
    }
}

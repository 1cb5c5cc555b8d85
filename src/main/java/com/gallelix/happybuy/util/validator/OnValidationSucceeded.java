/*
 * Callback run after validation succeeds; it may throw ParseException.
 */
package com.gallelix.happybuy.util.validator;

import java.text.ParseException;

public interface OnValidationSucceeded {
    void onValidateSuccess() throws ParseException;
}

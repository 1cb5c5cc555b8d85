/*
 * Callback that receives the Saripaar ValidationError list when validation fails.
 */
package com.gallelix.happybuy.util.validator;

import com.mobsandgeeks.saripaar.ValidationError;

import java.util.List;

public interface OnValidationFailed {
    void onValidationFailed(List<ValidationError> errors);
}

/*
 * Callback for the continue and cancel buttons of SwipDialog.
 */
package com.soldedor.midasprincipal.util.customView;

public interface OnDialogSelect {

    public void onSuccess();
    public void onCancel();
}

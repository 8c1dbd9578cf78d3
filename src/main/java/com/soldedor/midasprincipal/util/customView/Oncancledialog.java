/*
 * Callback fired when a LoaderDialog's cancel or stop control is tapped.
 */
package com.soldedor.midasprincipal.util.customView;

public interface Oncancledialog
{
    public void onCancel();
}

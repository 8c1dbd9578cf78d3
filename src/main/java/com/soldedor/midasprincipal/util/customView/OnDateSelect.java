/*
 * Callback receiving a picked date as a dashed string and a display string.
 */
package com.soldedor.midasprincipal.util.customView;

public interface OnDateSelect
{
    public void onDateSelect(String finaldate, String stringdate);
}

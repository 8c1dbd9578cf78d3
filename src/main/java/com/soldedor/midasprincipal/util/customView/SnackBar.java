/*
 * Shows a long-duration Snackbar on the given view, with a red background from View or a green one
 * from ViewSuccess. Both methods style the message text the same way.
 */
package com.soldedor.midasprincipal.util.customView;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public class SnackBar
{
    public static  void View(Activity activity, View view, String msg) {
        Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(activity.getResources().getColor(android.R.color.holo_red_dark));
        // The message TextView is found by the Snackbar's own snackbar_text id, then centred and
        // limited to two lines with an ellipsis at the end.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setWidth(sbView.getWidth());
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(2);
        snackbar.show();
    }

    public static void ViewSuccess(Activity activity, View view, String msg) {
        Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        // Only the background colour differs from View.
        sbView.setBackgroundColor(activity.getResources().getColor(android.R.color.holo_green_dark));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setWidth(sbView.getWidth());
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(2);
        snackbar.show();

    }
}

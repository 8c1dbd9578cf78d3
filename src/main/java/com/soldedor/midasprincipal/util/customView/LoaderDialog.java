/*
 * Wraps a title-less dialog that shows a message with either a determinate download bar or an
 * indeterminate spinner, chosen once by the start flag. Callers chain show, setmsg, progress and
 * dismiss. setCancle turns off back-key and outside-touch cancelling and wires the cancel and stop
 * controls to report to an Oncancledialog before dismissing.
 */
package com.soldedor.midasprincipal.util.customView;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public class LoaderDialog {
    Dialog dialog;
    TextView text;
    ProgressBar downloadprg;
    ProgressBar progressBar1;
    ImageView cancel;
    TextView stopd;
    Boolean started = false;
    public LoaderDialog(Activity activity, String msg,Boolean start) {
        this.started=start;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loader);
        downloadprg = dialog.findViewById(R.id.downloadprg);
        progressBar1 = dialog.findViewById(R.id.progressBar1);
        text = dialog.findViewById(R.id.text);
        stopd = dialog.findViewById(R.id.stopd);
        cancel = dialog.findViewById(R.id.cancel);
        text.setText(msg);
        // True selects download mode: the determinate bar and the stop control show, while the
        // spinner and cancel icon are hidden. False is the reverse.
        if (start) {
            progressBar1.setVisibility(View.GONE);
            downloadprg.setVisibility(View.VISIBLE);
            stopd.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.GONE);
        }else {
            progressBar1.setVisibility(View.VISIBLE);
            downloadprg.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            stopd.setVisibility(View.GONE);
        }
    }

    /**
     * Only visible in download mode; the value is read against the bar's maximum from the layout.
     */
    public void progress(int prog) {
        downloadprg.setProgress(prog);
    }
    public LoaderDialog show() {
        dialog.show();
        return this;
    }
    public LoaderDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public LoaderDialog setmsg(String msg) {
        text.setText(msg);
        return this;
    }

    public LoaderDialog setCancle(final Oncancledialog cl) {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // In spinner mode the cancel icon is made visible; in download mode only the stop control
        // is offered.
        if (!started) {
            cancel.setVisibility(View.VISIBLE);

        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cl.onCancel();
                dismiss();
            }
        });
        stopd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cl.onCancel();
                dismiss();
            }
        });
        return this;
    }
}

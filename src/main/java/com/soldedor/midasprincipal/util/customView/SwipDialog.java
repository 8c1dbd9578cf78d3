/*
 * Confirmation dialog built from dialog_expire_confirm and shown through SwipeDismissDialog. The
 * constructor wires the continue and cancel buttons but does not show the dialog. Callers may
 * chain setmsg, setyes and setno to change the message and button labels, then call show. Each
 * button dismisses first, then calls onSuccess or onCancel on the listener if one was given.
 */
package com.soldedor.midasprincipal.util.customView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.andreilisun.swipedismissdialog.SwipeDismissDialog;
import com.soldedor.midasprincipal.R;

public class SwipDialog {
    SwipeDismissDialog swipeDialog;
    Button cntn;
    Button cancel;
    TextView msg;
    OnDialogSelect cl = null;

    /**
     * The no-argument constructor leaves every field null, so show and the setters throw
     * NullPointerException on such an instance.
     */
    public SwipDialog() {
    }
    public SwipDialog(final Activity activity, String message, final OnDialogSelect listener) {
        View contentView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_expire_confirm, null);
        cntn = contentView.findViewById(R.id.cntn);
        cancel = contentView.findViewById(R.id.cancel);
        msg = contentView.findViewById(R.id.msg);
        msg.setText(message);
        cl = listener;
        swipeDialog =
                new SwipeDismissDialog.Builder(activity)
                        .setView(contentView)
                        .build();
        cntn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipeDialog.dismiss();
                if (cl!=null){
                    cl.onSuccess();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipeDialog.dismiss();
                if (cl!=null){
                    cl.onCancel();
                }
            }
        });
    }

    public SwipDialog show() {
        swipeDialog.show();
        return this;
    }

    public SwipDialog setmsg(String message) {
        msg.setText(message);
        return this;
    }

    public SwipDialog setyes(String yes) {
        cntn.setText(yes);
        return this;
    }

    public SwipDialog setno(String no) {
        cancel.setText(no);
        return this;
    }


}

package com.github.andreilisun.swipedismissdialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the swipe-dismiss dialog library, which no registry serves: show() lays the
 * given view over the activity, centred, and dismiss() removes it again. It has no swipe.
 */
public class SwipeDismissDialog extends FrameLayout {

    SwipeDismissDialog(Context context, View view) {
        super(context);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public SwipeDismissDialog show() {
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this);
        return this;
    }

    public void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
    }

    public static class Builder {
        Context context;
        View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public SwipeDismissDialog build() {
            return new SwipeDismissDialog(context, view);
        }
    }
}

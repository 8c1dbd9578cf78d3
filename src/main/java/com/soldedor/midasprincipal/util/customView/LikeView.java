/*
 * Compound view that inflates the viewlike layout into itself and exposes its like and comment
 * rows as public fields, so callers can attach their own click handlers.
 */
package com.soldedor.midasprincipal.util.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.soldedor.midasprincipal.R;

public class LikeView extends LinearLayout {
    View rootView;
    public LinearLayout like;
    public LinearLayout comment;
    public LikeView(Context context) {
        super(context);
        init(context);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated layout as this view's children, so
        // rootView is this view itself.
        rootView = inflate(context, R.layout.viewlike, this);
        like = rootView.findViewById(R.id.like);
        comment = rootView.findViewById(R.id.comment);
    }


}

/*
 * Builds and immediately shows a two-option language picker from the dialog_language layout.
 * Tapping either row stores the chosen code in SplashActivity.sl and in the "selectedlanguage"
 * preference, applies it through Locales.changeLocale on the given activity, then calls the
 * listener and closes the dialog.
 */
package com.soldedor.midasprincipal.util.customView;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.util.Locales;
import com.soldedor.midasprincipal.util.UserDetail;

public class LanguageDialog {
    Dialog dialog;
    LinearLayout lng_nepali;
    LinearLayout lng_english;
    Activity activity;
    public LanguageDialog() {
    }

    /**
     * The listener is called without a null check, so it must be non-null; it runs only after the
     * preference and locale have been updated.
     */
    public LanguageDialog(final Activity activity, final LangInterface listener) {
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_language);
        dialog.setTitle(null);
        lng_nepali = dialog.findViewById(R.id.lng_nepali);
        lng_english = dialog.findViewById(R.id.lng_english);
        lng_nepali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "np" here and "en" in the other handler are the only codes this dialog writes.
                SplashActivity.sl = "np";
                UserDetail.setPref("selectedlanguage", "np");
                Locales.changeLocale(SplashActivity.sl, activity);
                listener.OnSelected();
                dialog.dismiss();
            }
        });
        lng_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashActivity.sl = "en";
                UserDetail.setPref("selectedlanguage", "en");
                Locales.changeLocale(SplashActivity.sl, activity);
                listener.OnSelected();
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}

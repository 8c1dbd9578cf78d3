package com.soldedor.midasprincipal;

import android.app.Application;

import com.soldedor.midasprincipal.util.UserDetail;

/**
 * Named in the manifest: hands UserDetail the application's context at start.
 */
public class MidasApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UserDetail.context = getApplicationContext();
    }
}

package com.soldedor.midasprincipal;

/**
 * The app's splash screen is not part of this library; only the language code that the
 * views read and LanguageDialog sets lives here: "np" or "en".
 */
public class SplashActivity {
    public static String sl;
}

package com.soldedor.midasprincipal.util.customView;

/**
 * LanguageDialog calls this once the chosen language is stored and applied.
 */
public interface LangInterface {
    public void OnSelected();
}

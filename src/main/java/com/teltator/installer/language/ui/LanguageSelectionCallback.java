package com.teltator.installer.language.ui;

/**
 * No language is passed in, so implementers must obtain the chosen one themselves.
 */
public interface LanguageSelectionCallback {
    void applyLanguage();
}

package com.teltator.installer.language.ui;

public interface LanguageSelectionCallback {
    void applyLanguage(InstallLanugageBottomDialog installLanugageBottomDialog);
}

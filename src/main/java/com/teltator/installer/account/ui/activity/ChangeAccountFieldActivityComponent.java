/*
 * Declares the injection call that sets ChangeAccountFieldActivity's injected fields.
 */
package com.teltator.installer.account.ui.activity;

public interface ChangeAccountFieldActivityComponent {
    void inject(ChangeAccountFieldActivity activity);
}

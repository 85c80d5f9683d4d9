/*
 * Shares one editor-action listener class among three screens. The index chooses which activity's
 * static handleEditorAction receives the text view, action id and key event, with the stored
 * activity cast to that screen's type. The handler's boolean is returned as the listener's result.
 */
package com.teltator.installer.account.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.teltator.installer.site.ui.activity.SearchSiteActivity;
import com.telvevel.starter.login.activity.AddEmailMasterActivity;

public final class EditorActionRouter implements TextView.OnEditorActionListener {
   public final int index;
   public final AppCompatActivity activity;

   public EditorActionRouter(AppCompatActivity activity, int index) {
      super();
      this.index = index;
      this.activity = activity;
   }

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean handled;
      switch (this.index) {
         case 0:
            // The cast fails with ClassCastException if the stored activity is not the type this
            // index expects.
            handled = ChooseOwnerActivity.handleEditorAction((ChooseOwnerActivity)this.activity, view, actionId, event);
            break;
         case 1:
            handled = SearchSiteActivity.handleEditorAction((SearchSiteActivity)this.activity, view, actionId, event);
            break;
         // Index 2 and any other value go to AddEmailMasterActivity.
         default:
            handled = AddEmailMasterActivity.handleEditorAction((AddEmailMasterActivity)this.activity, view, actionId, event);
      }

      // Under TextView.OnEditorActionListener, returning true marks the action as consumed.
      return handled;
   }
}

/*
 * Binds the activity_common_aram_add_recipient layout, topped by a LinearLayout, to typed fields
 * for a refresh layout, a confirm button, a check box, two included bars and the recipient
 * RecyclerView. The inflate overloads end in bind, which looks the children up by id in a fixed
 * order and throws on the first one absent, so every field of a built instance is set. Each
 * include is wrapped in its own binding class as soon as its view is found.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R$id;
import com.braritro.commonbusinesslib.R$layout;
import com.braritro.commonui.databinding.TitleBarOnlyMiddleSearchBinding;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;

public final class ActivityCommonAramAddRecipientBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Bound from the view included under R$id.include_search_bar. It is a separate binding from
   * titleBar, which comes from R$id.include_title.
   */
  @NonNull
  public final TitleBarOnlyMiddleSearchBinding searchBar;

  @NonNull
  public final TitleBarWithBackBinding titleBar;

  @NonNull
  public final RecyclerView recipientList;

  public ActivityCommonAramAddRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull TextView confirmButton,
      @NonNull CheckBox checkBox, @NonNull TitleBarOnlyMiddleSearchBinding searchBar,
      @NonNull TitleBarWithBackBinding titleBar, @NonNull RecyclerView recipientList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.confirmButton = confirmButton;
    this.checkBox = checkBox;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
    this.recipientList = recipientList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonAramAddRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonAramAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, since with true the inflater hands back the
    // parent and bind would treat the container as the root. The parent still supplies layout
    // params.
    View root = inflater.inflate(R$layout.activity_common_aram_add_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonAramAddRecipientBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, if the search bar include is missing,
    // id is R$id.include_search_bar when the break happens and the error reports it.
    int id;
    missingId: {
      id = R$id.bga_user_refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R$id.btn_aram_add_recipient_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R$id.cb_check;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R$id.include_search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Built before the title bar lookup; if a later lookup fails, this binding is simply dropped
      // as bind throws.
      TitleBarOnlyMiddleSearchBinding binding_searchBar = TitleBarOnlyMiddleSearchBinding.bind(searchBar);

      id = R$id.include_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_titleBar = TitleBarWithBackBinding.bind(titleBar);

      id = R$id.rl_add_recipient_list;
      RecyclerView recipientList = ViewBindings.findChildViewById(rootView, id);
      if (recipientList == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ActivityCommonAramAddRecipientBinding((LinearLayout) rootView, refreshLayout,
          confirmButton, checkBox, binding_searchBar, binding_titleBar, recipientList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

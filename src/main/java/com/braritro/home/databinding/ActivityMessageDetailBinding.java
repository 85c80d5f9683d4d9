/*
 * Binds the message detail layout to typed view references so callers don't have to look views up
 * by id. Both inflate overloads build the view tree from activity_message_detail and pass its root
 * to bind. bind finds the content, time and title text views and the included title bar, and
 * throws if any of them is absent. The resulting object holds those references and returns the
 * root through getRoot.
 */
package com.braritro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.home.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a layout
   * with any other root type fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Binding for the included title bar, giving typed access to that whole subtree rather than to a
   * single view.
   */
  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TitleBarWithBackBinding includeTitle,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.includeTitle = includeTitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from the root's XML
    // attributes. Attaching is done separately below, so the value handed to bind is always the
    // inflated root and not the parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its id.
    int id;
    // For example, if content is found but include_title is not, id still holds R.id.include_title
    // when control leaves this block, and the time and title lookups never run.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include tag's root view is wrapped in the title bar's own binding, so the title bar's
      // children are reached through includeTitle.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, content,
          binding_includeTitle, time, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a grid template layout rooted at a LinearLayoutCompat, keeping a
 * title, a "more" text view and a RelativeLayout of items. inflate creates the tree and delegates
 * to bind. bind checks that eighteen child ids are present, stops at the first one that is absent,
 * and keeps three of those children in fields beside the root. The lookups run in a fixed order,
 * so when several ids are missing only the first in that order is reported.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class FragmentAcademyContentGridTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView buttonMore;

  @NonNull
  public final RelativeLayout linearItems;

  @NonNull
  public final TextView textModuleTitle;

  public FragmentAcademyContentGridTemplateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView buttonMore, @NonNull RelativeLayout linearItems,
      @NonNull TextView textModuleTitle) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.linearItems = linearItems;
    this.textModuleTitle = textModuleTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcademyContentGridTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcademyContentGridTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false sizes the root's layout params without
    // attaching it; addView then attaches it only on request. attachToParent true with a null
    // parent is therefore not allowed.
    View root = inflater.inflate(R.layout.fragment_academy_content_grid_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcademyContentGridTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the view it failed
    // on, so the code after the block knows which view is absent. A full pass returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.button_more;
      TextView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      // The divider, video list, status, thumbnail and title views from here on are looked up only
      // to require their presence, and none of them is stored. For example, if thumb_up_left is
      // absent, id holds thumb_up_left when the block breaks, and the four title lookups after it
      // never run.
      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.linear_items;
      RelativeLayout linearItems = ViewBindings.findChildViewById(rootView, id);
      if (linearItems == null) {
        break missingId;
      }

      id = R.id.linear_video_list;
      LinearLayoutCompat linearVideoList = ViewBindings.findChildViewById(rootView, id);
      if (linearVideoList == null) {
        break missingId;
      }

      id = R.id.status_down_left;
      TextView statusDownLeft = ViewBindings.findChildViewById(rootView, id);
      if (statusDownLeft == null) {
        break missingId;
      }

      id = R.id.status_down_right;
      TextView statusDownRight = ViewBindings.findChildViewById(rootView, id);
      if (statusDownRight == null) {
        break missingId;
      }

      id = R.id.status_up_left;
      TextView statusUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (statusUpLeft == null) {
        break missingId;
      }

      id = R.id.status_up_right;
      TextView statusUpRight = ViewBindings.findChildViewById(rootView, id);
      if (statusUpRight == null) {
        break missingId;
      }

      id = R.id.text_module_title;
      TextView textModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textModuleTitle == null) {
        break missingId;
      }

      id = R.id.thumb_down_left;
      ImageFilterView thumbDownLeft = ViewBindings.findChildViewById(rootView, id);
      if (thumbDownLeft == null) {
        break missingId;
      }

      id = R.id.thumb_down_right;
      ImageFilterView thumbDownRight = ViewBindings.findChildViewById(rootView, id);
      if (thumbDownRight == null) {
        break missingId;
      }

      id = R.id.thumb_up_left;
      ImageFilterView thumbUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpLeft == null) {
        break missingId;
      }

      id = R.id.thumb_up_right;
      ImageFilterView thumbUpRight = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpRight == null) {
        break missingId;
      }

      id = R.id.title_down_left;
      TextView titleDownLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleDownLeft == null) {
        break missingId;
      }

      id = R.id.title_down_right;
      TextView titleDownRight = ViewBindings.findChildViewById(rootView, id);
      if (titleDownRight == null) {
        break missingId;
      }

      id = R.id.title_up_left;
      TextView titleUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleUpLeft == null) {
        break missingId;
      }

      id = R.id.title_up_right;
      TextView titleUpRight = ViewBindings.findChildViewById(rootView, id);
      if (titleUpRight == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayoutCompat; any other root type fails with
      // ClassCastException, and only after all eighteen lookups have succeeded.
      return new FragmentAcademyContentGridTemplateBinding((LinearLayoutCompat) rootView,
          buttonMore, linearItems, textModuleTitle);
    }
    // Reached only through a break. getResourceName turns id into a name like
    // "com.teltator.installer:id/title_up_right" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a linear template layout rooted at a LinearLayoutCompat, keeping the item container and
 * two text views as fields. bind requires twelve child ids, among them four thumbnails and four
 * titles, and throws a NullPointerException naming the first absent one. inflate only creates the
 * view tree and passes it to bind.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class FragmentAcademyContentLinearTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearItems;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textTitle;

  public FragmentAcademyContentLinearTemplateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearItems, @NonNull TextView textMore,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.linearItems = linearItems;
    this.textMore = textMore;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcademyContentLinearTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcademyContentLinearTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params, with attachToRoot false;
    // attaching happens here by hand, so a null parent combined with attachToParent true cannot be
    // used.
    View root = inflater.inflate(R.layout.fragment_academy_content_linear_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcademyContentLinearTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that failed, not the last one
    // that was found.
    missingId: {
      id = R.id.linear_items;
      LinearLayoutCompat linearItems = ViewBindings.findChildViewById(rootView, id);
      if (linearItems == null) {
        break missingId;
      }

      // linear_video_list and the numbered thumbnails and titles are not kept in fields, yet each
      // must exist. A layout without title_two, for instance, breaks out at that lookup and throws
      // with title_two's name.
      id = R.id.linear_video_list;
      LinearLayoutCompat linearVideoList = ViewBindings.findChildViewById(rootView, id);
      if (linearVideoList == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.thumb_four;
      ImageFilterView thumbFour = ViewBindings.findChildViewById(rootView, id);
      if (thumbFour == null) {
        break missingId;
      }

      id = R.id.thumb_one;
      ImageFilterView thumbOne = ViewBindings.findChildViewById(rootView, id);
      if (thumbOne == null) {
        break missingId;
      }

      id = R.id.thumb_three;
      ImageFilterView thumbThree = ViewBindings.findChildViewById(rootView, id);
      if (thumbThree == null) {
        break missingId;
      }

      id = R.id.thumb_two;
      ImageFilterView thumbTwo = ViewBindings.findChildViewById(rootView, id);
      if (thumbTwo == null) {
        break missingId;
      }

      id = R.id.title_four;
      TextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_three;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the root itself
      // to be a LinearLayoutCompat.
      return new FragmentAcademyContentLinearTemplateBinding((LinearLayoutCompat) rootView,
          linearItems, textMore, textTitle);
    }
    // getResourceName turns the numeric id into its full name, e.g.
    // "com.teltator.installer:id/thumb_one", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

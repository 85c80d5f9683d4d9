/*
 * Binds R.layout.activity_idc_master. inflate builds the tree, bind looks up seven required child
 * views by id and passes them to the private constructor, and getRoot returns the root cast to
 * LinearLayout. Field names are the camel-case form of the ids, so idc_tv_idc_tag becomes
 * idcTvIdcTag. A missing id ends bind with a NullPointerException, so a binding never holds a null
 * field.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

/**
 * Binding for R.layout.activity_idc_master: the country and data-centre pickers and Next.
 */
public final class ActivityIdcMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView idcImgvHasCountry;

  @NonNull
  public final ImageView idcImgvHasIdc;

  /**
   * A LinearLayout child, separate from the root, which is also a LinearLayout. It is found among
   * the root's descendants, not as the root itself.
   */
  @NonNull
  public final LinearLayout idcLlayoutBack;

  @NonNull
  public final TextView idcTvCountry;

  @NonNull
  public final TextView idcTvIdcTag;

  @NonNull
  public final TextView tvIdc;

  private ActivityIdcMasterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView idcImgvHasCountry, @NonNull ImageView idcImgvHasIdc,
      @NonNull LinearLayout idcLlayoutBack, @NonNull TextView idcTvCountry,
      @NonNull TextView idcTvIdcTag, @NonNull TextView tvIdc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.idcImgvHasCountry = idcImgvHasCountry;
    this.idcImgvHasIdc = idcImgvHasIdc;
    this.idcLlayoutBack = idcLlayoutBack;
    this.idcTvCountry = idcTvCountry;
    this.idcTvIdcTag = idcTvIdcTag;
    this.tvIdc = tvIdc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. The root is added
    // to parent only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_idc_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcMasterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null breaks out of this block to the exception after it. The
    // return inside runs only when all seven lookups succeed.
    missingId: {
      id = R.id.btn_next;
      // The result's type comes from this assignment, so btn_next must be a TextView or a subclass
      // of it; a Button, which extends TextView, would also fit.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.idc_imgv_has_country;
      ImageView idcImgvHasCountry = ViewBindings.findChildViewById(rootView, id);
      if (idcImgvHasCountry == null) {
        break missingId;
      }

      id = R.id.idc_imgv_has_idc;
      ImageView idcImgvHasIdc = ViewBindings.findChildViewById(rootView, id);
      if (idcImgvHasIdc == null) {
        break missingId;
      }

      id = R.id.idc_llayout_back;
      LinearLayout idcLlayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (idcLlayoutBack == null) {
        break missingId;
      }

      id = R.id.idc_tv_country;
      TextView idcTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (idcTvCountry == null) {
        break missingId;
      }

      id = R.id.idc_tv_idc_tag;
      TextView idcTvIdcTag = ViewBindings.findChildViewById(rootView, id);
      if (idcTvIdcTag == null) {
        break missingId;
      }

      id = R.id.tv_idc;
      TextView tvIdc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdc == null) {
        break missingId;
      }

      // The root cast assumes the layout's outer element is a LinearLayout. Otherwise this throws
      // ClassCastException even though every child was found.
      return new ActivityIdcMasterBinding((LinearLayout) rootView, btnNext, idcImgvHasCountry,
          idcImgvHasIdc, idcLlayoutBack, idcTvCountry, idcTvIdcTag, tvIdc);
    }
    // For example, if idc_tv_country is absent, id still holds R.id.idc_tv_country and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

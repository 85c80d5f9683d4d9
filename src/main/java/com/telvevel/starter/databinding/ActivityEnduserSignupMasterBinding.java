/*
 * Binds the view tree of R.layout.activity_enduser_signup_master. The inflate methods build the
 * tree and hand its root to bind, which looks up 38 required child views by their R.id.sign_up_*
 * ids and passes them, with the root, to the private constructor. Each public field is named after
 * the suffix of its id, so sign_up_A0 lands in A0. The first absent id stops bind with a
 * NullPointerException, so a built binding holds no null field. The root must be a LinearLayout,
 * since bind casts it.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

/**
 * Binding for R.layout.activity_enduser_signup_master, under the short view names the sign-up screen reads.
 */
public final class ActivityEnduserSignupMasterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.sign_up_A as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View A;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView C;

  @NonNull
  public final View D;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  /**
   * Bound from R.id.sign_up_j; the layout must declare an EditText or a subclass there, because
   * the lookup result is assigned to this type.
   */
  @NonNull
  public final EditText j;

  @NonNull
  public final EditText k;

  @NonNull
  public final EditText l;

  @NonNull
  public final EditText m;

  @NonNull
  public final EditText n;

  @NonNull
  public final EditText o;

  @NonNull
  public final ImageView p;

  @NonNull
  public final ImageView q;

  @NonNull
  public final View r;

  @NonNull
  public final View s;

  @NonNull
  public final View t;

  @NonNull
  public final View u;

  /**
   * Bound from R.id.sign_up_v as an AppCompatImageView, while sign_up_p and sign_up_q are bound
   * only as ImageView.
   */
  @NonNull
  public final AppCompatImageView v;

  @NonNull
  public final EditText w;

  @NonNull
  public final View x;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView z;

  /**
   * Past z the names go on with a trailing 0 (A0 to G0, then k0 and z0), each matching the id with
   * the same suffix, such as R.id.sign_up_G0.
   */
  @NonNull
  public final TextView A0;

  @NonNull
  public final TextView B0;

  @NonNull
  public final TextView C0;

  @NonNull
  public final TextView D0;

  @NonNull
  public final TextView E0;

  @NonNull
  public final View F0;

  @NonNull
  public final View G0;

  @NonNull
  public final View k0;

  @NonNull
  public final View z0;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameters, the assignments and
   * the bind call all follow the field order, so a new view must be added at the same position in
   * each of them.
   */
  private ActivityEnduserSignupMasterBinding(@NonNull LinearLayout rootView, @NonNull View A, @NonNull TextView B, @NonNull TextView C, @NonNull View D, @NonNull View b, @NonNull View c, @NonNull View d, @NonNull View e, @NonNull LinearLayout f, @NonNull View g, @NonNull View h, @NonNull View i, @NonNull EditText j, @NonNull EditText k, @NonNull EditText l, @NonNull EditText m, @NonNull EditText n, @NonNull EditText o, @NonNull ImageView p, @NonNull ImageView q, @NonNull View r, @NonNull View s, @NonNull View t, @NonNull View u, @NonNull AppCompatImageView v, @NonNull EditText w, @NonNull View x, @NonNull TextView y, @NonNull TextView z, @NonNull TextView A0, @NonNull TextView B0, @NonNull TextView C0, @NonNull TextView D0, @NonNull TextView E0, @NonNull View F0, @NonNull View G0, @NonNull View k0, @NonNull View z0) {
    this.rootView = rootView;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A0 = A0;
    this.B0 = B0;
    this.C0 = C0;
    this.D0 = D0;
    this.E0 = E0;
    this.F0 = F0;
    this.G0 = G0;
    this.k0 = k0;
    this.z0 = z0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_* attributes on the layout's root are not resolved against
   * any container, and nothing is attached.
   */
  @NonNull
  public static ActivityEnduserSignupMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that inflate returns the layout's own root, which bind
   * needs. When a parent is given, it still supplies layout params, and the root is added to it by
   * hand only when attachToParent is true.
   */
  @NonNull
  public static ActivityEnduserSignupMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enduser_signup_master, parent, false);
    // If attachToParent is true and parent is null, this ends in a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout. The lookups run in field order and stop at the
   * first one that fails.
   */
  @NonNull
  public static ActivityEnduserSignupMasterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    // A break leaves this labelled block and falls through to the exception below it. The return
    // inside runs only when all 38 lookups succeed.
    missingId: {
      id = R.id.sign_up_A;
      // findChildViewById searches the root's children rather than the root itself, and it returns
      // null for an absent id. Its generic result takes this variable's type, so a view of another
      // class under this id throws ClassCastException on assignment instead of reaching the null
      // check.
      View A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }
      id = R.id.sign_up_B;
      TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }
      id = R.id.sign_up_C;
      TextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }
      id = R.id.sign_up_D;
      View D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }
      id = R.id.sign_up_b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      id = R.id.sign_up_c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.sign_up_d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      id = R.id.sign_up_e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      id = R.id.sign_up_f;
      LinearLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }
      id = R.id.sign_up_g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      id = R.id.sign_up_h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }
      id = R.id.sign_up_i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }
      // The installer sign-up binding reads the same R.id.sign_up_* ids with other expected
      // classes (sign_up_j is a TextView there, sign_up_A an AppCompatImageView). A class change
      // in one layout is therefore checked only against its own binding.
      id = R.id.sign_up_j;
      EditText j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }
      id = R.id.sign_up_k;
      EditText k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }
      id = R.id.sign_up_l;
      EditText l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }
      id = R.id.sign_up_m;
      EditText m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }
      id = R.id.sign_up_n;
      EditText n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }
      id = R.id.sign_up_o;
      EditText o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }
      id = R.id.sign_up_p;
      ImageView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }
      id = R.id.sign_up_q;
      ImageView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }
      id = R.id.sign_up_r;
      View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }
      id = R.id.sign_up_s;
      View s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }
      id = R.id.sign_up_t;
      View t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }
      id = R.id.sign_up_u;
      View u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }
      id = R.id.sign_up_v;
      AppCompatImageView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }
      id = R.id.sign_up_w;
      EditText w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }
      id = R.id.sign_up_x;
      View x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }
      id = R.id.sign_up_y;
      TextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }
      id = R.id.sign_up_z;
      TextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }
      id = R.id.sign_up_A0;
      TextView A0 = ViewBindings.findChildViewById(rootView, id);
      if (A0 == null) {
        break missingId;
      }
      id = R.id.sign_up_B0;
      TextView B0 = ViewBindings.findChildViewById(rootView, id);
      if (B0 == null) {
        break missingId;
      }
      id = R.id.sign_up_C0;
      TextView C0 = ViewBindings.findChildViewById(rootView, id);
      if (C0 == null) {
        break missingId;
      }
      id = R.id.sign_up_D0;
      TextView D0 = ViewBindings.findChildViewById(rootView, id);
      if (D0 == null) {
        break missingId;
      }
      id = R.id.sign_up_E0;
      TextView E0 = ViewBindings.findChildViewById(rootView, id);
      if (E0 == null) {
        break missingId;
      }
      id = R.id.sign_up_F0;
      View F0 = ViewBindings.findChildViewById(rootView, id);
      if (F0 == null) {
        break missingId;
      }
      id = R.id.sign_up_G0;
      View G0 = ViewBindings.findChildViewById(rootView, id);
      if (G0 == null) {
        break missingId;
      }
      id = R.id.sign_up_k0;
      View k0 = ViewBindings.findChildViewById(rootView, id);
      if (k0 == null) {
        break missingId;
      }
      id = R.id.sign_up_z0;
      View z0 = ViewBindings.findChildViewById(rootView, id);
      if (z0 == null) {
        break missingId;
      }
      // The cast assumes the layout's outer element is a LinearLayout. Any other root class throws
      // ClassCastException here, even after every child was found.
      return new ActivityEnduserSignupMasterBinding((LinearLayout) rootView, A, B, C, D, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A0, B0, C0, D0, E0, F0, G0, k0, z0);
    }
    // Example: if sign_up_A and sign_up_B are found but sign_up_C is absent, id still holds
    // R.id.sign_up_C, and getResourceName turns it into the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_installer_signup_master. The inflate methods build the tree and hand its
 * root to bind, which looks up 47 required child views by their R.id.sign_up_* ids and passes
 * them, with the root, to the private constructor. Each field is named after its id's suffix, so
 * sign_up_P0 lands in P0. The first absent id stops bind with a NullPointerException naming that
 * id, so a built binding holds no null field. The root must be a LinearLayout, since bind casts
 * it.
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
 * Binding for R.layout.activity_installer_signup_master, under the short view names the sign-up screen reads.
 */
public final class ActivityInstallerSignupMasterBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.sign_up_A as an AppCompatImageView. The end-user sign-up binding reads the
   * same id as a plain View, so the two layouts may hold different classes under one id.
   */
  @NonNull
  public final AppCompatImageView A;

  @NonNull
  public final View B;

  @NonNull
  public final View C;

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
   * sign_up_j is a TextView here, while the end-user binding expects an EditText under the same
   * id. Because EditText extends TextView, an EditText would also pass this lookup.
   */
  @NonNull
  public final TextView j;

  /**
   * k through s are nine EditText fields, bound from sign_up_k to sign_up_s in that order.
   */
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
  public final EditText p;

  @NonNull
  public final EditText q;

  @NonNull
  public final EditText r;

  @NonNull
  public final EditText s;

  @NonNull
  public final View t;

  /**
   * u and v are read as ImageView, so an AppCompatImageView under those ids also passes, since it
   * extends ImageView.
   */
  @NonNull
  public final ImageView u;

  @NonNull
  public final ImageView v;

  @NonNull
  public final View w;

  @NonNull
  public final View x;

  @NonNull
  public final View y;

  @NonNull
  public final View z;

  /**
   * Past z the names go on from A0 to P0, then k0 and z0, each matching the id with the same
   * suffix.
   */
  @NonNull
  public final TextView A0;

  @NonNull
  public final TextView B0;

  @NonNull
  public final View C0;

  @NonNull
  public final View D0;

  @NonNull
  public final TextView E0;

  @NonNull
  public final TextView F0;

  @NonNull
  public final View G0;

  @NonNull
  public final View H0;

  @NonNull
  public final View I0;

  @NonNull
  public final TextView J0;

  @NonNull
  public final TextView K0;

  @NonNull
  public final TextView L0;

  @NonNull
  public final TextView M0;

  @NonNull
  public final TextView N0;

  @NonNull
  public final View O0;

  @NonNull
  public final View P0;

  @NonNull
  public final TextView k0;

  @NonNull
  public final TextView z0;

  /**
   * Only bind calls this, once all 47 lookups have succeeded. The parameters, the assignments and
   * the bind call all follow the field order, so a new view must be added at the same position in
   * each of them.
   */
  private ActivityInstallerSignupMasterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView A, @NonNull View B, @NonNull View C, @NonNull View D, @NonNull View b, @NonNull View c, @NonNull View d, @NonNull View e, @NonNull LinearLayout f, @NonNull View g, @NonNull View h, @NonNull View i, @NonNull TextView j, @NonNull EditText k, @NonNull EditText l, @NonNull EditText m, @NonNull EditText n, @NonNull EditText o, @NonNull EditText p, @NonNull EditText q, @NonNull EditText r, @NonNull EditText s, @NonNull View t, @NonNull ImageView u, @NonNull ImageView v, @NonNull View w, @NonNull View x, @NonNull View y, @NonNull View z, @NonNull TextView A0, @NonNull TextView B0, @NonNull View C0, @NonNull View D0, @NonNull TextView E0, @NonNull TextView F0, @NonNull View G0, @NonNull View H0, @NonNull View I0, @NonNull TextView J0, @NonNull TextView K0, @NonNull TextView L0, @NonNull TextView M0, @NonNull TextView N0, @NonNull View O0, @NonNull View P0, @NonNull TextView k0, @NonNull TextView z0) {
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
    this.H0 = H0;
    this.I0 = I0;
    this.J0 = J0;
    this.K0 = K0;
    this.L0 = L0;
    this.M0 = M0;
    this.N0 = N0;
    this.O0 = O0;
    this.P0 = P0;
    this.k0 = k0;
    this.z0 = z0;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout because bind cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityInstallerSignupMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallerSignupMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the layout's root, which bind
    // needs. A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_installer_signup_master, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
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
  public static ActivityInstallerSignupMasterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    // A break leaves this block and falls through to the exception. The return inside runs only
    // after every lookup succeeds.
    missingId: {
      id = R.id.sign_up_A;
      // findChildViewById searches the root's children, not the root itself, and returns null for
      // an absent id. Its generic result takes this variable's type, so a view of another class
      // under this id throws ClassCastException on assignment instead of reaching the null check.
      AppCompatImageView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }
      id = R.id.sign_up_B;
      View B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }
      id = R.id.sign_up_C;
      View C = ViewBindings.findChildViewById(rootView, id);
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
      id = R.id.sign_up_j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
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
      EditText p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }
      id = R.id.sign_up_q;
      EditText q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }
      id = R.id.sign_up_r;
      EditText r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }
      id = R.id.sign_up_s;
      EditText s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }
      id = R.id.sign_up_t;
      View t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }
      id = R.id.sign_up_u;
      ImageView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }
      id = R.id.sign_up_v;
      ImageView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }
      id = R.id.sign_up_w;
      View w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }
      id = R.id.sign_up_x;
      View x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }
      id = R.id.sign_up_y;
      View y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }
      id = R.id.sign_up_z;
      View z = ViewBindings.findChildViewById(rootView, id);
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
      View C0 = ViewBindings.findChildViewById(rootView, id);
      if (C0 == null) {
        break missingId;
      }
      id = R.id.sign_up_D0;
      View D0 = ViewBindings.findChildViewById(rootView, id);
      if (D0 == null) {
        break missingId;
      }
      id = R.id.sign_up_E0;
      TextView E0 = ViewBindings.findChildViewById(rootView, id);
      if (E0 == null) {
        break missingId;
      }
      id = R.id.sign_up_F0;
      TextView F0 = ViewBindings.findChildViewById(rootView, id);
      if (F0 == null) {
        break missingId;
      }
      id = R.id.sign_up_G0;
      View G0 = ViewBindings.findChildViewById(rootView, id);
      if (G0 == null) {
        break missingId;
      }
      id = R.id.sign_up_H0;
      View H0 = ViewBindings.findChildViewById(rootView, id);
      if (H0 == null) {
        break missingId;
      }
      id = R.id.sign_up_I0;
      View I0 = ViewBindings.findChildViewById(rootView, id);
      if (I0 == null) {
        break missingId;
      }
      id = R.id.sign_up_J0;
      TextView J0 = ViewBindings.findChildViewById(rootView, id);
      if (J0 == null) {
        break missingId;
      }
      id = R.id.sign_up_K0;
      TextView K0 = ViewBindings.findChildViewById(rootView, id);
      if (K0 == null) {
        break missingId;
      }
      id = R.id.sign_up_L0;
      TextView L0 = ViewBindings.findChildViewById(rootView, id);
      if (L0 == null) {
        break missingId;
      }
      id = R.id.sign_up_M0;
      TextView M0 = ViewBindings.findChildViewById(rootView, id);
      if (M0 == null) {
        break missingId;
      }
      id = R.id.sign_up_N0;
      TextView N0 = ViewBindings.findChildViewById(rootView, id);
      if (N0 == null) {
        break missingId;
      }
      id = R.id.sign_up_O0;
      View O0 = ViewBindings.findChildViewById(rootView, id);
      if (O0 == null) {
        break missingId;
      }
      id = R.id.sign_up_P0;
      View P0 = ViewBindings.findChildViewById(rootView, id);
      if (P0 == null) {
        break missingId;
      }
      // k0 and z0 are looked up last, after P0, matching their place at the end of the field list
      // and the constructor's parameters.
      id = R.id.sign_up_k0;
      TextView k0 = ViewBindings.findChildViewById(rootView, id);
      if (k0 == null) {
        break missingId;
      }
      id = R.id.sign_up_z0;
      TextView z0 = ViewBindings.findChildViewById(rootView, id);
      if (z0 == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only after the lookups. A layout whose outer element is
      // another class throws ClassCastException here, even with every child present.
      return new ActivityInstallerSignupMasterBinding((LinearLayout) rootView, A, B, C, D, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A0, B0, C0, D0, E0, F0, G0, H0, I0, J0, K0, L0, M0, N0, O0, P0, k0, z0);
    }
    // Example: if every id up to sign_up_H0 is found and sign_up_I0 is absent, id still holds
    // R.id.sign_up_I0, and getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

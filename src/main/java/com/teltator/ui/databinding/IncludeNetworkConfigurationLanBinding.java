/*
 * Binds the LAN network configuration layout to typed fields: seven ConstraintLayout groups, five
 * EditText inputs and four TextView labels. inflate creates the layout and hands it to bind. bind
 * looks up all sixteen children by id before the constructor runs, so a binding exists only when
 * every view was found. Otherwise it throws, naming the first missing id in lookup order. getRoot
 * returns the inflated or given root view.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

/**
 * Handles to the views of the LAN network configuration include.
 */
public final class IncludeNetworkConfigurationLanBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clDhcpConfig;

  @NonNull
  public final ConstraintLayout clIpConfigInfo;

  @NonNull
  public final ConstraintLayout clIpSelectWay;

  @NonNull
  public final ConstraintLayout clLanConfig;

  @NonNull
  public final ConstraintLayout clLanPairSupport;

  @NonNull
  public final ConstraintLayout clLanPairUnsupported;

  @NonNull
  public final ConstraintLayout clNotDhcpConfig;

  @NonNull
  public final EditText etDefaultDns;

  @NonNull
  public final EditText etDefaultGateway;

  @NonNull
  public final EditText etIpAddress;

  @NonNull
  public final EditText etStandbyDns;

  @NonNull
  public final EditText etSubNetmask;

  @NonNull
  public final TextView tvDhcpTips;

  @NonNull
  public final TextView tvLanPairWay;

  @NonNull
  public final TextView tvMustInputTips;

  @NonNull
  public final TextView tvStaticIpTips;

  /**
   * The sixteen parameters are grouped by type, so two ConstraintLayouts, EditTexts or TextViews
   * passed in swapped order would still compile; keep this list in step with the field list and
   * with the call in bind.
   */
  public IncludeNetworkConfigurationLanBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clDhcpConfig,
      @NonNull ConstraintLayout clIpConfigInfo,
      @NonNull ConstraintLayout clIpSelectWay,
      @NonNull ConstraintLayout clLanConfig,
      @NonNull ConstraintLayout clLanPairSupport,
      @NonNull ConstraintLayout clLanPairUnsupported,
      @NonNull ConstraintLayout clNotDhcpConfig,
      @NonNull EditText etDefaultDns,
      @NonNull EditText etDefaultGateway,
      @NonNull EditText etIpAddress,
      @NonNull EditText etStandbyDns,
      @NonNull EditText etSubNetmask,
      @NonNull TextView tvDhcpTips,
      @NonNull TextView tvLanPairWay,
      @NonNull TextView tvMustInputTips,
      @NonNull TextView tvStaticIpTips) {
    this.rootView = rootView;
    this.clDhcpConfig = clDhcpConfig;
    this.clIpConfigInfo = clIpConfigInfo;
    this.clIpSelectWay = clIpSelectWay;
    this.clLanConfig = clLanConfig;
    this.clLanPairSupport = clLanPairSupport;
    this.clLanPairUnsupported = clLanPairUnsupported;
    this.clNotDhcpConfig = clNotDhcpConfig;
    this.etDefaultDns = etDefaultDns;
    this.etDefaultGateway = etDefaultGateway;
    this.etIpAddress = etIpAddress;
    this.etStandbyDns = etStandbyDns;
    this.etSubNetmask = etSubNetmask;
    this.tvDhcpTips = tvDhcpTips;
    this.tvLanPairWay = tvLanPairWay;
    this.tvMustInputTips = tvMustInputTips;
    this.tvStaticIpTips = tvStaticIpTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNetworkConfigurationLanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root have no parent to resolve
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNetworkConfigurationLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, while attaching is done by hand below.
    // root is therefore the inflated layout, not the parent. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.include_network_configuration_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child of rootView by id and throws naming the first one missing.
   */
  @NonNull
  public static IncludeNetworkConfigurationLanBinding bind(@NonNull View rootView) {
    // id always holds the last id tried; each failed lookup breaks out of the labelled block with
    // it still set.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.cl_dhcp_config;
      // findChildViewById searches the views under rootView, so the root itself never matches one
      // of these ids.
      ConstraintLayout clDhcpConfig = ViewBindings.findChildViewById(rootView, id);
      if (clDhcpConfig == null) {
        break missingId;
      }

      id = R.id.cl_ip_config_info;
      ConstraintLayout clIpConfigInfo = ViewBindings.findChildViewById(rootView, id);
      if (clIpConfigInfo == null) {
        break missingId;
      }

      id = R.id.cl_ip_select_way;
      ConstraintLayout clIpSelectWay = ViewBindings.findChildViewById(rootView, id);
      if (clIpSelectWay == null) {
        break missingId;
      }

      id = R.id.cl_lan_config;
      ConstraintLayout clLanConfig = ViewBindings.findChildViewById(rootView, id);
      if (clLanConfig == null) {
        break missingId;
      }

      id = R.id.cl_lan_pair_support;
      ConstraintLayout clLanPairSupport = ViewBindings.findChildViewById(rootView, id);
      if (clLanPairSupport == null) {
        break missingId;
      }

      id = R.id.cl_lan_pair_unsupported;
      ConstraintLayout clLanPairUnsupported = ViewBindings.findChildViewById(rootView, id);
      if (clLanPairUnsupported == null) {
        break missingId;
      }

      id = R.id.cl_not_dhcp_config;
      ConstraintLayout clNotDhcpConfig = ViewBindings.findChildViewById(rootView, id);
      if (clNotDhcpConfig == null) {
        break missingId;
      }

      // An id that exists in the layout but on a view of another type would give a
      // ClassCastException here rather than the missing-view error below.
      id = R.id.et_default_dns;
      EditText etDefaultDns = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultDns == null) {
        break missingId;
      }

      id = R.id.et_default_gateway;
      EditText etDefaultGateway = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultGateway == null) {
        break missingId;
      }

      id = R.id.et_ip_address;
      EditText etIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress == null) {
        break missingId;
      }

      id = R.id.et_standby_dns;
      EditText etStandbyDns = ViewBindings.findChildViewById(rootView, id);
      if (etStandbyDns == null) {
        break missingId;
      }

      id = R.id.et_sub_netmask;
      EditText etSubNetmask = ViewBindings.findChildViewById(rootView, id);
      if (etSubNetmask == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_tips;
      TextView tvDhcpTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpTips == null) {
        break missingId;
      }

      id = R.id.tv_lan_pair_way;
      TextView tvLanPairWay = ViewBindings.findChildViewById(rootView, id);
      if (tvLanPairWay == null) {
        break missingId;
      }

      id = R.id.tv_must_input_tips;
      TextView tvMustInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMustInputTips == null) {
        break missingId;
      }

      id = R.id.tv_static_ip_tips;
      TextView tvStaticIpTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticIpTips == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The arguments follow the constructor's
      // parameter order, which the compiler checks only by type.
      return new IncludeNetworkConfigurationLanBinding(rootView, clDhcpConfig, clIpConfigInfo, clIpSelectWay, clLanConfig, clLanPairSupport, clLanPairUnsupported, clNotDhcpConfig, etDefaultDns, etDefaultGateway, etIpAddress, etStandbyDns, etSubNetmask, tvDhcpTips, tvLanPairWay, tvMustInputTips, tvStaticIpTips);
    }
    // getResourceName turns the numeric id into a readable name, such as the form
    // package:id/et_sub_netmask, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

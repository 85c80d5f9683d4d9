/*
 * Wraps an already-inflated view tree in a holder of typed references, so callers reach its
 * children without repeated lookups. The static bind searches beneath the given root for a fixed
 * list of child ids in order. It stops at the first id it cannot find and reports that id's
 * resource name in a NullPointerException. Only some of the views it finds are passed to the
 * constructor and kept in final fields; the others must exist for bind to succeed but are not
 * kept. The class has no inflate method, so the caller supplies a root inflated elsewhere.
 */
package com.teltator.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

/**
 * Instances do not change once built: every field is final and set once by the constructor, and
 * getRoot hands back the same root that bind received.
 */
public final class IncludeNetworkConfigurationWifiBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout subclass, so bind wraps whatever root it is given
   * without a cast, and every lookup below searches beneath this view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clConfigWifi;

  @NonNull
  public final ConstraintLayout clIpSelectWay;

  @NonNull
  public final ConstraintLayout clNotDhcpConfig;

  @NonNull
  public final ConstraintLayout clWifiPairWay;

  @NonNull
  public final EditText etDefaultDns;

  @NonNull
  public final EditText etDefaultGateway;

  @NonNull
  public final EditText etIpAddress;

  @NonNull
  public final EditText etNetConfigurePasswordInput;

  @NonNull
  public final EditText etNetConfigureWifiSelect;

  @NonNull
  public final EditText etStandbyDns;

  @NonNull
  public final EditText etSubNetmask;

  /**
   * Filled by bind from the view with id iv_net_cofigure_wifi_select, spelled that way in the
   * lookup, not from an id that matches this field's name.
   */
  @NonNull
  public final ImageView ivNetConfigureWifiSelect;

  /**
   * The only RelativeLayout kept as a field; bind also requires rl_net_configure_default_dns,
   * rl_net_configure_password_input and the other rl_ ids to exist, but holds no reference to
   * them.
   */
  @NonNull
  public final RelativeLayout rlNetConfigureIpAddress;

  @NonNull
  public final TextView tvNetConfigureConnectTips;

  @NonNull
  public final TextView tvWifiPairWay;

  public IncludeNetworkConfigurationWifiBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clConfigWifi, @NonNull ConstraintLayout clIpSelectWay,
      @NonNull ConstraintLayout clNotDhcpConfig, @NonNull ConstraintLayout clWifiPairWay,
      @NonNull EditText etDefaultDns, @NonNull EditText etDefaultGateway,
      @NonNull EditText etIpAddress, @NonNull EditText etNetConfigurePasswordInput,
      @NonNull EditText etNetConfigureWifiSelect, @NonNull EditText etStandbyDns,
      @NonNull EditText etSubNetmask, @NonNull ImageView ivNetConfigureWifiSelect,
      @NonNull RelativeLayout rlNetConfigureIpAddress, @NonNull TextView tvNetConfigureConnectTips,
      @NonNull TextView tvWifiPairWay) {
    this.rootView = rootView;
    this.clConfigWifi = clConfigWifi;
    this.clIpSelectWay = clIpSelectWay;
    this.clNotDhcpConfig = clNotDhcpConfig;
    this.clWifiPairWay = clWifiPairWay;
    this.etDefaultDns = etDefaultDns;
    this.etDefaultGateway = etDefaultGateway;
    this.etIpAddress = etIpAddress;
    this.etNetConfigurePasswordInput = etNetConfigurePasswordInput;
    this.etNetConfigureWifiSelect = etNetConfigureWifiSelect;
    this.etStandbyDns = etStandbyDns;
    this.etSubNetmask = etSubNetmask;
    this.ivNetConfigureWifiSelect = ivNetConfigureWifiSelect;
    this.rlNetConfigureIpAddress = rlNetConfigureIpAddress;
    this.tvNetConfigureConnectTips = tvNetConfigureConnectTips;
    this.tvWifiPairWay = tvWifiPairWay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNetworkConfigurationWifiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and overwritten before each lookup, so that after a break
    // it still holds the id of the child that was not found.
    int id;
    // Each break jumps past the return to the code after this block; the block is left normally
    // only by returning a complete binding, so the throw below runs only on a failed lookup.
    missingId: {
      // The order of these lookups sets which failure is reported. For example, if cl_config_wifi
      // is found but cl_ip_select_way is not, id is left at R.id.cl_ip_select_way when the break
      // fires. The message names that id even if later ids are missing as well, because they are
      // never checked.
      id = R.id.cl_config_wifi;
      ConstraintLayout clConfigWifi = ViewBindings.findChildViewById(rootView, id);
      if (clConfigWifi == null) {
        break missingId;
      }

      id = R.id.cl_ip_select_way;
      ConstraintLayout clIpSelectWay = ViewBindings.findChildViewById(rootView, id);
      if (clIpSelectWay == null) {
        break missingId;
      }

      id = R.id.cl_not_dhcp_config;
      ConstraintLayout clNotDhcpConfig = ViewBindings.findChildViewById(rootView, id);
      if (clNotDhcpConfig == null) {
        break missingId;
      }

      id = R.id.cl_wifi_pair_way;
      ConstraintLayout clWifiPairWay = ViewBindings.findChildViewById(rootView, id);
      if (clWifiPairWay == null) {
        break missingId;
      }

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

      id = R.id.et_net_configure_password_input;
      EditText etNetConfigurePasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (etNetConfigurePasswordInput == null) {
        break missingId;
      }

      id = R.id.et_net_configure_wifi_select;
      EditText etNetConfigureWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (etNetConfigureWifiSelect == null) {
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

      // This view and several after it are fetched only to confirm that they exist: the local is
      // never passed to the constructor, yet a missing one still makes bind throw.
      id = R.id.iv_item_right;
      // Assigning the generic result to an AppCompatImageView local casts it, so a view of an
      // unrelated class under this id raises ClassCastException instead of taking the null break.
      AppCompatImageView ivItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRight == null) {
        break missingId;
      }

      id = R.id.iv_net_cofigure_wifi_select;
      ImageView ivNetCofigureWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivNetCofigureWifiSelect == null) {
        break missingId;
      }

      id = R.id.iv_net_configure_schematic;
      ImageView ivNetConfigureSchematic = ViewBindings.findChildViewById(rootView, id);
      if (ivNetConfigureSchematic == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_default_dns;
      RelativeLayout rlNetConfigureDefaultDns = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureDefaultDns == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_default_gateway;
      RelativeLayout rlNetConfigureDefaultGateway = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureDefaultGateway == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_ip_address;
      RelativeLayout rlNetConfigureIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureIpAddress == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_password_input;
      RelativeLayout rlNetConfigurePasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigurePasswordInput == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_standby_dns;
      RelativeLayout rlNetConfigureStandbyDns = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureStandbyDns == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_subnetmask;
      RelativeLayout rlNetConfigureSubnetmask = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureSubnetmask == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_wifi_select;
      RelativeLayout rlNetConfigureWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureWifiSelect == null) {
        break missingId;
      }

      id = R.id.tv_default_gateway_input_hint;
      TextView tvDefaultGatewayInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultGatewayInputHint == null) {
        break missingId;
      }

      id = R.id.tv_default_gateway_title;
      TextView tvDefaultGatewayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultGatewayTitle == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_dns_input_hint;
      TextView tvDhcpDnsInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpDnsInputHint == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_dns_title;
      TextView tvDhcpDnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpDnsTitle == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_ip_address_title;
      TextView tvDhcpIpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpIpAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_ip_input_hint;
      TextView tvDhcpIpInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpIpInputHint == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_mask_input_hint;
      TextView tvDhcpMaskInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpMaskInputHint == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_mask_title;
      TextView tvDhcpMaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpMaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_standby_dns;
      TextView tvDhcpStandbyDns = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpStandbyDns == null) {
        break missingId;
      }

      id = R.id.tv_net_configure_connect_tips;
      TextView tvNetConfigureConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNetConfigureConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pair_way;
      TextView tvWifiPairWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPairWay == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type,
      // so swapping two EditText arguments would still compile but would put the wrong view in
      // each field.
      return new IncludeNetworkConfigurationWifiBinding(rootView, clConfigWifi, clIpSelectWay,
          clNotDhcpConfig, clWifiPairWay, etDefaultDns, etDefaultGateway, etIpAddress,
          etNetConfigurePasswordInput, etNetConfigureWifiSelect, etStandbyDns, etSubNetmask,
          ivNetCofigureWifiSelect, rlNetConfigureIpAddress, tvNetConfigureConnectTips, tvWifiPairWay);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the error names
    // the missing view in readable form rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding: a missing required child ends bind with this exception,
    // which propagates out of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

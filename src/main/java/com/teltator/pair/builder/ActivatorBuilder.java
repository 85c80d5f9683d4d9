/*
 * Holds the settings for one pairing run: context, activation mode, WiFi credentials, timeout, BLE
 * parameters, APN or DHCP settings, the IDC list and the result listener. Each setter stores its
 * argument as given, and no field is checked for null or range. All setters except setIdcInfo
 * return this, so a run can be configured in one chain and then read back through the getters.
 */
package com.teltator.pair.builder;

import android.content.Context;

import com.teltator.pair.callback.IActivatorListener;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.model.bean.ApnInfo;
import com.teltator.pair.model.bean.BleParams;
import com.teltator.pair.model.bean.DhcpData;
import com.teltator.pair.model.bean.IdcInfo;

import java.util.List;

/**
 * 配网参数构建器，只负责承载数据，不执行逻辑。
 * 主要用于配置：WiFi 名称、密码、激活模式 (ActivatorModel)、DHCP 配置等。
 */
public class ActivatorBuilder {

    private Context context;
    
    // 激活（配网）模式
    private ActivatorModel activatorModel;

    // --- WiFi 网络信息区域 ---
    private String ssid; // WiFi 名字
    private String pwd;  // WiFi 密码

    /**
     * Stays at 120 until setTimeout is called. setTimeout accepts any long, including zero or
     * negative values.
     */
    private long timeout = 120;
    
    private BleParams bleParams;

    // --- 网络配置区域 ---
    private ApnInfo apnInfo;   // 4G 模块的 APN 配置
    private DhcpData dhcpData; // WiFi 模块的 DHCP 配置

    /**
     * Stays null unless setResultListener is called, and getResultListener returns whatever was
     * stored.
     */
    private IActivatorListener resultListener;
    
    // IDC 域名列表
    public List<IdcInfo> idcInfo;

    public ActivatorModel getActivatorModel() {
        return activatorModel;
    }

    public ApnInfo getApnInfo() {
        return apnInfo;
    }


    public DhcpData getDhcpData() {
        return dhcpData;
    }

    public List<IdcInfo> getIdcInfo() {
        return idcInfo;
    }

    /**
     * 设置激活（配网）模式
     */
    public ActivatorBuilder setActivatorModel(ActivatorModel activatorModel) {
        this.activatorModel = activatorModel;
        return this;
    }

    /**
     * 设置4G模块的APN参数
     */
    public ActivatorBuilder setApnInfo(ApnInfo apnInfo) {
        this.apnInfo = apnInfo;
        return this;
    }

    /**
     * 设置WiFi模块的DHCP/IP参数
     */
    public ActivatorBuilder setDhcpData(DhcpData dhcpData) {
        this.dhcpData = dhcpData;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a setter chain. The public
     * idcInfo field can also be assigned directly, which bypasses this setter.
     */
    public void setIdcInfo(List<IdcInfo> idcInfo) {
        this.idcInfo = idcInfo;
    }

    /**
     * 设置配网结果回调
     */
    public ActivatorBuilder setResultListener(IActivatorListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public ActivatorBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public ActivatorBuilder setPwd(String pwd) {
        this.pwd = pwd;
        return this;
    }

    public ActivatorBuilder setBleParams(BleParams bleParams) {
        this.bleParams = bleParams;
        return this;
    }

    public ActivatorBuilder setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public ActivatorBuilder setContext(Context contextParam) {
        this.context = contextParam;
        return this;
    }

    public Context getContext() {
        return this.context;
    }

    public String getSsid() {
        return ssid;
    }

    public String getPwd() {
        return pwd;
    }

    public long getTimeout() {
        return timeout;
    }

    public BleParams getBleParams() {
        return bleParams;
    }

    public IActivatorListener getResultListener() {
        return this.resultListener;

    }
}

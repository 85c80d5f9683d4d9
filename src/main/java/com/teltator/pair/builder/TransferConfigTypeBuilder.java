/*
 * Carries the inputs for one transfer that names a ConfigType: context, WiFi credentials, APN and
 * DHCP settings, the IDC list, the protocol flag and the result callback. Every setter stores its
 * argument as given and returns this, so a transfer can be set up in one chain. Nothing is
 * validated, and the list reference is kept rather than copied.
 */
package com.teltator.pair.builder;

import android.content.Context;

import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ConfigType;
import com.teltator.pair.model.bean.ApnInfo;
import com.teltator.pair.model.bean.DhcpData;
import com.teltator.pair.model.bean.IdcInfo;

import java.util.List;

/**
 * 包含配置类型 (configType) 的传输信息构建器。
 */
public class TransferConfigTypeBuilder {

    private Context context;
    
    private String ssid;
    private String pwd;
    
    // 需要配置的类型
    private ConfigType configType;
    
    // 结果回调，用于接收传输结果
    private ITransferResultCallback resultCallback;
    
    // APN 信息
    private ApnInfo apnInfo;
    // DHCP 信息
    private DhcpData dhcpData;
    
    // 是否使用新配网协议
    private boolean newPairApiProtocol;
    
    /**
     * Public, so the list can be read or replaced without the accessors. A null or empty list is
     * accepted.
     */
    public List<IdcInfo> idcInfo;

    public Context getContext() { return context; }
    public String getSsid() { return ssid; }
    public String getPwd() { return pwd; }
    public ConfigType getConfigType() { return configType; }
    public ITransferResultCallback getResultCallback() { return resultCallback; }
    public ApnInfo getApnInfo() { return apnInfo; }
    public DhcpData getDhcpData() { return dhcpData; }
    /**
     * Returns false unless setNewPairApiProtocol(true) has been called. Every object field stays
     * null until its setter runs.
     */
    public boolean isNewPairApiProtocol() { return newPairApiProtocol; }
    public List<IdcInfo> getIdcInfo() { return idcInfo; }

    public TransferConfigTypeBuilder setContext(Context context) {
        this.context = context; return this;
    }

    public TransferConfigTypeBuilder setSsid(String ssid) {
        this.ssid = ssid; return this;
    }

    public TransferConfigTypeBuilder setPwd(String pwd) {
        this.pwd = pwd; return this;
    }

    public TransferConfigTypeBuilder setConfigType(ConfigType configType) {
        this.configType = configType; return this;
    }

    public TransferConfigTypeBuilder setResultCallback(ITransferResultCallback resultCallback) {
        this.resultCallback = resultCallback; return this;
    }

    public TransferConfigTypeBuilder setApnInfo(ApnInfo apnInfo) {
        this.apnInfo = apnInfo; return this;
    }

    public TransferConfigTypeBuilder setDhcpData(DhcpData dhcpData) {
        this.dhcpData = dhcpData; return this;
    }

    public TransferConfigTypeBuilder setNewPairApiProtocol(boolean newPairApiProtocol) {
        this.newPairApiProtocol = newPairApiProtocol; return this;
    }

    /**
     * Unlike ActivatorBuilder.setIdcInfo, this setter returns this and can be chained.
     */
    public TransferConfigTypeBuilder setIdcInfo(List<IdcInfo> idcInfo) {
        this.idcInfo = idcInfo; return this;
    }
}

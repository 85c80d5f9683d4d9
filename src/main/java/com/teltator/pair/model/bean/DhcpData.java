/*
 * Mutable record of one address setup, an int en plus ip, netmask, gw and two DNS strings, read
 * and written through accessors and summarised by toString.
 */
package com.teltator.pair.model.bean;

import app.util.TextHelper;

public class DhcpData {

    /**
     * Has no initializer, so it is 0 until setEn is called.
     */
    private int    en;
    /**
     * The string fields start as empty strings rather than null, so getters return "" until a
     * setter runs, and a setter passing null replaces that.
     */
    private String ip        = "";
    private String netmask   = "";
    private String gw        = "";//网关
    private String PreDnsSvr = "";//主DNS
    private String SecDnsSvr = "";//备用DNS

    /**
     * Output names en, netmask, PreDnsSvr and SecDnsSvr in that order, for example DhcpData{en=1,
     * netmask='m', PreDnsSvr='a', SecDnsSvr='b'}.
     */
    @Override public String toString() {
        return TextHelper.newBuilderWith("DhcpData{en=")
            .append(en)
            .append(", netmask='")
            .append(netmask)
            .append('\'')
            .append(", PreDnsSvr='")
            .append(PreDnsSvr)
            .append('\'')
            .append(", SecDnsSvr='")
            .append(SecDnsSvr)
            .append('\'')
            .append('}')
            .toString();
    }

    public int getEn() {
        return en;
    }

    public String getGw() {
        return gw;
    }

    public String getIp() {
        return ip;
    }

    public String getNetmask() {
        return netmask;
    }

    public String getPreDnsSvr() {
        return PreDnsSvr;
    }

    public String getSecDnsSvr() {
        return SecDnsSvr;
    }

    public void setEn(int en) {
        this.en = en;
    }

    public void setGw(String gw) {
        this.gw = gw;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public void setPreDnsSvr(String preDnsSvr) {
        PreDnsSvr = preDnsSvr;
    }

    public void setSecDnsSvr(String secDnsSvr) {
        SecDnsSvr = secDnsSvr;
    }
}

/*
 * Mutable holder for one APN entry, an int Def, an Apn string and an int NetType, filled by either
 * constructor or by setters and rendered as text by toString.
 */
package com.teltator.pair.model.bean;

import app.util.TextHelper;

public class ApnInfo {
    private int    Def;
    private String Apn = "";
    private int NetType;

    /**
     * Builds text such as ApnInfo{Def=1, Apn='x', NetType='2'} for Def 1, Apn x and NetType 2,
     * with the NetType number written inside quotes.
     */
    @Override public String toString() {
        return TextHelper.newBuilderWith("ApnInfo{Def=")
            .append(Def)
            .append(", Apn='")
            .append(Apn)
            .append('\'')
            .append(", NetType='")
            .append(NetType)
            .append('\'')
            .append('}')
            .toString();
    }

    public ApnInfo(int def, String apn, int netType) {
        Def = def;
        Apn = apn;
        NetType = netType;
    }

    /**
     * Leaves Def and NetType at 0 and Apn as the empty string until the setters run.
     */
    public ApnInfo() {

    }

    public String getApn() {
        return Apn;
    }

    public int getDef() {
        return Def;
    }

    public int getNetType() {
        return NetType;
    }

    public void setApn(String apn) {
        Apn = apn;
    }

    public void setDef(int def) {
        Def = def;
    }

    public void setNetType(int netType) {
        NetType = netType;
    }
}

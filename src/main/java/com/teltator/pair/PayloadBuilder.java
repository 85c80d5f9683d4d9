/*
 * Turns pairing inputs (WiFi credentials, DHCP settings, APN settings and a list of IDC domain
 * entries) into Gson JSON trees. Most methods serialise the tree straight to a string for the
 * device. Every method is static and keeps no state, and each call builds fresh JSON objects. Each
 * string builder attaches the IDC block only when the list is non-null and non-empty, either
 * through buildIdcObject or an inline copy of it. That block is a domains array of
 * domain/port/encrypt objects plus a fixed type of 255. Key spelling and casing differ between
 * method groups, so each method's output shape is its own and the shapes are not interchangeable.
 */
package com.teltator.pair;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teltator.pair.model.bean.ApnInfo;
import com.teltator.pair.model.bean.DhcpData;
import com.teltator.pair.model.bean.IdcInfo;

import java.util.List;

/**
 * 构建下发给设备的配网数据 (JSON 字符串 / JSON 对象)。
 */
public class PayloadBuilder {

    // 日志 TAG
    public static final String GENERATED_DATA_UTIL = "GeneratedDataUtil";

    /**
     * 构建 APN 信息 Payload
     */
    public static String buildApnInfoJson(ApnInfo apnInfo, List<IdcInfo> idcDomainList) {
        // apnInfo must be non-null because its getters are called without a check. The APN keys
        // here are capitalised (Def, Apn, NetType) and sit under "apnInfor". buildConfig4GJson
        // instead writes lowercase keys under "apnInfo".
        JsonObject fullJson = new JsonObject();
        JsonObject apnJson = new JsonObject();
        
        apnJson.addProperty("Def", apnInfo.getDef());
        apnJson.addProperty("Apn", apnInfo.getApn());
        apnJson.addProperty("NetType", apnInfo.getNetType());
        
        fullJson.add("apnInfor", apnJson);
        
        // For a null or empty list the idc key is left out entirely, so the result is just
        // {"apnInfor":{...}}. Calling buildIdcObject on an empty list would otherwise emit an
        // empty domains array.
        if (idcDomainList != null && !idcDomainList.isEmpty()) {
            JsonObject idcJson = buildIdcObject(idcDomainList);
            fullJson.add("idc", idcJson);
        }
        return fullJson.toString();
    }

    /**
     * 构建 WiFi 和 DHCP 信息 Payload
     */
    public static String buildWifiDhcpJson(String ssid, String pwd, DhcpData dhcp, List<IdcInfo> idcInfo) {
        // 构建 DHCP 对象
        JsonObject dhcpJson = new JsonObject();
        // dhcp must be non-null. Each string field falls back to an empty string, so gw, ip,
        // netmask and both DNS keys are always present as strings, while en is written as the
        // getter returns it. This group uses the capitalised PreDnsSvr/SecDnsSvr keys and the
        // uppercase DHCP root key.
        dhcpJson.addProperty("en", dhcp.getEn());
        dhcpJson.addProperty("gw", dhcp.getGw() != null ? dhcp.getGw() : "");
        dhcpJson.addProperty("ip", dhcp.getIp() != null ? dhcp.getIp() : "");
        dhcpJson.addProperty("netmask", dhcp.getNetmask() != null ? dhcp.getNetmask() : "");
        dhcpJson.addProperty("PreDnsSvr", dhcp.getPreDnsSvr() != null ? dhcp.getPreDnsSvr() : "");
        dhcpJson.addProperty("SecDnsSvr", dhcp.getSecDnsSvr() != null ? dhcp.getSecDnsSvr() : "");

        // 构建根对象
        JsonObject root = new JsonObject();
        // Unlike the password, ssid gets no null fallback and is written even when empty.
        // buildWifiIdcJson and buildWifiCredentialsJson instead skip both fields when ssid is
        // empty.
        root.addProperty("ssid", ssid);
        root.addProperty("password", pwd != null ? pwd : "");
        root.add("DHCP", dhcpJson);
        
        // Builds the same domains array and type 255 block as buildIdcObject, but inline. A change
        // to the IDC entry format has to be repeated in each inline copy as well as in
        // buildIdcObject.
        if (idcInfo != null && !idcInfo.isEmpty()) {
            JsonObject idcJson = new JsonObject();
            JsonArray domainsArray = new JsonArray();
            for (IdcInfo idc : idcInfo) {
                JsonObject idcObj = new JsonObject();
                idcObj.addProperty("domain", idc.getDomain());
                idcObj.addProperty("port", idc.getPort());
                idcObj.addProperty("encrypt", idc.getEncrypt());
                domainsArray.add(idcObj);
            }
            idcJson.add("domains", domainsArray);
            idcJson.addProperty("type", 255);
            root.add("idc", idcJson);
        }
        return root.toString();
    }

    /**
     * 构建 WiFi 与 IDC 信息 Payload，ssid 为空时不写入 WiFi 信息
     */
    public static String buildWifiIdcJson(String ssid, String pwd, List<IdcInfo> idcInfo) {
        JsonObject root = new JsonObject();
        // TextUtils.isEmpty treats null and "" alike, so buildWifiIdcJson(null, "x", null) returns
        // "{}" and the password is dropped. A whitespace-only ssid still counts as present.
        if (!TextUtils.isEmpty(ssid)) {
            root.addProperty("ssid", ssid);
            root.addProperty("password", pwd != null ? pwd : "");
        }
        
        // With an ssid and no IDC list, the result holds only ssid and password.
        if (idcInfo != null && !idcInfo.isEmpty()) {
            JsonObject idcJson = new JsonObject();
            JsonArray domainsArray = new JsonArray();
            for (IdcInfo idc : idcInfo) {
                JsonObject idcObj = new JsonObject();
                idcObj.addProperty("domain", idc.getDomain());
                idcObj.addProperty("port", idc.getPort());
                idcObj.addProperty("encrypt", idc.getEncrypt());
                domainsArray.add(idcObj);
            }
            idcJson.add("domains", domainsArray);
            idcJson.addProperty("type", 255);
            root.add("idc", idcJson);
        }
        return root.toString();
    }

    /**
     * 构建 IDC 对象：域名列表 domains 加固定的 type 255
     */
    public static JsonObject buildIdcObject(List<IdcInfo> idcList) {
        // idcList must be non-null, since the loop dereferences it. An empty list is not rejected
        // and yields {"domains":[],"type":255}, which is why the string builders check emptiness
        // before calling. Entries keep list order, and duplicates are kept as separate array
        // items.
        JsonObject idcJson = new JsonObject();
        JsonArray domains = new JsonArray();
        for (IdcInfo idc : idcList) {
            JsonObject idcObj = new JsonObject();
            idcObj.addProperty("domain", idc.getDomain());
            idcObj.addProperty("port", idc.getPort());
            idcObj.addProperty("encrypt", idc.getEncrypt());
            domains.add(idcObj);
        }
        idcJson.add("domains", domains);
        idcJson.addProperty("type", 255);
        return idcJson;
    }

    /**
     * 构建仅含 WiFi 账号密码的 Payload，ssid 为空时返回空对象
     */
    public static String buildWifiCredentialsJson(String ssid, String pwd) {
        // Example: ("Home", null) gives {"ssid":"Home","password":""}, while ("", "p") gives "{}".
        JsonObject json = new JsonObject();
        if (!TextUtils.isEmpty(ssid)) {
            json.addProperty("ssid", ssid);
            json.addProperty("password", pwd != null ? pwd : "");
        }
        return json.toString();
    }

    /**
     * 构建 DHCP 信息 Payload
     */
    public static String buildDhcpJson(DhcpData dhcp, List<IdcInfo> idcDomainList) {
        // Same DHCP fields and capitalised DNS keys as buildWifiDhcpJson, but with no WiFi fields.
        // The root holds only DHCP and, for a non-empty list, idc.
        JsonObject dhcpJson = new JsonObject();
        dhcpJson.addProperty("en", dhcp.getEn());
        dhcpJson.addProperty("gw", dhcp.getGw() != null ? dhcp.getGw() : "");
        dhcpJson.addProperty("ip", dhcp.getIp() != null ? dhcp.getIp() : "");
        dhcpJson.addProperty("netmask", dhcp.getNetmask() != null ? dhcp.getNetmask() : "");
        dhcpJson.addProperty("PreDnsSvr", dhcp.getPreDnsSvr() != null ? dhcp.getPreDnsSvr() : "");
        dhcpJson.addProperty("SecDnsSvr", dhcp.getSecDnsSvr() != null ? dhcp.getSecDnsSvr() : "");

        JsonObject root = new JsonObject();
        root.add("DHCP", dhcpJson);
        
        if (idcDomainList != null && !idcDomainList.isEmpty()) {
            JsonObject idcJson = new JsonObject();
            JsonArray domainsArray = new JsonArray();
            for (IdcInfo idc : idcDomainList) {
                JsonObject idcObj = new JsonObject();
                idcObj.addProperty("domain", idc.getDomain());
                idcObj.addProperty("port", idc.getPort());
                idcObj.addProperty("encrypt", idc.getEncrypt());
                domainsArray.add(idcObj);
            }
            idcJson.add("domains", domainsArray);
            idcJson.addProperty("type", 255);
            root.add("idc", idcJson);
        }
        return root.toString();
    }

    /**
     * 构建 4G 配置 Payload
     */
    public static String buildConfig4GJson(ApnInfo apnInfo, List<IdcInfo> idcDomainList) {
        JsonObject fullJson = new JsonObject();
        // optType is added first, and Gson's JsonObject keeps insertion order, so it leads the
        // serialised string. The APN keys in this method are lowercase under apnInfo.
        fullJson.addProperty("optType", "config4G");
        
        JsonObject apnJson = new JsonObject();
        apnJson.addProperty("def", apnInfo.getDef());
        apnJson.addProperty("apn", apnInfo.getApn());
        apnJson.addProperty("netType", apnInfo.getNetType());
        fullJson.add("apnInfo", apnJson);
        
        if (idcDomainList != null && !idcDomainList.isEmpty()) {
            JsonObject idcJson = buildIdcObject(idcDomainList);
            fullJson.add("idc", idcJson);
        }
        return fullJson.toString();
    }

    /**
     * Returns only the bare domains array, without the type 255 field that buildIdcObject adds.
     * idcList must be non-null, and an empty list gives [].
     */
    public static JsonArray buildIdcArray(List<IdcInfo> idcList) {
        JsonArray array = new JsonArray();
        for (IdcInfo idc : idcList) {
            JsonObject obj = new JsonObject();
            obj.addProperty("domain", idc.getDomain());
            obj.addProperty("port", idc.getPort());
            obj.addProperty("encrypt", idc.getEncrypt());
            array.add(obj);
        }
        return array;
    }

    /**
     * 构建 LAN 配置 Payload (optType: cfgLan)
     */
    public static String buildLanConfigJson(DhcpData dhcp, List<IdcInfo> idcDomainList) {
        // This cfgLan form uses lowercase preDnsSvr/secDnsSvr and a lowercase dhcp root key, so
        // its shape differs from buildDhcpJson. optType is added after dhcp and therefore follows
        // it in the output.
        JsonObject dhcpJson = new JsonObject();
        dhcpJson.addProperty("en", dhcp.getEn());
        dhcpJson.addProperty("gw", dhcp.getGw() != null ? dhcp.getGw() : "");
        dhcpJson.addProperty("ip", dhcp.getIp() != null ? dhcp.getIp() : "");
        dhcpJson.addProperty("netmask", dhcp.getNetmask() != null ? dhcp.getNetmask() : "");
        dhcpJson.addProperty("preDnsSvr", dhcp.getPreDnsSvr() != null ? dhcp.getPreDnsSvr() : "");
        dhcpJson.addProperty("secDnsSvr", dhcp.getSecDnsSvr() != null ? dhcp.getSecDnsSvr() : "");

        JsonObject root = new JsonObject();
        root.add("dhcp", dhcpJson);
        root.addProperty("optType", "cfgLan");
        
        if (idcDomainList != null && !idcDomainList.isEmpty()) {
            JsonObject idcJson = buildIdcObject(idcDomainList);
            root.add("idc", idcJson);
        }
        return root.toString();
    }
    
    /**
     * 构建 DHCP 对象
     */
    public static JsonObject buildDhcpObject(DhcpData dhcp) {
        // Produces the same lowercase DHCP object that buildLanConfigJson and
        // buildWifiDhcpConfigJson build inline. dhcp must be non-null.
        JsonObject dhcpJson = new JsonObject();
        dhcpJson.addProperty("en", dhcp.getEn());
        dhcpJson.addProperty("gw", dhcp.getGw() != null ? dhcp.getGw() : "");
        dhcpJson.addProperty("ip", dhcp.getIp() != null ? dhcp.getIp() : "");
        dhcpJson.addProperty("netmask", dhcp.getNetmask() != null ? dhcp.getNetmask() : "");
        dhcpJson.addProperty("preDnsSvr", dhcp.getPreDnsSvr() != null ? dhcp.getPreDnsSvr() : "");
        dhcpJson.addProperty("secDnsSvr", dhcp.getSecDnsSvr() != null ? dhcp.getSecDnsSvr() : "");
        return dhcpJson;
    }

    /**
     * 构建 APN 对象
     */
    public static JsonObject buildApnObject(ApnInfo apnInfo) {
        // Uses the same lowercase def/apn/netType keys as the apnInfo block of buildConfig4GJson.
        // apnInfo must be non-null.
        JsonObject apnJson = new JsonObject();
        apnJson.addProperty("def", apnInfo.getDef());
        apnJson.addProperty("apn", apnInfo.getApn());
        apnJson.addProperty("netType", apnInfo.getNetType());
        return apnJson;
    }
    
    /**
     * 构建 WiFi 配置 Payload (optType: cfgWiFi)，含 DHCP 信息
     */
    public static String buildWifiDhcpConfigJson(String ssid, String pwd, DhcpData dhcp, List<IdcInfo> idcDomainList) {
        JsonObject dhcpJson = new JsonObject();
        dhcpJson.addProperty("en", dhcp.getEn());
        dhcpJson.addProperty("gw", dhcp.getGw() != null ? dhcp.getGw() : "");
        dhcpJson.addProperty("ip", dhcp.getIp() != null ? dhcp.getIp() : "");
        dhcpJson.addProperty("netmask", dhcp.getNetmask() != null ? dhcp.getNetmask() : "");
        dhcpJson.addProperty("preDnsSvr", dhcp.getPreDnsSvr() != null ? dhcp.getPreDnsSvr() : "");
        dhcpJson.addProperty("secDnsSvr", dhcp.getSecDnsSvr() != null ? dhcp.getSecDnsSvr() : "");

        JsonObject root = new JsonObject();
        // Output order is optType, ssid, password, dhcp, then idc when present. As in
        // buildWifiDhcpJson, ssid is written even when it is null or empty.
        root.addProperty("optType", "cfgWiFi");
        root.addProperty("ssid", ssid);
        root.addProperty("password", pwd != null ? pwd : "");
        root.add("dhcp", dhcpJson);
        
        if (idcDomainList != null && !idcDomainList.isEmpty()) {
            JsonObject idcJson = buildIdcObject(idcDomainList);
            root.add("idc", idcJson);
        }
        return root.toString();
    }
}

/*
 * Holds a domain, port and encrypt value given together to the single constructor, each
 * replaceable afterwards through its setter.
 */
package com.teltator.pair.model.bean;

public class IdcInfo {

    private String domain;
    private int    port;
    private int    encrypt;

    /**
     * There is no no-argument constructor, so every instance starts with all three values supplied
     * by the caller.
     */
    public IdcInfo(String domain, int port, int encrypt) {
        this.domain = domain;
        this.port = port;
        this.encrypt = encrypt;
    }

    public String getDomain() {
        return domain;
    }

    public int getEncrypt() {
        return encrypt;
    }

    public int getPort() {
        return port;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEncrypt(int encrypt) {
        this.encrypt = encrypt;
    }

    public void setPort(int port) {
        this.port = port;
    }
}

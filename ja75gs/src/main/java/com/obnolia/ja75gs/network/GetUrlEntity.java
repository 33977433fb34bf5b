/*
 * Gson target for the decoded address reply. GetUrlUtils joins pact_url and then domain_url into
 * one URL string. The field names double as the JSON keys, exactly as written.
 */
package com.obnolia.ja75gs.network;

/**
 * 通过读取OSS上的图片显示ApiServer的地址
 */
public class GetUrlEntity {

    private String pact_url;
    private String domain_url;

    public String getPact_url() {
        return pact_url;
    }

    public void setPact_url(String pact_url) {
        this.pact_url = pact_url;
    }

    public String getDomain_url() {
        return domain_url;
    }

    public void setDomain_url(String domain_url) {
        this.domain_url = domain_url;
    }
}

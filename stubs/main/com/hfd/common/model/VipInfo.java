// Replacement for the maker's library com.hfd.common (not served).
package com.hfd.common.model;

public class VipInfo {
    public int vipStatus;
    public int payIsValid;
    public String vipExpireTime;
}

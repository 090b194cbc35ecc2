// Replacement for the maker's account library com.hfd.common (not served here).
package com.hfd.common.model;

public class VipInfo {
    public int vipStatus;
    public int payIsValid;
    public String vipExpireTime;
}

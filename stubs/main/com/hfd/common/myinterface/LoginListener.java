// Replacement for the maker's account library com.hfd.common (not served here).
package com.hfd.common.myinterface;

public interface LoginListener {
    void LoginSuccess();

    void LoginFail();
}

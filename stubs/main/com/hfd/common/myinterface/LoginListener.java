// Replacement for the maker's library com.hfd.common (not served).
package com.hfd.common.myinterface;

public interface LoginListener {
    void LoginSuccess();

    void LoginFail();
}

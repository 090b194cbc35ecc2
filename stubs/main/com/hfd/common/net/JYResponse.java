// Replacement for the maker's library com.hfd.common (not served): the server's reply.
package com.hfd.common.net;

public class JYResponse<T> {
    public int code;
    public String msg;
    public T data;
}

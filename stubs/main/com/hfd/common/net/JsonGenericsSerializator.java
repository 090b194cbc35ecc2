// Replacement for the maker's library com.hfd.common (not served).
package com.hfd.common.net;

import com.google.gson.Gson;
import java.lang.reflect.Type;

public class JsonGenericsSerializator {
    public <T> T transform(String response, Type type) {
        return new Gson().fromJson(response, type);
    }
}

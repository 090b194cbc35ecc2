// Replacement for the maker's library com.hfd.common (not served).
package com.hfd.common.net;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import okhttp3.Call;

public abstract class JYGenericsCallback<T> {
    final JsonGenericsSerializator serializator;

    public JYGenericsCallback(JsonGenericsSerializator serializator) {
        this.serializator = serializator;
    }

    public abstract void onSuccess(JYResponse<T> response);

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(JYResponse<T> response, int id);

    /** Reads the body as JYResponse of T, the type argument that the subclass gives (none for Kotlin's Nothing). */
    JYResponse<T> parse(String body) {
        Type type = getClass().getGenericSuperclass();
        Type data = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        return serializator.transform(body, TypeToken.getParameterized(JYResponse.class, data).getType());
    }
}

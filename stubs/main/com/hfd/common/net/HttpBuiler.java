// Replacement for the maker's library com.hfd.common (not served): a POST on OkHttp with the user's token,
// answered on the main thread; https://api.service.example/ is replaced by the system property api.url.
package com.hfd.common.net;

import android.os.Handler;
import android.os.Looper;
import com.blankj.utilcode.util.SPUtils;
import java.io.IOException;
import okhttp3.*;

public class HttpBuiler {
    static final String BASE = "https://api.service.example/";
    static final OkHttpClient client = new OkHttpClient();
    final String url;
    String content = "";

    HttpBuiler(String url) {
        this.url = url.startsWith(BASE) ? System.getProperty("api.url", BASE) + url.substring(BASE.length()) : url;
    }

    public static HttpBuiler postStringBuilder(String url) {
        return new HttpBuiler(url);
    }

    public HttpBuiler content(String content) {
        this.content = content;
        return this;
    }

    public HttpBuiler build() {
        return this;
    }

    public <T> void execute(JYGenericsCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).header("token", SPUtils.getInstance().getString("token"))
                .post(RequestBody.create(content, MediaType.get("application/json; charset=utf-8"))).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JYResponse<T> result = callback.parse(response.body().string());
                    main.post(() -> {
                        callback.onResponse(result, 0);
                        callback.onSuccess(result);
                    });
                } catch (Exception e) {
                    main.post(() -> callback.onError(call, e, 0));
                }
            }
        });
    }
}

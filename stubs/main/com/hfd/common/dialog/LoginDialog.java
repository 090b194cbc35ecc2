// Stand-in for the maker's sign-in service (com.hfd.common, not served): confirming records a local visitor
// where the app reads it (SPUtils), or while signed in binds: records a picture address. Cancel fails.
package com.hfd.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import com.blankj.utilcode.util.SPUtils;
import com.hfd.common.myinterface.LoginListener;
import java.util.UUID;

public class LoginDialog {
    final Context context;
    final LoginListener listener;

    public LoginDialog(Context context, LoginListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        SPUtils sp = SPUtils.getInstance();
        boolean signedIn = !sp.getString("token").isEmpty();
        new AlertDialog.Builder(context).setTitle(signedIn ? "绑定账号" : "登录").setMessage(signedIn ? "绑定本机账号?" : "以游客身份登录?")
                .setPositiveButton("确定", (d, w) -> {
                    if (signedIn) {
                        sp.put("headImgUrl", "http://img.service.example/" + sp.getString("userNumber") + ".png");
                    } else {
                        String number = String.valueOf(System.currentTimeMillis() % 100000000);
                        sp.put("token", UUID.randomUUID().toString());
                        sp.put("nickname", "游客" + number);
                        sp.put("userNumber", number);
                        sp.put("headImgUrl", "1");
                    }
                    listener.LoginSuccess();
                })
                .setNegativeButton("取消", (d, w) -> listener.LoginFail()).show();
    }
}

package com.garrivo.jiachebaodian

import android.widget.Toast
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import java.text.SimpleDateFormat
import java.util.Date

/** The signed-in user, kept in SharedPreferences where the sign-in dialog writes it. */
object JyUtils {
    private val sp get() = SPUtils.getInstance()
    val token: String get() = sp.getString("token")
    val headImgUrl: String get() = sp.getString("headImgUrl")
    val nickname: String get() = sp.getString("nickname")
    val userNumber: String get() = sp.getString("userNumber")
    val isLogin: Boolean @JvmName("isLoginValue") get() = token.isNotEmpty()
    val isVip: Boolean get() = sp.getBoolean("isVip")

    fun isLogin() = isLogin

    fun setVip(vip: Boolean) = sp.put("isVip", vip)

    fun clearLoginData() {
        listOf("token", "headImgUrl", "nickname", "userNumber", "isVip").forEach { sp.remove(it) }
    }

    fun showToast(text: String?) = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()

    /** A time in milliseconds as pattern; a time that is no number is already a date and stays as it is. */
    fun timesTampToTime(time: String, pattern: String): String =
        time.toLongOrNull()?.let { SimpleDateFormat(pattern).format(Date(it)) } ?: time
}

/*
 * Backs the "mine" screen: it mirrors the login and VIP state held in JyUtils into LiveData for
 * the view, and turns taps into activity launches, confirmation dialogs and server calls. Data
 * flows one way, from JyUtils into the LiveData fields: at construction, in initUserUi, and at the
 * end of getVipInfo. Every navigation, dialog and restart goes through the frg lambda, so the
 * owning fragment must assign it before any click handler runs. Logout, account deletion and data
 * clearing all end by restarting into WelcomeActivity, which drops the process and its in-memory
 * state.
 */
package com.garrivo.jiachebaodian.vm

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.hfd.common.activity.VipActivity
import com.hfd.common.activity.WebActivity
import com.hfd.common.dialog.LoginDialog
import com.hfd.common.model.VipInfo
import com.hfd.common.myinterface.LoginListener
import com.hfd.common.net.HttpBuiler
import com.hfd.common.net.JYGenericsCallback
import com.hfd.common.net.JYResponse
import com.hfd.common.net.JsonGenericsSerializator
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.garrivo.jiachebaodian.JyUtils
import com.garrivo.jiachebaodian.activity.AboutActivity
import com.garrivo.jiachebaodian.activity.BillReportActivity
import com.garrivo.jiachebaodian.activity.BookActivity
import com.garrivo.jiachebaodian.activity.FeedbackActivity
import com.garrivo.jiachebaodian.activity.PasswordActivity
import com.garrivo.jiachebaodian.activity.SaveMoneyActivity
import com.garrivo.jiachebaodian.activity.ThemeActivity
import com.garrivo.jiachebaodian.activity.WelcomeActivity
import com.garrivo.jiachebaodian.activity.WishActivity
import com.garrivo.jiachebaodian.fragment.MineFragment
import com.garrivo.jiachebaodian.jy.base.BaseViewModel
import com.garrivo.jiachebaodian.jy.net.RetrofitManager
import kotlinx.coroutines.launch
import okhttp3.Call
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.system.exitProcess

/**
 * Each LiveData below takes a snapshot of JyUtils when the view model is created and changes only
 * when initUserUi or getVipInfo writes to it again.
 */
class MineVM(app: Application) : BaseViewModel(app) {
    val headimgurl = MutableLiveData(JyUtils.headImgUrl)
    val nickname = MutableLiveData(JyUtils.nickname)
    /**
     * Holds the raw user number until initUserUi runs; after that it holds the "ID:"-prefixed
     * form.
     */
    val userNumber = MutableLiveData(JyUtils.userNumber)
    val isLogin = MutableLiveData(JyUtils.isLogin)
    val isVip = MutableLiveData(JyUtils.isVip)
    /**
     * Keeps this default label until getVipInfo confirms VIP status with a non-empty expiry date.
     */
    val tvVip = MutableLiveData("获取高级版本")
    /**
     * A lambda rather than a stored fragment, so the fragment is looked up at each use. Reading it
     * before assignment throws UninitializedPropertyAccessException, and the
     * requireActivity/requireContext calls made on its result throw if the fragment is detached.
     */
    lateinit var frg: () -> MineFragment


    fun clickVip() {
        frg().apply {
            requireActivity().startActivity(Intent(requireActivity(), VipActivity::class.java))
        }
    }

    /**
     * Unlike clickLogin, this opens the login dialog even when the user is already logged in.
     */
    fun clickBind() {
        LoginDialog(frg().requireContext(), object : LoginListener {
            override fun LoginSuccess() {
                loginSuccess()
            }

            override fun LoginFail() {}
        }).show()
    }

    /**
     * Does nothing when the user is already logged in; the token is logged in both cases.
     */
    fun clickLogin() {
        LogUtils.e(JyUtils.token)
        if (!JyUtils.isLogin) {
            LoginDialog(frg().requireContext(), object : LoginListener {
                override fun LoginSuccess() {
                    loginSuccess()
                }

                override fun LoginFail() {

                }
            }).show()
        }
    }


    /**
     * The UI refresh runs first so the profile fields update at once; the VIP flag is refreshed
     * again when the asynchronous getVipInfo reply arrives.
     */
    fun loginSuccess() {
        initUserUi()
        getVipInfo()
    }

    fun initUserUi() {
        headimgurl.value = JyUtils.headImgUrl
        nickname.value = JyUtils.nickname
        // For example, an empty number gives "" and "123" gives "ID:123", so the view never shows
        // a bare "ID:" prefix.
        userNumber.value = if (JyUtils.userNumber.isEmpty()) "" else "ID:${JyUtils.userNumber}"
        isLogin.value = JyUtils.isLogin
        isVip.value = JyUtils.isVip
    }

    /**
     * Maps a row id from the layout to an action. Ids 1–6 are VIP-only, ids 11–14 are always open,
     * ids 15–17 ask for confirmation first, and any other id does nothing.
     */
    fun clickTab(tabId: Int) {
        when (tabId) {
            1 -> {
                // This VIP check repeats for each of ids 1–6: a non-VIP user is sent to
                // VipActivity and the early return skips the target screen.
                if (!JyUtils.isVip) {
                    frg().apply {
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                VipActivity::class.java
                            )
                        )
                    }
                    return
                }
                frg().apply {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            ThemeActivity::class.java
                        )
                    )
                }
            }

            2 -> {
                if (!JyUtils.isVip) {
                    frg().apply {
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                VipActivity::class.java
                            )
                        )
                    }
                    return
                }
                frg().apply {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            SaveMoneyActivity::class.java
                        )
                    )
                }
            }

            3 -> {
                if (!JyUtils.isVip) {
                    frg().apply {
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                VipActivity::class.java
                            )
                        )
                    }
                    return
                }
                frg().apply {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            PasswordActivity::class.java
                        )
                    )
                }
            }

            4 -> {
                if (!JyUtils.isVip) {
                    frg().apply {
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                VipActivity::class.java
                            )
                        )
                    }
                    return
                }
                frg().apply {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            BillReportActivity::class.java
                        )
                    )
                }
            }

            5 -> {
                if (!JyUtils.isVip) {
                    frg().apply {
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                VipActivity::class.java
                            )
                        )
                    }
                    return
                }
                frg().apply {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            WishActivity::class.java
                        )
                    )
                }
            }

            6 -> {
                if (!JyUtils.isVip) {
                    frg().apply {
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                VipActivity::class.java
                            )
                        )
                    }
                    return
                }
                frg().apply {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            BookActivity::class.java
                        )
                    )
                }
            }


            // Opens the shared WebActivity with "title" and "url" extras; id 13 uses the same
            // pattern with a different page.
            11 -> {
                frg().apply {
                    val intent = Intent(requireActivity(), WebActivity::class.java)
                    intent.putExtra("title", "隐私政策")
                    intent.putExtra(
                        "url",
                        "http://docs-01.service.example/prod-api/privacy/index/0046"
                    )
                    requireActivity().startActivity(intent)
                }
            }

            12 -> {
                frg().apply {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            FeedbackActivity::class.java
                        )
                    )
                }
            }

            13 -> {
                frg().apply {
                    val intent = Intent(requireActivity(), WebActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra(
                        "url",
                        "http://docs-02.service.example/prod-api/privacy/index/0047"
                    )
                    requireActivity().startActivity(intent)
                }
            }

            14 -> {
                frg().apply {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            AboutActivity::class.java
                        )
                    )
                }
            }

            // The work starts only from the OK button. Returning false lets the DialogX dialog
            // close after the click; ids 16 and 17 follow the same pattern.
            15 -> { // 删除数据
                MessageDialog
                    .show("提示", "数据删除后将无法恢复,确定要删除吗?刪除成功后将自动重启本应用", "确定")
                    .setOkButton { dialog, v ->
                        clearAll()
                        false
                    }
            }

            16 -> { // 退出登录
                MessageDialog
                    .show("提示", "是否确认退出当前用户?退出成功后将自动重启本应用", "确定")
                    .setOkButton { dialog, v ->
                        loginOut()
                        false
                    }
            }

            17 -> { // 注销
                MessageDialog
                    .show("提示", "是否确认注销当前用户?注销成功后将自动重启本应用", "确定")
                    .setOkButton { dialog, v ->
                        deleteUser()
                        false
                    }
            }

        }
    }


    /**
     * Posts an empty body and rebuilds the VIP flag from the reply, reading the current date only
     * when the reply arrives.
     */
    fun getVipInfo() {
        HttpBuiler.postStringBuilder("https://api.service.example/yg-api/pay/getUserVipStatus")
            .content("").build()
            .execute(object : JYGenericsCallback<VipInfo?>(JsonGenericsSerializator()) {
                // The java.time classes used below need API 26, hence the annotation.
                @RequiresApi(Build.VERSION_CODES.O)
                override fun onSuccess(response: JYResponse<VipInfo?>) {
                    val currentDate = LocalDate.now()
                    // Resets VIP to false before checking the reply, so a non-200 code or null
                    // data leaves the user marked as non-VIP.
                    JyUtils.setVip(false)
                    if (response.code == 200) {
                        response.data?.let {
                            // Both flags must equal 1. For example, vipStatus 1 with payIsValid 0
                            // counts as non-VIP.
                            val vip = (it.vipStatus == 1 && it.payIsValid == 1)
                            JyUtils.setVip(vip)
                            if (vip) {
                                it.vipExpireTime?.let { expireTime ->
                                    if (expireTime.isNotEmpty()) {
                                        // The expiry string must match yyyy-MM-dd exactly; any
                                        // other format makes LocalDate.parse throw
                                        // DateTimeParseException.
                                        val expirationDate = LocalDate.parse(expireTime,
                                            DateTimeFormatter.ofPattern(
                                                "yyyy-MM-dd"
                                            )
                                        )
                                        // DAYS.between counts whole days from today to the expiry.
                                        // An expiry ten days ahead gives 10, today gives 0, and a
                                        // past date gives a negative number.
                                        val remainingDays =
                                            ChronoUnit.DAYS.between(currentDate, expirationDate)

                                        tvVip.value = "有效期 : ${JyUtils.timesTampToTime(
                                            expireTime,
                                            "yyyy-MM-dd"
                                        )}\n剩余次数${remainingDays}天"
                                    }
                                }

                            }
                        }
                    }
                    // Runs for every successful reply, so the view always sees the flag as just
                    // reset or set above.
                    isVip.value = JyUtils.isVip
                }

                override fun onError(e: Call?, ex: Exception?, id: Int) {
                }

                override fun onResponse(response: JYResponse<VipInfo?>, id: Int) {

                }
            })
    }

    /**
     * Relaunches through the package's launcher intent and then ends the process. The activity is
     * started first, because nothing after killProcess is guaranteed to run; exitProcess(0) is a
     * second way to end the process.
     */
    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    /**
     * Unlike restartApp, this targets WelcomeActivity directly. CLEAR_TASK removes the existing
     * task's activities, and killing the process discards cached state such as the values held in
     * JyUtils.
     */
    fun restartAppActivity(context: Context) {
        val intent = Intent(context, WelcomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }


    //退出登录
    private fun loginOut() {
        // The wait dialog is dismissed on both the success and error paths, so it never stays on
        // screen after the request finishes.
        WaitDialog.show("退出登录中，请稍后....")
        HttpBuiler.postStringBuilder("https://api.service.example/yg-api/wechatApp/userLogout")
            .content("").build()
            .execute(object : JYGenericsCallback<Nothing?>(JsonGenericsSerializator()) {
                override fun onSuccess(response: JYResponse<Nothing?>) {
                    WaitDialog.dismiss()
                    // Login data is cleared before the restart, so the new process starts logged
                    // out. On a non-200 code the server's message is shown and the session stays
                    // as it was.
                    if (response.code == 200) {
                        JyUtils.clearLoginData()
                        restartAppActivity(frg().requireActivity())
                    } else {
                        response.msg.run { JyUtils.showToast(this) }
                    }
                }

                override fun onError(e: Call?, ex: Exception?, id: Int) {
                    WaitDialog.dismiss()
                    // Reports a network failure through a helper inherited from BaseViewModel.
                    toastNetError()
                }

                override fun onResponse(response: JYResponse<Nothing?>?, id: Int) {

                }
            })
    }

    //注销用户
    private fun deleteUser() {
        // Follows the same flow as loginOut against the account-deletion endpoint: on a 200 code
        // it clears local login data and restarts, otherwise it shows the server message.
        WaitDialog.show("注销用户中，请稍后....")
        HttpBuiler.postStringBuilder("https://api.service.example/yg-api/wechatApp/deleteUser")
            .content("").build()
            .execute(object : JYGenericsCallback<Nothing?>(JsonGenericsSerializator()) {
                override fun onSuccess(response: JYResponse<Nothing?>) {
                    WaitDialog.dismiss()
                    if (response.code == 200) {
                        JyUtils.clearLoginData()
                        restartAppActivity(frg().requireActivity())
                    } else {
                        response.msg.run { JyUtils.showToast(this) }
                    }
                }

                override fun onError(e: Call?, ex: Exception?, id: Int) {
                    WaitDialog.dismiss()
                    toastNetError()
                }

                override fun onResponse(response: JYResponse<Nothing?>?, id: Int) {

                }
            })
    }

    /**
     * Restarts to WelcomeActivity without killing the process. finishAffinity closes the
     * activities that share this task's affinity, so in-memory state survives, unlike with
     * restartAppActivity.
     */
    fun restartAppFinishAffinity() {
        val intent = Intent(frg().requireActivity(), WelcomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        frg().requireActivity().startActivity(intent)
        frg().requireActivity().finishAffinity() // 关闭所有活动
    }


    /**
     * Runs in viewModelScope, so the request is cancelled if the view model is cleared first. On
     * success the app restarts; on failure the wait dialog is dismissed and the error is shown as
     * a toast.
     */
    private fun clearAll() {
        WaitDialog.show("加载中...")
        viewModelScope.launch {
            RetrofitManager.request(
                block = { RetrofitManager.apiService.clearAll() },
                onSuccess = {
                    WaitDialog.dismiss()
                    restartAppActivity(frg().requireActivity())
                },
                onError = {
                    WaitDialog.dismiss()
                    JyUtils.showToast(it)
                }
            )
        }
    }
}

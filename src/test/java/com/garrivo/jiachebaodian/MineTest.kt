/*
 * Drives the Mine page: signing in and binding through the sign-in dialog, VIP gating of paid
 * rows, the privacy page, and the rows for clearing data, logging out and deleting the account.
 * The helpers tap a row, confirm its dialog and read which activity was started. When a row ends
 * the process, confirmTabAndRestart swaps in a SecurityManager that throws on exit, so the JVM
 * survives, and then checks that WelcomeActivity was started.
 */
package com.garrivo.jiachebaodian

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import backend.ApiServer
import com.blankj.utilcode.util.SPUtils
import com.garrivo.jiachebaodian.activity.*
import com.garrivo.jiachebaodian.fragment.MineFragment
import com.garrivo.jiachebaodian.jy.net.RetrofitManager
import com.garrivo.jiachebaodian.model.BillData
import com.hfd.common.activity.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.security.Permission

class MineTest : AppTest() {
    val main by lazy { startMain() }
    val mine by lazy { main.page<MineFragment>() }

    /**
     * Removes and returns the next activity started from main, or null when there is none.
     */
    fun started() = shadowOf(main).nextStartedActivity

    fun confirm() {
        // Taps the positive button of the most recently shown AlertDialog, then runs the queued
        // main-thread work.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Taps a row of the Mine page, then 确定 in the dialog it shows. */
    fun confirmTab(text: String) {
        mine.mBinding.root.clickText(text)
        main.window.decorView.clickText("确定")
    }

    /** confirmTab, then the app restarts at WelcomeActivity; its exit is trapped. */
    fun confirmTabAndRestart(text: String) {
        val old = System.getSecurityManager()
        var exited = false
        // Every permission is granted except exit, which throws, so the exit call cannot end the
        // test JVM.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException().also { exited = true }
        })
        // runCatching absorbs the SecurityException from the trapped exit, whether it leaves
        // through confirmTab or a later idle inside waitFor; it also absorbs a timeout, which then
        // fails on assertTrue.
        runCatching { confirmTab(text); waitFor { exited } }
        // Restored before the asserts, so a failing assert cannot leave exits blocked for later
        // tests.
        System.setSecurityManager(old)
        assertTrue(exited)
        // The restart intent is read from the application's shadow, not from main's.
        assertEquals(WelcomeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun signInShowsUserAndBindButton() {
        // Signed out, the bind button is hidden; the tapped view, the first child of the first
        // child, opens the sign-in dialog.
        assertEquals(View.GONE, mine.mBinding.tvBind.visibility)
        ((mine.mBinding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        confirm()
        // Confirming signs in as a visitor, and the page then shows the stored nickname and "ID:"
        // plus the user number.
        waitFor { mine.mBinding.root.texts().containsAll(listOf(JyUtils.nickname, "ID:" + JyUtils.userNumber)) }
        assertEquals(View.VISIBLE, mine.mBinding.tvBind.visibility)
        // Once signed in, the same dialog binds instead, and the bind button hides again.
        mine.mBinding.tvBind.performClick()
        confirm()
        assertEquals(View.GONE, mine.mBinding.tvBind.visibility)
    }

    @Test
    fun paidTabsNeedVip() {
        // Without VIP the theme row opens VipActivity; after setVip(true) the same row opens
        // ThemeActivity.
        mine.mBinding.root.clickText("主题换肤")
        assertEquals(VipActivity::class.java.name, started().component!!.className)
        JyUtils.setVip(true)
        mine.mBinding.root.clickText("主题换肤")
        assertEquals(ThemeActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun privacyOpensWebPage() {
        mine.mBinding.root.clickText("隐私政策")
        val intent = started()
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals("隐私政策", intent.getStringExtra("title"))
        assertEquals("http://docs-01.service.example/prod-api/privacy/index/0046", intent.getStringExtra("url"))
    }

    @Test
    fun clearDataEmptiesServerAndRestarts() {
        // One bill on the server shows that 删除数据 empties it before the restart.
        ApiServer.bills += BillData(1, "-", "餐饮", 10.0, "2026-01-01", "")
        confirmTabAndRestart("删除数据")
        assertTrue(ApiServer.bills.isEmpty())
    }

    @Test
    fun logOutRefusedOrFailedUntilSignedInThenRestarts() {
        // With no token stored, log-out ends in the toast 请先登录.
        confirmTab("退出登录")
        waitFor { ShadowToast.getTextOfLatestToast() == "请先登录" }
        // Points api.url at a local port expected to be closed, so log-out fails with NET_ERROR;
        // the previous value is put back afterwards.
        val url = System.setProperty("api.url", "http://127.0.0.1:1/")
        confirmTab("退出登录")
        waitFor { ShadowToast.getTextOfLatestToast() == RetrofitManager.NET_ERROR }
        System.setProperty("api.url", url)
        // A stored token makes the app count as signed in, so log-out then succeeds, restarts the
        // app and clears the sign-in.
        SPUtils.getInstance().put("token", "t")
        confirmTabAndRestart("退出登录")
        assertFalse(JyUtils.isLogin)
    }

    @Test
    fun deleteAccountEmptiesServerAndRestarts() {
        ApiServer.bills += BillData(1, "-", "餐饮", 10.0, "2026-01-01", "")
        // Signed in with a token, deleting the account empties the server's bills and signs the
        // user out.
        SPUtils.getInstance().put("token", "t")
        confirmTabAndRestart("注销账号")
        assertTrue(ApiServer.bills.isEmpty() && !JyUtils.isLogin)
    }
}

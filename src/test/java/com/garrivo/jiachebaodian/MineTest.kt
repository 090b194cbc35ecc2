package com.garrivo.jiachebaodian

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import backend.ApiServer
import com.blankj.utilcode.util.SPUtils
import com.garrivo.jiachebaodian.activity.ThemeActivity
import com.garrivo.jiachebaodian.activity.WelcomeActivity
import com.garrivo.jiachebaodian.fragment.MineFragment
import com.garrivo.jiachebaodian.model.BillData
import com.hfd.common.activity.VipActivity
import com.hfd.common.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.security.Permission

class MineTest : AppTest() {
    val main by lazy { startMain() }
    val mine by lazy { main.page<MineFragment>() }

    fun started() = shadowOf(main).nextStartedActivity

    fun confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a row of the Mine page, then 确定 in the dialog it shows. */
    fun confirmTab(text: String) {
        mine.mBinding.root.clickText(text)
        main.window.decorView.clickText("确定")
    }

    @Test
    fun signInShowsUserAndBindButton() {
        assertEquals(View.GONE, mine.mBinding.tvBind.visibility)
        ((mine.mBinding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        confirm()
        waitFor { mine.mBinding.root.texts().containsAll(listOf(JyUtils.nickname, "ID:" + JyUtils.userNumber)) }
        assertEquals(View.VISIBLE, mine.mBinding.tvBind.visibility)
        mine.mBinding.tvBind.performClick()
        confirm()
        assertEquals(View.GONE, mine.mBinding.tvBind.visibility)
    }

    @Test
    fun paidTabsNeedVip() {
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

    /** Confirms a tab, then waits for the app to restart at WelcomeActivity, its exit turned into a SecurityException. */
    fun confirmTabAndRestart(text: String) {
        val old = System.getSecurityManager()
        var exited = false
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exited = true
                throw SecurityException("exit")
            }
        })
        try {
            confirmTab(text)
            waitFor { exited }
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(old)
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(WelcomeActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun clearDataEmptiesServerAndRestarts() {
        ApiServer.bills += BillData(1, "-", "餐饮", 10.0, "2026-01-01", "")
        confirmTabAndRestart("删除数据")
        assertTrue(ApiServer.bills.isEmpty())
    }

    @Test
    fun logOutNeedsSignInThenRestarts() {
        confirmTab("退出登录")
        waitFor { ShadowToast.getTextOfLatestToast() == "请先登录" }
        SPUtils.getInstance().put("token", "t")
        confirmTabAndRestart("退出登录")
        assertTrue(!JyUtils.isLogin)
    }

    @Test
    fun deleteAccountEmptiesServerAndRestarts() {
        ApiServer.bills += BillData(1, "-", "餐饮", 10.0, "2026-01-01", "")
        SPUtils.getInstance().put("token", "t")
        confirmTabAndRestart("注销账号")
        assertTrue(ApiServer.bills.isEmpty() && !JyUtils.isLogin)
    }
}

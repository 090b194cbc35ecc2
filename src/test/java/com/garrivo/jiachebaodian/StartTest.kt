/*
 * Checks start-up and the shared request helper. WelcomeActivity opens MainActivity, whose tab bar
 * shows four titled pages. RetrofitManager.request passes data to onSuccess, and passes a failure
 * message or NET_ERROR to onError.
 */
package com.garrivo.jiachebaodian

import backend.ApiServer
import com.flyco.tablayout.SlidingTabLayout
import com.garrivo.jiachebaodian.activity.*
import com.garrivo.jiachebaodian.fragment.*
import com.garrivo.jiachebaodian.jy.net.*
import com.garrivo.jiachebaodian.model.AccountData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class StartTest : AppTest() {
    @Test
    fun welcomeOpensMainWithFourPages() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        val main = startMain()
        val tabs = main.findViewById<SlidingTabLayout>(R.id.tlMain)
        assertEquals(listOf("首页", "报表", "资产", "我的"), (0..3).map { tabs.getTitleView(it).text })
        // page() throws when a fragment is missing, so these four calls assert that each page
        // exists.
        main.page<HomeFragment>(); main.page<FormsFragment>(); main.page<PropertyFragment>(); main.page<MineFragment>()
    }

    @Test
    fun requestHandsOnDataMsgOrNetError() = runBlocking {
        ApiServer.accounts += AccountData(1, "现金", 5.0)
        // A service aimed at local port 1, where a connection is expected to be refused.
        val noServer = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
        val got = mutableListOf<Any?>()
        // A successful answer hands its data, the account list, to onSuccess.
        RetrofitManager.request({ RetrofitManager.apiService.accountList() }, { got += it }, { got += it })
        // A code of 500 is treated as failure, so its message 失败 goes to onError.
        RetrofitManager.request({ BaseResponse(500, "失败", null) }, { got += it }, { got += it })
        // The failed connection reaches onError as NET_ERROR.
        RetrofitManager.request({ noServer.accountList() }, { got += it }, { got += it })
        assertEquals(listOf(listOf(AccountData(1, "现金", 5.0)), "失败", RetrofitManager.NET_ERROR), got)
    }
}

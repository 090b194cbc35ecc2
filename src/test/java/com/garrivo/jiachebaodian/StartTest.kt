package com.garrivo.jiachebaodian

import com.flyco.tablayout.SlidingTabLayout
import com.garrivo.jiachebaodian.activity.MainActivity
import com.garrivo.jiachebaodian.activity.WelcomeActivity
import com.garrivo.jiachebaodian.fragment.FormsFragment
import com.garrivo.jiachebaodian.fragment.HomeFragment
import com.garrivo.jiachebaodian.fragment.MineFragment
import com.garrivo.jiachebaodian.fragment.PropertyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun welcomeOpensMainWithFourPages() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        val main = startMain()
        val tabs = main.findViewById<SlidingTabLayout>(R.id.tlMain)
        assertEquals(listOf("首页", "报表", "资产", "我的"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text })
        assertEquals(
            listOf(HomeFragment::class, FormsFragment::class, PropertyFragment::class, MineFragment::class),
            listOf(main.page<HomeFragment>(), main.page<FormsFragment>(), main.page<PropertyFragment>(), main.page<MineFragment>()).map { it::class }
        )
    }
}

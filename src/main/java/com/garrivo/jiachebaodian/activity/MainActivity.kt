/*
 * The main screen, where a sliding tab strip drives a pager of four fragments: home, reports,
 * assets and mine. The Chinese labels title the tabs in the same order.
 */
package com.garrivo.jiachebaodian.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.garrivo.jiachebaodian.R
import com.garrivo.jiachebaodian.fragment.FormsFragment
import com.garrivo.jiachebaodian.fragment.HomeFragment
import com.garrivo.jiachebaodian.fragment.MineFragment
import com.garrivo.jiachebaodian.fragment.PropertyFragment

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pager = findViewById<ViewPager>(R.id.vpMain)
        // A limit of 3 keeps the other three of the four pages alive from any tab, so switching
        // tabs doesn't tear down their views.
        pager.offscreenPageLimit = 3
        findViewById<SlidingTabLayout>(R.id.tlMain).setViewPager(
            pager, arrayOf("首页", "报表", "资产", "我的"), this,
            arrayListOf(HomeFragment(), FormsFragment(), PropertyFragment(), MineFragment())
        )
    }
}

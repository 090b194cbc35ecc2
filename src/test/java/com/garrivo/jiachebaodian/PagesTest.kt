/*
 * Tests the main pages against data placed in ApiServer. It covers the home bill list and its
 * detail screen, the monthly spending and income reports, the theme colour of the report tabs, the
 * account total with hiding and adding accounts, and the progress and colour of saving plans. Each
 * test waits on LiveData, adapters or view text, because loads answer asynchronously.
 */
package com.garrivo.jiachebaodian

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.ApiServer
import com.garrivo.jiachebaodian.activity.*
import com.garrivo.jiachebaodian.databinding.ItemSavePlanBinding
import com.garrivo.jiachebaodian.fragment.*
import com.garrivo.jiachebaodian.model.*
import com.garrivo.jiachebaodian.util.ModeManager
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

class PagesTest : AppTest() {
    @Test
    fun homeListsBillsAndOpensDetail() {
        val main = startMain()
        val home = main.page<HomeFragment>()
        // Waiting for the empty view makes sure the first, empty load has finished before any
        // bills exist.
        waitFor { home.billFirstAdapter.hasEmptyView() }
        ApiServer.bills += listOf(BillData(1, "-", "餐饮", 12.5, "2026-12-01", "午饭"), BillData(2, "+", "工资", 900.0, "2026-12-02", ""))
        idle(1000) // the bus listener is registered a second after start
        // Posting any value on getBillList makes the home page reload.
        LiveEventBus.get<Any>("getBillList").post(1)
        waitFor { home.mBinding.rvFirst.childCount == 2 }
        home.mBinding.rvFirst.getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The detail activity is built from the very intent the row click started.
        val detail = Robolectric.buildActivity(AllFromsTwoActivity::class.java, intent).setup().get()
        // The spending bill's amount is shown negated with two decimals, so 12.5 becomes "-12.50".
        assertEquals(listOf("餐饮", "2026-12-01", "午饭", "-12.50"), detail.findViewById<View>(android.R.id.content).texts())
    }

    @Test
    fun formsShowMonthReportOfEachType() {
        // The first eight characters of an ISO date are the year-month prefix with its trailing
        // dash, so appending a day gives a date in this month.
        val month = LocalDate.now().toString().take(8)
        // The income bill falls in the previous month, so the current month's income page has
        // nothing to show.
        ApiServer.bills += listOf(
            BillData(1, "-", "餐饮", 10.0, month + "01", ""), BillData(2, "-", "交通", 25.0, month + "02", ""),
            BillData(3, "-", "餐饮", 30.0, month + "03", ""), BillData(4, "+", "工资", 900.0, LocalDate.now().minusMonths(1).toString(), "")
        )
        val pages = startMain().supportFragmentManager.fragments.filterIsInstance<FormsDetailFragment>()
        // There is one FormsDetailFragment per type: "-" for spending and "+" for income.
        val spend = pages.first { it.type == "-" }
        val income = pages.first { it.type == "+" }
        // Waits until spending has loaded its bills and income has found none.
        waitFor { spend.mViewModel.topBills.value != null && income.mViewModel.isShowEmpty.value == true }
        // 餐饮 10 + 30 = 40 comes before 交通 25; the pie holds the totals as floats, the adapter as
        // doubles.
        assertEquals(listOf("餐饮" to 40f, "交通" to 25f), spend.mBinding.pieChart.data.dataSet.values.map { it.label to it.value })
        assertEquals(listOf("餐饮" to 40.0, "交通" to 25.0), spend.categoryAdapter.data)
        // The bill list runs from the largest amount to the smallest.
        assertEquals(listOf(30.0, 25.0, 10.0), spend.billFirstAdapter.data.map { it.money })
        // content and empty view, through FragmentFormsDetailBindingImpl
        val visible = { page: FormsDetailFragment -> (0..1).map { (page.mBinding.root as ViewGroup).getChildAt(it).visibility } }
        // Spending has bills, so its content shows; income has none, so its empty view shows.
        assertEquals(listOf(View.VISIBLE, View.GONE), visible(spend))
        assertEquals(listOf(View.GONE, View.VISIBLE), visible(income))
    }

    @Test
    fun themeRecoloursFormsTabs() {
        val forms = startMain().page<FormsFragment>()
        // A theme chosen in a separate ThemeActivity reaches the forms page that is already open.
        Robolectric.buildActivity(ThemeActivity::class.java).setup().get().window.decorView.clickText("蓝色")
        assertEquals(Color.parseColor("#8CBBE6"), forms.mBinding.tabLayout.indicatorColor)
    }

    @Test
    fun propertyShowsHidesAndAddsAccounts() {
        // 100.5 + 20.0 = 120.5, shown in the header as ￥120.50.
        ApiServer.accounts += listOf(AccountData(1, "现金", 100.5), AccountData(2, "银行卡", 20.0))
        val main = startMain()
        val header = (main.page<PropertyFragment>().mBinding.root as ViewGroup).getChildAt(0) as ViewGroup
        waitFor { header.texts() == listOf("￥120.50") }
        // Child 2 of the header is the eye toggle, and child 3 is the add button.
        val eye = { shadowOf((header.getChildAt(2) as ImageView).drawable).createdFromResId }
        assertEquals(R.mipmap.icon_eyes_open, eye())
        header.getChildAt(2).performClick()
        // When closed, the amount is masked.
        assertEquals(listOf("******"), header.texts())
        assertEquals(R.mipmap.icon_eyes_close, eye())
        // The second tap reopens the amounts before an account is added.
        header.getChildAt(2).performClick()
        header.getChildAt(3).performClick()
        for ((input, button) in listOf("钱包" to "下一步", "9.50" to "确定")) {
            // Each dialog gets a second of looper time to appear before its field is filled.
            idle(1000)
            main.window.decorView.all().filterIsInstance<EditText>().first().setText(input)
            main.window.decorView.clickText(button)
        }
        // 120.50 + 9.50 = 130.00 once the new account is saved and the list has reloaded.
        waitFor { header.texts() == listOf("￥130.00") }
    }

    @Test
    fun savingPlansShowProgressInModeColour() {
        // 旅行 has 30 of 100 saved, and 电脑 has 50 of 50.
        ApiServer.plans += listOf(SavePlanData(1, "旅行", 30.0, 100.0), SavePlanData(2, "电脑", 50.0, 50.0))
        val activity = Robolectric.buildActivity(SaveMoneyActivity::class.java).setup().get()
        val rv = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        waitFor { rv.childCount == 2 }
        val bars = { (0..1).map { DataBindingUtil.bind<ItemSavePlanBinding>(rv.getChildAt(it))!!.progressBar } }
        assertEquals(listOf("旅行", "30.00 / 100.00"), rv.getChildAt(0).texts())
        // Progress is a percentage: 30/100 gives 30 and 50/50 gives 100.
        assertEquals(listOf(30f, 100f), bars().map { it.progress })
        // Purple is the default mode, so the bars start in purple's colour.
        assertTrue(bars().all { it.progressColor == Color.parseColor("#DAA1FF") })
        // Setting spMode stores the value as well, so the rebound rows read green.
        ModeManager.spMode = "green"
        // Rebinding the rows makes them pick up the new mode.
        activity.savePlanAdapter.notifyDataSetChanged()
        waitFor { bars().all { it.progressColor == Color.parseColor("#64D793") } }
        var pressed: SavePlanData? = null
        // longClick receives the plan of the row that was pressed.
        activity.savePlanAdapter.longClick = { pressed = it }
        rv.getChildAt(1).performLongClick()
        assertEquals("电脑", pressed?.name)
    }
}

/*
 * Base class for Robolectric tests of the whole app. Before each test it clears the preferences
 * and the bills, accounts and plans held by ApiServer. Its helpers run main-looper work, poll for
 * a condition, start MainActivity, and find or tap views by their text.
 */
package com.garrivo.jiachebaodian

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.ApiServer
import com.blankj.utilcode.util.SPUtils
import com.garrivo.jiachebaodian.activity.MainActivity
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers: the app against the backend stand-in, started as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun clearData() {
        SPUtils.getInstance().clear() // its instance outlives the test's application
        ApiServer.url
        ApiServer.bills.clear()
        ApiServer.accounts.clear()
        ApiServer.plans.clear()
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Runs up to 500 rounds of 20 ms looper time plus a real 10 ms sleep, giving other threads
     * time to answer; this is about 5 s of real time before it fails.
     */
    fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            idle(20)
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * setup() runs create, start and resume, and idle() then runs the tasks they posted.
     */
    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * The first attached fragment of type T; it throws NoSuchElementException when there is none.
     */
    inline fun <reified T : Fragment> MainActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * The view and all of its descendants, depth first, each parent before its children.
     */
    fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { (0 until it.childCount).flatMap { i -> it.getChildAt(i).all() } } ?: listOf())

    /** The texts shown under this view. */
    fun View.texts() = all().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    fun View.clickText(text: String) {
        // Takes the first match in depth-first order and throws NoSuchElementException when no
        // TextView has exactly this text.
        all().first { it is TextView && it.text == text }.performClick()
        idle()
    }
}

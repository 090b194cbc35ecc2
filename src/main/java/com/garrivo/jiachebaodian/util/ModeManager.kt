/*
 * Keeps the theme colour in SPUtils preferences under "mode", with purple as the default, and
 * copies each change into the mode LiveData so observers can restyle. checkMode passes the stored
 * value to one listener callback, and any unknown value goes to purple.
 */
package com.garrivo.jiachebaodian.util

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils

/** The theme colour: "purple", "green", "blue" or "black". */
object ModeManager {
    var spMode: String
        get() = SPUtils.getInstance().getString("mode", "purple")
        set(value) {
            SPUtils.getInstance().put("mode", value)
            // LiveData.setValue throws off the main thread, so the setter must be called there.
            mode.value = value
        }
    /**
     * Starts from the stored value, and the setter keeps it in step after that.
     */
    val mode = MutableLiveData(spMode)

    fun checkMode(listener: ModeListener) = when (spMode) {
        "green" -> listener.green()
        "blue" -> listener.blue()
        "black" -> listener.black()
        else -> listener.purple()
    }

    interface ModeListener {
        fun purple()
        fun green()
        fun blue()
        fun black()
    }
}

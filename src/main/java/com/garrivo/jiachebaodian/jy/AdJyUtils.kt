// Plain stand-in for the interstitial ad service, which can't be had here: it shows no ad.
package com.garrivo.jiachebaodian.jy

import android.app.Activity

object AdJyUtils {
    fun showInsert(activity: Activity, name: String) {}
}

/*
 * Initialises the utility and DialogX libraries with the application once per process start.
 */
package com.garrivo.jiachebaodian

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
    }
}

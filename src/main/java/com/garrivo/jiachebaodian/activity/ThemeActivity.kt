/*
 * Lists the four colour modes as buttons in a vertical column built in code. Each Chinese label
 * names its colour, and a tap assigns that mode's string to ModeManager.spMode.
 */
package com.garrivo.jiachebaodian.activity

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.garrivo.jiachebaodian.jy.ext.onClick
import com.garrivo.jiachebaodian.util.ModeManager

/** Sets the theme colour, one button a mode. */
class ThemeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mapOf keeps insertion order, so the buttons stack in the order written here.
        val modes = mapOf("紫色" to "purple", "绿色" to "green", "蓝色" to "blue", "黑色" to "black")
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            modes.forEach { (name, mode) ->
                addView(Button(context).apply {
                    text = name
                    onClick { ModeManager.spMode = mode }
                })
            }
        })
    }
}

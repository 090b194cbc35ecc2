/*
 * Layout attributes for visibility and press feedback, plus shorthands for click listeners and for
 * following a LiveEventBus key while a fragment is alive.
 */
package com.garrivo.jiachebaodian.jy.ext

import android.util.TypedValue
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus

@BindingAdapter("isShow")
fun isShow(view: View, show: Boolean) {
    // Unlike INVISIBLE, GONE also frees the view's space in the layout.
    view.visibility = if (show) View.VISIBLE else View.GONE
}

/** The theme's default pressed feedback over the view. */
@BindingAdapter("clickDefault")
fun clickDefault(view: View, enable: Boolean) {
    // When the flag is false, the view's foreground stays as it is.
    if (!enable) return
    val value = TypedValue()
    view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    view.foreground = view.context.getDrawable(value.resourceId)
}

fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)

fun Fragment.observeEvent(key: String, action: (Any?) -> Unit) = LiveEventBus.get<Any>(key).observe(this, action)

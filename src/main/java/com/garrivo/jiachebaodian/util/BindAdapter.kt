/*
 * Lets a layout set an ImageView's drawable from a resource id through the imgRes attribute.
 */
package com.garrivo.jiachebaodian.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object BindAdapter {
    @JvmStatic
    @BindingAdapter("imgRes")
    fun imgRes(view: ImageView, res: Int) = view.setImageResource(res)
}

/*
 * Builds a GradientDrawable background from colour strings and dp sizes. It takes one colour or a
 * left-to-right gradient, an optional oval, one radius or four corner radii, and an optional solid
 * or dashed stroke.
 */
package com.garrivo.jiachebaodian.jy.ext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/** The binding adapter of a background shape; sizes in dp, with no radius the four corners have theirs. */
fun setViewShape(
    view: View, enable: Boolean, startColor: String, endColor: String, radius: Float, topLeft: Float,
    topRight: Float, bottomRight: Float, bottomLeft: Float, gradient: Boolean, strokeColor: String?,
    strokeWidth: Int, dashWidth: Float, dashGap: Float, oval: Boolean
) {
    if (!enable) return
    // Color.parseColor throws IllegalArgumentException on a colour string it can't read.
    val dp = view.resources.displayMetrics.density
    view.background = GradientDrawable().apply {
        if (gradient) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        } else setColor(Color.parseColor(startColor))
        if (oval) shape = GradientDrawable.OVAL
        // Example at density 2: radius 8 makes every corner 16px, while radius 0 with topLeft 4
        // gives that corner 8px, equal in x and y.
        if (radius > 0) cornerRadius = radius * dp
        else cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft).map { it * dp }.toFloatArray()
        strokeColor?.let { setStroke((strokeWidth * dp).toInt(), Color.parseColor(it), dashWidth * dp, dashGap * dp) }
    }
}

/*
 * Recolors the FormsFragment tab indicator for each named mode, using the same color per mode that
 * FormsFragment picks at startup. This keeps a runtime mode switch consistent with the initial
 * tint.
 */
package com.garrivo.jiachebaodian.fragment

import android.graphics.Color
import com.garrivo.jiachebaodian.util.ModeManager

class FormsModeListener(val fragment: FormsFragment) : ModeManager.ModeListener {
    override fun purple() {
        fragment.mBinding.tabLayout.setIndicatorColor(Color.parseColor("#DAA1FF"))
    }

    override fun green() {
        fragment.mBinding.tabLayout.setIndicatorColor(Color.parseColor("#64D793"))
    }

    override fun blue() {
        fragment.mBinding.tabLayout.setIndicatorColor(Color.parseColor("#8CBBE6"))
    }

    override fun black() {
        fragment.mBinding.tabLayout.setIndicatorColor(Color.parseColor("#D1CCC8"))
    }
}

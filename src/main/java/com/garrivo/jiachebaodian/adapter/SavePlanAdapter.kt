/*
 * Binds each SavePlanData row to the item_save_plan layout through data binding and colors its
 * progress bar according to the current ModeManager.spMode. Taps and long presses on a row go to
 * the optional clickCover and longClick callbacks. These callbacks are read when the event
 * happens, so they may be assigned after the adapter is attached.
 */
package com.garrivo.jiachebaodian.adapter

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrivo.jiachebaodian.R
import com.garrivo.jiachebaodian.databinding.ItemSavePlanBinding
import com.garrivo.jiachebaodian.jy.ext.onClick
import com.garrivo.jiachebaodian.model.SavePlanData
import com.garrivo.jiachebaodian.util.ModeManager

class SavePlanAdapter(val list: MutableList<SavePlanData>):
    BaseQuickAdapter<SavePlanData, BaseViewHolder>(R.layout.item_save_plan,list) {
    var clickCover : ((SavePlanData) -> Unit)? = null
    var longClick : ((SavePlanData) -> Unit)? = null
    /**
     * Listeners are set again on every bind, so a recycled row view always reports the item it
     * currently shows. Any mode name not matched falls back to the same color as "purple".
     */
    override fun convert(holder: BaseViewHolder, item: SavePlanData) {
        DataBindingUtil.bind<ItemSavePlanBinding>(holder.itemView)?.let {
            it.item = item
            it.executePendingBindings()
            //进度条颜色改变
            val color = when (ModeManager.spMode) {
                "black" -> {
                    Color.parseColor("#D1CCC8")
                }

                "blue" -> {
                    Color.parseColor("#8CBBE6")
                }

                "purple" -> {
                    Color.parseColor("#DAA1FF")
                }

                "green" -> {
                    Color.parseColor("#64D793")
                }

                else -> {
                    Color.parseColor("#DAA1FF")
                }
            }
            it.progressBar.progressColor = color
            it.progressBar.progress = item.percent.toFloat()
            holder.itemView.onClick {
                clickCover?.invoke(item)
            }
            // Returning true consumes the long press.
            holder.itemView.setOnLongClickListener {
                longClick?.invoke(item)
                true
            }
        }
    }
}

/*
 * Adapter for bill rows in item_bill: showBill fills each row and is shared with the bill detail
 * screen, and a tap sends that row's bill to clickBill.
 */
package com.garrivo.jiachebaodian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrivo.jiachebaodian.R
import com.garrivo.jiachebaodian.jy.ext.onClick
import com.garrivo.jiachebaodian.model.BillData

class BillFirstAdapter(val list: MutableList<BillData>) :
    BaseQuickAdapter<BillData, BaseViewHolder>(R.layout.item_bill, list) {
    /**
     * While this is null, taps do nothing.
     */
    var clickBill: ((BillData) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: BillData) {
        showBill(holder, item)
        holder.itemView.onClick {
            clickBill?.invoke(item)
        }
    }

    companion object {
        /** Fills an item_bill view: category, date, remark and the amount with its sign. */
        fun showBill(holder: BaseViewHolder, item: BillData) {
            // The type string serves as the sign, so type "-" with money 12.5 reads "-12.50".
            holder.setText(R.id.tvName, item.name).setText(R.id.tvTime, item.time).setText(R.id.tvRemark, item.remark)
                .setText(R.id.tvMoney, item.type + "%.2f".format(item.money))
        }
    }
}

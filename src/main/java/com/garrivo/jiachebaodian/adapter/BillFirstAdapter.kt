package com.garrivo.jiachebaodian.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrivo.jiachebaodian.R
import com.garrivo.jiachebaodian.jy.ext.onClick
import com.garrivo.jiachebaodian.model.BillData

class BillFirstAdapter(val list: MutableList<BillData>) :
    BaseQuickAdapter<BillData, BaseViewHolder>(R.layout.item_bill, list) {
    var clickBill: ((BillData) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: BillData) {
        showBill(holder.itemView, item)
        holder.itemView.onClick {
            clickBill?.invoke(item)
        }
    }

    companion object {
        /** Fills an item_bill view: category, date, remark and the amount with its sign. */
        fun showBill(view: View, item: BillData) {
            view.findViewById<TextView>(R.id.tvName).text = item.name
            view.findViewById<TextView>(R.id.tvTime).text = item.time
            view.findViewById<TextView>(R.id.tvRemark).text = item.remark
            view.findViewById<TextView>(R.id.tvMoney).text = item.type + "%.2f".format(item.money)
        }
    }
}

/*
 * Shows one bill on its own screen. create puts the bill in the intent as a Serializable extra,
 * and onCreate fills item_bill with showBill, wrapping the window's decor view so that the row's
 * ids resolve.
 */
package com.garrivo.jiachebaodian.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrivo.jiachebaodian.R
import com.garrivo.jiachebaodian.adapter.BillFirstAdapter
import com.garrivo.jiachebaodian.model.BillData

/** A bill's detail: its category, amount, date and remark. */
class AllFromsTwoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.item_bill)
        // The cast throws if the activity starts without the "bill" extra that create sets.
        BillFirstAdapter.showBill(BaseViewHolder(window.decorView), intent.getSerializableExtra("bill") as BillData)
    }

    companion object {
        fun create(activity: Activity, bill: BillData) {
            activity.startActivity(Intent(activity, AllFromsTwoActivity::class.java).putExtra("bill", bill))
        }
    }
}

package com.garrivo.jiachebaodian.model

import java.io.Serializable

/** A bill: type "-" spends, "+" earns; name is its category; time is "yyyy-MM-dd". */
data class BillData(
    val id: Int = 0, val type: String = "-", val name: String = "", val money: Double = 0.0,
    val time: String = "", val remark: String = ""
) : Serializable

data class AccountData(val id: Int = 0, val name: String = "", val money: Double = 0.0)

data class SavePlanData(val id: Int = 0, val name: String = "", val saved: Double = 0.0, val target: Double = 0.0) {
    /** The share of the target saved, in percent. */
    val percent: Int get() = if (target > 0) (saved * 100 / target).toInt() else 0
}

/*
 * Shows the saving plans in a list built in code. The adapter starts empty, and one request on
 * creation either fills it with the server's plans or shows the error text as a toast.
 */
package com.garrivo.jiachebaodian.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrivo.jiachebaodian.JyUtils
import com.garrivo.jiachebaodian.adapter.SavePlanAdapter
import com.garrivo.jiachebaodian.jy.net.RetrofitManager
import kotlinx.coroutines.launch

/** The saving plans, with their progress. */
class SaveMoneyActivity : AppCompatActivity() {
    val savePlanAdapter = SavePlanAdapter(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = savePlanAdapter
        })
        // lifecycleScope cancels the call when the activity is destroyed, and request rethrows
        // that cancellation, so neither callback runs then.
        lifecycleScope.launch {
            RetrofitManager.request(
                block = { RetrofitManager.apiService.planList() },
                onSuccess = { savePlanAdapter.setList(it) },
                onError = { JyUtils.showToast(it) }
            )
        }
    }
}

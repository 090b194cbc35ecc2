/*
 * Shows one type's bills for one month. Two lists and a pie chart follow FormsDetailVM's LiveData,
 * and initData asks the model for the bills once the observers are set. Category totals fill the
 * pie and categoryAdapter, whose share column divides by sum, which is taken from those same
 * totals just before.
 */
package com.garrivo.jiachebaodian.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrivo.jiachebaodian.R
import com.garrivo.jiachebaodian.adapter.BillFirstAdapter
import com.garrivo.jiachebaodian.databinding.FragmentFormsDetailBinding
import com.garrivo.jiachebaodian.jy.base.BaseFragment
import com.garrivo.jiachebaodian.vm.FormsDetailVM
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

/** One month's bills of one type ("-" or "+"): category pie and ranking, the ten largest bills. */
class FormsDetailFragment(val type: String, val year: Int, val month: Int) :
    BaseFragment<FragmentFormsDetailBinding, FormsDetailVM>() {

    override fun getLayoutIds(): Int = R.layout.fragment_forms_detail
    override val mViewModel: FormsDetailVM by viewModels()
    val billFirstAdapter = BillFirstAdapter(mutableListOf())
    /**
     * The total across all categories in the current data. It stays 0 until the first totals
     * arrive, and until then no rows exist.
     */
    var sum = 0.0

    /** Category, total and share of the month, in android's two-line list item. */
    val categoryAdapter = object : BaseQuickAdapter<Pair<String, Double>, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: Pair<String, Double>) {
            // Example: totals of 300 and 100 give a sum of 400, so the first row reads "300.00
            // 75.0%".
            holder.setText(android.R.id.text1, item.first)
                .setText(android.R.id.text2, "%.2f    %.1f%%".format(item.second, item.second * 100 / sum))
        }
    }

    override fun initVB() {
        mBinding.vm = mViewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.rv3.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rv3.adapter = categoryAdapter
        mBinding.rv10.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rv10.adapter = billFirstAdapter
        // The fragment itself is the lifecycle owner, so these updates stop once it is destroyed.
        mViewModel.categoryTotals.observe(this) { totals ->
            sum = totals.sumOf { it.second }
            // One slice per category, sized by its total and labelled with its name; the data
            // set's own label is empty.
            mBinding.pieChart.data = PieData(PieDataSet(totals.map { PieEntry(it.second.toFloat(), it.first) }, ""))
            categoryAdapter.setList(totals)
        }
        mViewModel.topBills.observe(this) { billFirstAdapter.setList(it) }
        mViewModel.getBillList(type, year, month)
    }
}

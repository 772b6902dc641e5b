/*
 * Shows the user's search history in a RecyclerView backed by SearchHistoryAdapter. init attaches
 * the adapter, asks the Koin-provided SearchHistoryViewModel to query history and gives the
 * adapter a loading dialog. observeData then pushes each non-empty searchHistory list into the
 * adapter. On destroy, a remote ad switch decides whether to raise a back-ad flag on the
 * application-wide view model.
 */
package com.lorriren.aylai.ui.activity

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.ahzyLoadingDialog
import com.welsalia.common.util.VipStatusHelper
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.ActivitySearchHistoryBinding
import com.lorriren.aylai.ui.adapter.SearchHistoryAdapter
import com.lorriren.aylai.ui.base.BaseActivity
import com.lorriren.aylai.util.launchUpdate
import com.lorriren.aylai.viewmodel.SearchHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchHistoryActivity : BaseActivity<ActivitySearchHistoryBinding, SearchHistoryViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * viewmodel
     */
    private val viewModel: SearchHistoryViewModel by viewModel()

    /**
     * adapter
     */
    private val adapter by lazy {
        SearchHistoryAdapter()
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun bindBinding() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun init() {
        binding.rvHistory.adapter = adapter
        //查询历史记录
        viewModel.queryHistory()
        adapter.loadingDialog = ahzyLoadingDialog(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //开关控制回退加广告
        if (VipStatusHelper.isAdEnabled("sear_history_back_ad")) {
            // The flag is set on MyApplication's appViewModel, which outlives this activity.
            MyApplication.getInstance().appViewModel.showBackAd.value = true
        }
    }

    override fun observeData() {
        viewModel.searchHistory.observe(this) {
            // An empty list is ignored, so the list keeps whatever it showed before.
            if (it.isNotEmpty()) {
                adapter.launchUpdate(it)
            }
        }
    }


}

/*
 * Task screen that closes at once for VIP users. Otherwise it starts loading task states in the
 * view model's coroutine scope. When the view model's showNativeAd flag allows it, it also loads
 * an ad into the layout's native ad view. The AdHelper is built lazily on first use.
 */
package com.lorriren.aylai.ui.activity

import ad.AdHelper
import androidx.lifecycle.viewModelScope
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.VipStatusHelper
import com.lorriren.aylai.databinding.ActivityTaskBinding
import com.lorriren.aylai.ui.base.BaseActivity
import com.lorriren.aylai.viewmodel.LoadTaskStatesTask
import com.lorriren.aylai.viewmodel.TaskViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskActivity : BaseActivity<ActivityTaskBinding, TaskViewModel>() {
    private val viewModel by viewModel<TaskViewModel>()

    override fun provideViewModel() = viewModel

    override fun getLayoutId() = 0


    override fun init() {
        if (VipStatusHelper.isVip()){
            finish()
            // Returning here skips both the task load and the ad for VIP users.
            return
        }
        // launch returns without waiting, so the ad check below does not wait for task states to
        // load.
        viewModel.viewModelScope.launch(block = LoadTaskStatesTask(viewModel))


        // The native ad loads only when the flag is true.
        if ( viewModel.showNativeAd){
            binding.nativeAdView.let {
                adHelper.loadAndShow("your_topon_placement_id",it)
            }
        }

    }

    override fun observeData() {
    }
    override fun bindBinding() {
        binding.setOnClickListener(this)
        binding.viewModel = viewModel
    }

    val topOnHelper = lazy {
        TopOnAdHelper(this)
    }

    val adHelper by lazy {
        AdHelper(this)
    }

    companion object {
        const val NO_FLAG = 0

    }

}

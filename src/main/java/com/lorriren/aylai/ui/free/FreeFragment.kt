/*
 * Shows the free-time screen. During setup it hides the video item for users without ads or with
 * VIP, shows the back button only when the companion flag showBack is set, and loads data in the
 * view model's coroutine scope. When showBack is set, freeAdHelper also shows its ad during setup.
 * On each resume the native ad view is bound to the auto native ad helper, which loads an ad if
 * needed and reports the result to FreeResultLogger. On destroy, the free_back_ad operation switch
 * decides whether the app-wide showBackAd flag is raised.
 */
package com.lorriren.aylai.ui.free

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.util.VipStatusHelper
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.FragmentFreeBinding
import com.lorriren.aylai.ui.base.BaseActivity
import com.lorriren.aylai.ui.base.BaseFragment
import com.lorriren.aylai.util.AutoNativeAdHelper
import helper.ActivityHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FreeFragment : BaseFragment<FragmentFreeBinding, FreeViewModel>() {

    /**
     * This flag is static and shared by every instance, so it must be set before initView runs to
     * affect the back button and the ad.
     */
    companion object {
        // 标记是否显示返回按钮
        var showBack = false
    }

    // 委托Koin依赖注入
    private val viewModel: FreeViewModel by viewModel()

    // 懒加载广告等工具类
    val activityAdHelper = lazy { com.welsalia.common.topon.TopOnAdHelper(requireActivity()) }
    private val nativeAdHelper by lazy { AutoNativeAdHelper(requireActivity(), "free_native") }
    private val freeAdHelper by lazy { com.welsalia.common.topon.TopOnAdLoader(requireActivity(), "free_ad") }

    override fun createViewModel(): FreeViewModel {
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        // The view and the listener are assigned before loadAdIfNeeded so that the load can use
        // this binding's view and report to the logger.
        nativeAdHelper.nativeAdView = binding.nativeAdView
        nativeAdHelper.resultListener = FreeResultLogger
        nativeAdHelper.loadAdIfNeeded()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets showBackAd only when the free_back_ad switch is on; otherwise the flag keeps its
        // value.
        if (VipStatusHelper.isOperationEnabled("free_back_ad")) {
            MyApplication.getInstance().getAppViewModel().showBackAd.value = true
        }
    }

    override fun initView() {
        ActivityHelper.setup(requireActivity())
        // Either condition is enough to hide the item: ads turned off, or a VIP user.
        if (!VipStatusHelper.isAdEnabled() || AppLoginHelper.isVip(MyApplication.getInstance())) {
            mViewBinding.videoItem.isGone = true
        }
        mViewBinding.imgBack.isVisible = showBack
        mViewBinding.imgBack.setOnClickListener { finish() }

        // The load runs in the view model's scope, so its lifetime follows the view model, not
        // this fragment's view.
        mViewModel.viewModelScope.launch {
            initFreeData(mViewModel)
        }

        if (showBack) {
            freeAdHelper.showAd(EmptyCallback)
        }
    }

    override fun initData() {
    }

    override fun bindViewModel() {
        // 显式绑定，确保ViewModel与UI的连接。
        binding.setOnClickListener(this)
        binding.setViewModel(mViewModel)
    }

    object FreeFragmentLauncher {// 启动辅助类

        /**
         * Opens this fragment through ActivityRouter, starting from the given activity.
         */
        fun start(any: BaseActivity<*, *>) {
            ActivityRouter.start(
                ActivityRouter.with(any),
                FreeFragment::class.java
            )
        }
    }
}

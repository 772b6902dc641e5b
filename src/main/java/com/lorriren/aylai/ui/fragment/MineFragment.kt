/*
 * Shows the mine screen on top of AhzyMineFragment, giving the superclass its version text view
 * and the Koin-provided MineViewModel through the n() and l() overrides. Once the view exists, the
 * data binding gets the lifecycle owner, the click listener and both view models. On each resume
 * the native ad helper is pointed at the current ad view and asked to load.
 */
package com.lorriren.aylai.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.FragmentMineBinding
import com.lorriren.aylai.util.AutoNativeAdHelper
import com.lorriren.aylai.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {
    private val mineViewModel by lazy {
        mineViewModelLazy
    }
    val appViewModel by lazy { MyApplication.getInstance().getAppViewModel() }

    /**
     * Cast of e(), cached on first read, so it must not be read before the superclass has inflated
     * the layout.
     */
    private val binding: FragmentMineBinding by lazy {
        e() as FragmentMineBinding
    }
    private val mineViewModelLazy by viewModel<MineViewModel>()

    override fun n(): TextView {
        return binding.tvVersion
    }

    override fun l(): BaseViewModel {
        return mineViewModelLazy
    }

    // 信息流广告
    private val nativeAdHelper by lazy {
        AutoNativeAdHelper(requireActivity(), "mine_ad")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        binding.viewModel = mineViewModel
        binding.appViewModel = appViewModel
    }


    override fun onResume() {
        super.onResume()
        nativeAdHelper.nativeAdView = binding.nativeAdView
        nativeAdHelper.resultListener=InfoFlowResultLogger
        nativeAdHelper.loadAdIfNeeded()
    }
}

package com.lorriren.aylai.ui.activity

import com.google.android.material.tabs.TabLayoutMediator
import com.lorriren.aylai.R
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.ActivityMainBinding
import com.lorriren.aylai.ui.adapter.MainPageAdapter
import com.lorriren.aylai.ui.base.BaseActivity
import com.lorriren.aylai.ui.dialog.WelfareDialog
import com.lorriren.aylai.ui.fragment.HomeFragment
import com.lorriren.aylai.ui.fragment.MineFragment
import com.lorriren.aylai.viewmodel.AppViewModel
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.topon.TopOnAdHelper
import kotlin.jvm.internal.Ref
import util.SpHelper

/**
 * The main screen: home and mine pages over a bottom tab strip. A first visit offers the welfare
 * reward; a screen that closes with the back-ad flag set gets the home interstitial here.
 */
class MainActivity : BaseActivity<ActivityMainBinding, AppViewModel>() {

    /** The reward video behind the welfare dialog. */
    val tabAdHelper: Lazy<TopOnAdHelper> = lazy { TopOnAdHelper(this) }

    /**
     * Lazy, so the interstitial is built only when a back ad is first shown.
     */
    val homeInterstitialAd: Lazy<InterstitialAdHelper> = lazy { InterstitialAdHelper(this, "home_interstitial_ad") }

    override fun provideViewModel() = MyApplication.getInstance().getAppViewModel()

    override fun init() {
        // Swiping is off, so pages change only through the tabs.
        binding.vpMain.isUserInputEnabled = false
        binding.vpMain.adapter = MainPageAdapter(this, listOf(HomeFragment(), MineFragment()))
        val titles = resources.getStringArray(R.array.main_tabs)
        // main_tabs needs an entry for each of the adapter's two pages, or titles[position]
        // throws.
        TabLayoutMediator(binding.tabMain, binding.vpMain) { tab, position -> tab.text = titles[position] }.attach()
        // The dialog is offered only while the stored "hasWelfare" reads false.
        if (!SpHelper.get(this, false, "hasWelfare")) {
            // Taking the reward clears the flag, so closing the dialog shows the interstitial only otherwise.
            val showInterstitialAd = Ref.BooleanRef().apply { element = true }
            WelfareDialog().apply {
                onWelfareClick = ShowWelfareVideoAction(showInterstitialAd, this@MainActivity)
                onClose = ShowPendingInterstitial(showInterstitialAd, this@MainActivity)
            }.show(supportFragmentManager, WelfareDialog.TAG)
        }
    }

    override fun observeData() {
        mViewModel.showBackAd.observe(this) { show ->
            if (show == true) {
                // Reset before showing, because LiveData hands its last value to every new
                // observer, for example after rotation; a stale true would show the ad again.
                mViewModel.showBackAd.value = false
                homeInterstitialAd.value.show(EmptyCallback)
            }
        }
    }
}

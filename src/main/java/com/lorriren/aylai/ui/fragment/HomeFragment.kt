/*
 * Sets up the home page: it binds the shared app state, builds the four info tabs and loads a
 * native ad. initView fills a ViewPager with four fragments and attaches a TabLayoutMediator, so
 * each tab takes its title from the home_tabs array at the same index. A TabStyleListener restyles
 * tabs as they are selected.
 */
package com.lorriren.aylai.ui.fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.lorriren.aylai.R
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.FragmentHomeBinding
import com.lorriren.aylai.ui.adapter.HomeTabAdapter
import com.lorriren.aylai.ui.base.BaseFragment
import com.lorriren.aylai.util.AutoNativeAdHelper
import com.lorriren.aylai.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The home page: searches left, the search and study entries (wired by its binding) and the info tabs. */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Koin supplies this view model, scoped to the fragment.
     */
    private val viewModel by viewModel<HomeViewModel>()

    /**
     * Built lazily because requireActivity() only works once the fragment is attached; initView is
     * its first use.
     */
    private val nativeAdHelper by lazy { AutoNativeAdHelper(requireActivity(), "home_native") }

    /**
     * The base class gets the fragment's Koin instance here, and mViewModel refers to it in
     * bindViewModel.
     */
    override fun createViewModel() = viewModel

    override fun bindViewModel() {
        // Click handlers declared in the layout call back into this fragment.
        binding.onClickListener = this
        binding.viewModel = mViewModel
        // The searches-left count is read from the app-wide AppViewModel, not from HomeViewModel.
        binding.appViewModel = MyApplication.getInstance().getAppViewModel()
    }

    override fun initView() {
        // The page order here must match the order of titles in R.array.home_tabs.
        binding.vpFragment.adapter = HomeTabAdapter(
            requireActivity(),
            listOf(SearchTutorialFragment(), CommonProblemFragment(), RelevantPolicyFragment(), AboutAppFragment())
        )
        // The array needs at least four entries, or titles[position] throws for the later tabs.
        val titles = resources.getStringArray(R.array.home_tabs)
        TabLayoutMediator(binding.tabPage, binding.vpFragment) { tab, position -> tab.text = titles[position] }.attach()
        binding.tabPage.addOnTabSelectedListener(TabStyleListener(this))
        // The ad view has to be assigned before loadAdIfNeeded, which loads into it.
        nativeAdHelper.nativeAdView = binding.nativeAdView
        nativeAdHelper.loadAdIfNeeded()
    }
}

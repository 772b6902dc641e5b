/*
 * Hosts the search-tutorial screen in BaseFragment in the same way. createViewModel() supplies the
 * Koin view model, bindViewModel() wires it and this fragment as click handler into the binding,
 * and openCourse() opens CourseActivity at a position.
 */
package com.lorriren.aylai.ui.fragment

import com.lorriren.aylai.databinding.FragmentSearchTutorialBinding
import com.lorriren.aylai.ui.activity.CourseActivity
import com.lorriren.aylai.ui.base.BaseFragment
import com.lorriren.aylai.util.AutoNativeAdHelper
import com.lorriren.aylai.viewmodel.SearchTutorialViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchTutorialFragment : BaseFragment<FragmentSearchTutorialBinding, SearchTutorialViewModel>() {
    private val viewModel by viewModel<SearchTutorialViewModel>()

    /**
     * Returns the by-viewModel delegate, which is resolved on first call, so the same instance
     * backs mViewModel.
     */
    override fun createViewModel(): SearchTutorialViewModel {
        return viewModel
    }

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * binding is the FragmentSearchTutorialBinding layout and mViewModel the view model from
     * createViewModel().
     */
    override fun bindViewModel() {
        binding.onClickListener = this
        binding.viewModel = mViewModel
    }

    /**
     * Opens the course at the given [position].
     */
    fun openCourse(position: Int) {
        // The qualified this names the fragment as the launching host.
        CourseActivity.start(position, this@SearchTutorialFragment)
    }

    private val nativeAdHelperLazy by lazy {
        AutoNativeAdHelper(requireActivity(),"search_native")
    }

}

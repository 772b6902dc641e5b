package com.lorriren.aylai.ui.fragment

import com.welsalia.base.arch.BaseViewModel
import com.lorriren.aylai.databinding.FragmentSearchTutorialBinding
import com.lorriren.aylai.ui.activity.CourseActivity
import com.lorriren.aylai.ui.base.BaseFragment
import com.lorriren.aylai.util.AutoNativeAdHelper
import com.lorriren.aylai.viewmodel.SearchTutorialViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Same pattern as RelevantPolicyFragment, backed by SearchTutorialViewModel.
 */
class SearchTutorialFragment : BaseFragment() {
    private val viewModelLazy by viewModel<SearchTutorialViewModel>()

    override fun l(): BaseViewModel {
        return viewModelLazy
    }

    override fun n() {

    }

    override fun q() {

    }

    /**
     * The casts rely on o() being the FragmentSearchTutorialBinding layout and p() being the view
     * model from l().
     */
    override fun r() {
        (o() as FragmentSearchTutorialBinding).onClickListener = this
        (o() as FragmentSearchTutorialBinding).viewModel =
            p() as SearchTutorialViewModel
    }

    /**
     * Opens the course at the given [position].
     */
    fun openCourse(position: Int) {
        CourseActivity.start(position, this@SearchTutorialFragment)
    }

    /**
     * Lazy and never read here, so no ad helper is created and requireActivity() is never called.
     */
    private val nativeAdHelperLazy by lazy {
        AutoNativeAdHelper(requireActivity(),"search_native")
    }

}

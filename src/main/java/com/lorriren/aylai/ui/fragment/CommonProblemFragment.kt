/*
 * Fragment that binds itself and its view model to the layout, and its openCourse method starts
 * CourseActivity with the caller's course type unchanged.
 */
package com.lorriren.aylai.ui.fragment

import com.lorriren.aylai.databinding.FragmentCommonProblemBinding
import com.lorriren.aylai.ui.activity.CourseActivity
import com.lorriren.aylai.ui.base.BaseFragment
import com.lorriren.aylai.util.AutoNativeAdHelper
import com.lorriren.aylai.viewmodel.CommonProblemViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommonProblemFragment : BaseFragment<FragmentCommonProblemBinding, CommonProblemViewModel>() {

    private val viewModel: CommonProblemViewModel by viewModel()
    /**
     * Lazy because requireActivity() throws until the fragment is attached, so the helper cannot
     * be built while the fragment is being constructed.
     */
    private val adHelper by lazy { AutoNativeAdHelper(requireActivity(), "problem_native") }

    override fun bindViewModel() {
        binding.setOnClickListener(this)
        binding.viewModel = mViewModel
    }

    override fun initView()  = Unit

    override fun createViewModel() = viewModel

    override fun initData() = Unit

    fun openCourse(courseType: Int) {
        // Any Int is passed through as given, with no range check here.
        CourseActivity.start(courseType, this)
    }
}

/*
 * Fragment with no view or data setup of its own: it exposes itself and its view model to the
 * layout binding, and its openCourse method launches CourseActivity from this fragment.
 */
package com.lorriren.aylai.ui.fragment

import com.lorriren.aylai.databinding.FragmentAboutAppBinding
import com.lorriren.aylai.ui.activity.CourseActivity
import com.lorriren.aylai.ui.base.BaseFragment
import com.lorriren.aylai.viewmodel.AboutAppViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutAppFragment : BaseFragment<FragmentAboutAppBinding, AboutAppViewModel>() {

    /**
     * Resolved lazily through Koin on first access, which is when createViewModel reads it.
     */
    private val viewModel: AboutAppViewModel by viewModel()

    override fun bindViewModel() {
        // The fragment itself serves as the binding's click listener.
        binding.setOnClickListener(this)
        binding.viewModel = mViewModel
    }

    override fun initView()  = Unit

    override fun createViewModel() = viewModel

    override fun initData() = Unit

    // Always opens course type 10, whatever type is passed in.
    fun openCourse(courseType:Int) {
        CourseActivity.start(10, this)
    }
}

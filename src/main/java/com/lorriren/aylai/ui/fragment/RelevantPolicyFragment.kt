/*
 * Hosts the relevant-policy screen in BaseFragment, which gets the Koin view model through
 * createViewModel(). Its binding receives that model and this fragment as click listener, and
 * openCourse() starts CourseActivity with a chosen position.
 */
package com.lorriren.aylai.ui.fragment

import com.lorriren.aylai.databinding.FragmentRelevantPolicyBinding
import com.lorriren.aylai.ui.activity.CourseActivity
import com.lorriren.aylai.ui.base.BaseFragment
import com.lorriren.aylai.viewmodel.RelevantPolicyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RelevantPolicyFragment : BaseFragment<FragmentRelevantPolicyBinding, RelevantPolicyViewModel>() {
    private val viewModel by viewModel<RelevantPolicyViewModel>()

    override fun createViewModel(): RelevantPolicyViewModel {
        return viewModel
    }

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * mViewModel is the Koin view model that createViewModel() returns.
     */
    override fun bindViewModel() {
        binding.onClickListener = this
        binding.viewModel = mViewModel
    }

    /**
     * Opens the course at the given [position].
     */
    fun openCourse(position: Int) {
        // The fragment itself is passed as the launching host, and position is forwarded
        // unchanged.
        CourseActivity.start(position, this@RelevantPolicyFragment)
    }

}

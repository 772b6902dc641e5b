package com.lorriren.aylai.ui.fragment

import com.welsalia.base.arch.BaseViewModel
import com.lorriren.aylai.databinding.FragmentRelevantPolicyBinding
import com.lorriren.aylai.ui.activity.CourseActivity
import com.lorriren.aylai.ui.base.BaseFragment
import com.lorriren.aylai.viewmodel.RelevantPolicyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tab screen whose layout binding forwards clicks here and reads RelevantPolicyViewModel.
 */
class RelevantPolicyFragment : BaseFragment() {
    private val viewModelLazy by viewModel<RelevantPolicyViewModel>()

    override fun l(): BaseViewModel {
        return viewModelLazy
    }

    override fun n() {

    }

    override fun q() {

    }

    /**
     * p() is cast to RelevantPolicyViewModel, which holds only because l() returns that same Koin
     * view model.
     */
    override fun r() {
        (o() as FragmentRelevantPolicyBinding).onClickListener = this
        (o() as FragmentRelevantPolicyBinding).viewModel =
            p() as RelevantPolicyViewModel
    }

    /**
     * Opens the course at the given [position].
     */
    fun openCourse(position: Int) {
        // Passes this fragment as the launching host.
        CourseActivity.start(position, this@RelevantPolicyFragment)
    }

}

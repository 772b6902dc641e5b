/*
 * Runs a practice session with two pages, a normal list and a wrong-answer list, and saves
 * progress when the screen closes. init loads the exercise list, and that list's arrival builds
 * the pager and tabs. Any change to currentIndex, whether from answering or from the index dialog,
 * reloads the current question. When the screen is destroyed, the index and the right and wrong
 * counts are written to shared preferences, or reset to 0 if the exercise was finished.
 */
package com.lorriren.aylai.ui.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.topon.AdHelper
import com.welsalia.common.util.VipStatusHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.ActivityExerciseBinding
import com.lorriren.aylai.ui.adapter.ExamPageAdapter
import com.lorriren.aylai.ui.base.BaseActivity
import com.lorriren.aylai.ui.dialog.ExerciseIndexDialog
import com.lorriren.aylai.ui.fragment.ExerciseDetailFragment
import com.lorriren.aylai.viewmodel.ExerciseViewModel
import com.lorriren.aylai.viewmodel.loadCurrentQuestion
import com.lorriren.aylai.viewmodel.loadExerciseList
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.SpHelper

class ExerciseActivity : BaseActivity<ActivityExerciseBinding, ExerciseViewModel>() {

    private val viewModel by viewModel<ExerciseViewModel>()
    private val answerAd by lazy { AdHelper(this, "answer_ad") }
    /**
     * This is lazy so that onIndexSelected, declared on the next line, is already set when the
     * dialog is built; an eager initializer would capture null.
     */
    val indexDialog by lazy { ExerciseIndexDialog(onIndexSelected) }
    /**
     * This only writes currentIndex; the currentIndex observer then calls loadCurrentQuestion.
     */
    private val onIndexSelected: (Int) -> Unit = { mViewModel.currentIndex.value = it }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun bindBinding() {
        binding.setOnClickListener(this)
        binding.viewModel = mViewModel
    }

    override fun init() {
        mViewModel.loadExerciseList()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.apply {
            if (finishExercise.value == true) {
                SpHelper.put(getContext(), "lastExercise", 0)
                SpHelper.put(getContext(), "rightNumber", 0)
                SpHelper.put(getContext(), "wrongNumber", 0)
            } else {
                // The !! calls throw if any of these LiveData values is still null when the screen
                // closes.
                SpHelper.put(getContext(), "lastExercise", currentIndex.value!!)
                SpHelper.put(getContext(), "rightNumber", rightNumber.value!!)
                SpHelper.put(getContext(), "wrongNumber", wrongNumber.value!!)
            }
        }
        if (VipStatusHelper.isOperationEnabled("exercise_back_ad")) MyApplication.getInstance().getAppViewModel().showBackAd.value = true
    }

    override fun observeData() {
        mViewModel.exerciseList.observe(this, Observer {
            // Page 0 gets ExerciseDetailFragment(false) and page 1 gets
            // ExerciseDetailFragment(true), matching the tab labels for normal and wrong
            // questions.
            val fragments = mutableListOf<Fragment>(
                ExerciseDetailFragment(false),
                ExerciseDetailFragment(true)
            )

            mViewBinding.vpExercise.isUserInputEnabled = false    // 禁用滑动
            mViewBinding.vpExercise.adapter = ExamPageAdapter(this, fragments)

            TabLayoutMediator(binding.tlTab, binding.vpExercise) { tab, position ->
                tab.text = if (position == 0) "正常" else "错题"
            }.attach()

            binding.tlTab.addOnTabSelectedListener(ExerciseTabSelectedListener())
        })
        mViewModel.currentIndex.observe(this, Observer { mViewModel.loadCurrentQuestion() })
        // Any emitted value closes the screen, and onDestroy then checks for true to choose
        // between resetting and saving progress.
        mViewModel.finishExercise.observe(this, Observer { finish() })
        mViewModel.showAd.observe(this, Observer {
            if (it) {
                AdHelper.act(answerAd, SilentUnitAction)
                // The flag is reset after showing the ad, so a re-observe, which gets the last
                // LiveData value again, does not replay it.
                mViewModel.showAd.value = false
            }
        })
    }
}

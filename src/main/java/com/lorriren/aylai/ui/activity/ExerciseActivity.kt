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
    val indexDialog by lazy { ExerciseIndexDialog(onIndexSelected) }
    private val onIndexSelected: (Int) -> Unit = { (mViewModel as ExerciseViewModel).currentIndex.value = it }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun bindBinding() {
        (binding as ActivityExerciseBinding).setOnClickListener(this)
        (binding as ActivityExerciseBinding).viewModel = mViewModel as ExerciseViewModel
    }

    override fun init() {
        (mViewModel as ExerciseViewModel).loadExerciseList()
    }

    override fun onDestroy() {
        super.onDestroy()
        (mViewModel as ExerciseViewModel).apply {
            if (finishExercise.value == true) {
                SpHelper.put(getContext(), "lastExercise", 0)
                SpHelper.put(getContext(), "rightNumber", 0)
                SpHelper.put(getContext(), "wrongNumber", 0)
            } else {
                SpHelper.put(getContext(), "lastExercise", currentIndex.value!!)
                SpHelper.put(getContext(), "rightNumber", rightNumber.value!!)
                SpHelper.put(getContext(), "wrongNumber", wrongNumber.value!!)
            }
        }
        if (VipStatusHelper.isOperationEnabled("exercise_back_ad")) MyApplication.getInstance().getAppViewModel().showBackAd.value = true
    }

    override fun observeData() {
        (mViewModel as ExerciseViewModel).exerciseList.observe(this, Observer {
            val fragments = mutableListOf<Fragment>(
                ExerciseDetailFragment(false),
                ExerciseDetailFragment(true)
            )

            (mViewBinding as ActivityExerciseBinding).vpExercise.isUserInputEnabled = false    // 禁用滑动
            (mViewBinding as ActivityExerciseBinding).vpExercise.adapter = ExamPageAdapter(this, fragments)

            TabLayoutMediator((binding as ActivityExerciseBinding).tlTab, (binding as ActivityExerciseBinding).vpExercise) { tab, position ->
                val mode = if (position == 0) "正常" else "错题"
                tab.text = "$mode"
            }.attach()

            (binding as ActivityExerciseBinding).tlTab.addOnTabSelectedListener(ExerciseTabSelectedListener())
        })
        (mViewModel as ExerciseViewModel).currentIndex.observe(this, Observer { (mViewModel as ExerciseViewModel).loadCurrentQuestion() })
        (mViewModel as ExerciseViewModel).finishExercise.observe(this, Observer { finish() })
        (mViewModel as ExerciseViewModel).showAd.observe(this, Observer {
            if (it) {
                AdHelper.act(answerAd, SilentUnitAction)
                (mViewModel as ExerciseViewModel).showAd.value = false
            }
        })
    }
}

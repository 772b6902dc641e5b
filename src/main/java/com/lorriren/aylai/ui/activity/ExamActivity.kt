/*
 * Runs an exam over a list of questions with an index list and a pager. init requests the indexed
 * items; when examList arrives the index adapter is filled and a tip dialog opens. Each change of
 * currentIndex moves the pager and may show an ad. isOver opens a second tip dialog with a reload
 * action, and showResult scores the list and opens the result dialog.
 */
package com.lorriren.aylai.ui.activity

import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.topon.AdHelper
import com.welsalia.common.util.VipStatusHelper
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.ActivityExamBinding
import com.lorriren.aylai.ui.adapter.ExamIndexAdapter
import com.lorriren.aylai.ui.base.BaseActivity
import com.lorriren.aylai.ui.dialog.ExamResultDialog
import com.lorriren.aylai.ui.dialog.ExamTipDialog
import com.lorriren.aylai.util.set
import com.lorriren.aylai.viewmodel.ExamViewModel
import com.lorriren.aylai.viewmodel.loadIndexedItems
import entity.ExamResultEntity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExamActivity : BaseActivity<ActivityExamBinding, ExamViewModel>() {

    private val viewModel by viewModel<ExamViewModel>()
    private val indexAdapter by lazy { ExamIndexAdapter(this) }
    private val answerAd by lazy { AdHelper(this, "answer_ad") }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun bindBinding() {
        binding.setOnClickListener(this)
        binding.viewModel = mViewModel
    }

    override fun init() {
        binding.rvExamIndex.adapter = indexAdapter
        mViewModel.loadIndexedItems()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy(), and only when the remote flag is on, so the app-wide view
        // model can show the back ad on the next screen.
        if (VipStatusHelper.isOperationEnabled("exam_back_ad")) MyApplication.getInstance().getAppViewModel().showBackAd.value = true
    }

    override fun observeData() {
        mViewModel.examList.observe(this, Observer {
            if (it != null) {
                indexAdapter set it
                ExamTipDialog(ExamPagerSetupAction(this, it), 1).show(this)
            }
        })
        mViewModel.currentIndex.observe(this, Observer {
            // Passing false jumps straight to the page without the ViewPager2 scroll animation.
            binding.vpExam.setCurrentItem(it, false)
            // Index 0 returns early, because 0 % 5 == 0 would otherwise show an ad on the first
            // question.
            if (it == 0) return@Observer
            // an ad is shown after every fifth question
            if (it % 5 == 0) AdHelper.act(answerAd, NoOpUnitAction)
        })
        mViewModel.isOver.observe(this, Observer { if (it) ExamTipDialog(2, ExamReloadAction(this)).show(this) })
        mViewModel.showResult.observe(this, Observer {
            if (!it) return@Observer

            // The !! throws if showResult fires before examList has a value.
            val list = mViewModel.examList.value!!
            val correctCount = list.count { it.state.value == 2 }
            // The per-question score is worked out before multiplying: with integer fields,
            // totalScore 100 and questionCount 30 give 3 per question, so 30 correct scores 90.
            val score = correctCount * (mViewModel.totalScore / mViewModel.questionCount)

            // The exam is passed when correctCount is at least passCount, so equal counts pass.
            val examResultEntity = ExamResultEntity(
                correctCount,
                score,
                correctCount >= mViewModel.passCount
            )
            ExamResultDialog(examResultEntity, ExamRestartAction(this)).show(this)
        })
    }
}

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
        (binding as ActivityExamBinding).setOnClickListener(this)
        (binding as ActivityExamBinding).viewModel = mViewModel as ExamViewModel
    }

    override fun init() {
        (binding as ActivityExamBinding).rvExamIndex.adapter = indexAdapter
        (mViewModel as ExamViewModel).loadIndexedItems()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (VipStatusHelper.isOperationEnabled("exam_back_ad")) MyApplication.getInstance().getAppViewModel().showBackAd.value = true
    }

    override fun observeData() {
        (mViewModel as ExamViewModel).examList.observe(this, Observer {
            if (it != null) {
                indexAdapter set it
                ExamTipDialog(ExamPagerSetupAction(this, it), 1).show(this)
            }
        })
        (mViewModel as ExamViewModel).currentIndex.observe(this, Observer {
            (binding as ActivityExamBinding).vpExam.setCurrentItem(it, false)
            if (it == 0) return@Observer
            // an ad is shown after every fifth question
            if (it % 5 == 0) AdHelper.act(answerAd, NoOpUnitAction)
        })
        (mViewModel as ExamViewModel).isOver.observe(this, Observer { if (it) ExamTipDialog(2, ExamReloadAction(this)).show(this) })
        (mViewModel as ExamViewModel).showResult.observe(this, Observer {
            if (!it) return@Observer

            val model = mViewModel as ExamViewModel
            val list = model.examList.value!!
            val correctCount = list.count { it.state.value == 2 }
            val fraction = list.count { it.state.value == 2 } * (model.totalScore / model.questionCount)

            val examResultEntity = ExamResultEntity(
                correctCount,
                fraction,
                correctCount >= model.passCount
            )
            ExamResultDialog(examResultEntity, ExamRestartAction(this)).show(this)
        })
    }
}

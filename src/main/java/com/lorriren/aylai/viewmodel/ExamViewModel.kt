package com.lorriren.aylai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorriren.aylai.repository.QuestionRepository
import com.welsalia.base.arch.BaseViewModel
import entity.ExamIndexEntity

/**
 * A mock exam: its questions (each entry's state is 2 once answered right, 3 once wrong), the
 * question on screen, and the two ends: [isOver] after three wrong answers, [showResult] after the
 * last question. Every question scores totalScore / questionCount; passCount right answers pass.
 */
class ExamViewModel(app: Application) : BaseViewModel(app) {
    val repository = QuestionRepository()
    var examId = 0
    val examList = MutableLiveData<List<ExamIndexEntity>>()
    val currentIndex = MutableLiveData(0)
    val isOver = MutableLiveData(false)
    val showResult = MutableLiveData(false)
    val totalScore = 100
    val questionCount = QuestionRepository.EXAM_SIZE
    /**
     * The number of right answers needed to pass.
     */
    val passCount = 18

    fun moveToNext() {
        // examList and currentIndex must both hold values, or the !! throws.
        val next = currentIndex.value!! + 1
        // At the last index nothing moves and showResult is raised instead. With 20 entries, index
        // 19 ends the exam.
        if (next < examList.value!!.size) currentIndex.value = next else showResult.value = true
    }

    /** Sits the exam again from its first question. */
    fun loadExam() {
        // The end flags are cleared before reloading, so a new run starts neither over nor showing
        // results.
        currentIndex.value = 0
        isOver.value = false
        showResult.value = false
        loadIndexedItems()
    }
}

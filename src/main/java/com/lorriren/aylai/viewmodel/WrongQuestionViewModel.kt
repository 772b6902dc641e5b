package com.lorriren.aylai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorriren.aylai.repository.QuestionRepository
import com.lorriren.aylai.room.Question
import com.welsalia.base.arch.BaseViewModel
import entity.ExamIndexEntity

/** Review of the questions answered wrongly: their list, the position, the current question (cached by id) and its answer state. */
class WrongQuestionViewModel(app: Application) : BaseViewModel(app) {
    val wrongQuestions = MutableLiveData<List<ExamIndexEntity>>()
    val currentIndex = MutableLiveData<Int>()
    val finished = MutableLiveData<Boolean>()
    /**
     * Keyed by question id. A cached Question keeps its userAnswer and answerStatus, so going back
     * shows the earlier result.
     */
    val _questionCache: MutableMap<Long, Question> = mutableMapOf()
    val _currentQuestionLive = MutableLiveData<Question>()
    val _currentAnswerIndex = MutableLiveData(0)
    /**
     * render keeps this in step with whether the current question is judged.
     */
    val _answerChecked = MutableLiveData(false)
    val _hasWrongQuestions = MutableLiveData(true)
    val _resetting = MutableLiveData(false)
    /**
     * The detail page's !! needs this to hold a repository.
     */
    val questionRepositoryLive = MutableLiveData(QuestionRepository())
}

package com.lorriren.aylai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorriren.aylai.repository.QuestionRepository
import com.lorriren.aylai.room.Question
import com.welsalia.base.arch.BaseViewModel

/** One exam page: its question and the seconds left to answer it, which run while not [paused]. */
class ExamQuestionViewModel(app: Application) : BaseViewModel(app) {
    val repository = QuestionRepository()
    val question = MutableLiveData<Question>()
    /**
     * The countdown starts at SECONDS and paused starts true, so nothing counts down until a page
     * unpauses it.
     */
    val countdown = MutableLiveData(SECONDS)
    val paused = MutableLiveData(true)

    companion object {
        // The seconds allowed for each question.
        const val SECONDS = 30
    }
}

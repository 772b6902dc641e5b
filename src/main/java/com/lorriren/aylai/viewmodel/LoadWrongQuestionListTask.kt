package com.lorriren.aylai.viewmodel

import com.lorriren.aylai.repository.FetchWrongQuestionsContinuation
import entity.ExamIndexEntity
import util.SpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadWrongQuestionListTask(private val viewModel: WrongQuestionViewModel) {
    suspend operator fun invoke() {
        val repository = viewModel.questionRepositoryLive.value
        val wrongQuestions = withContext(Dispatchers.IO) {
            FetchWrongQuestionsContinuation(repository!!)()
        }
        val entityList = ArrayList<ExamIndexEntity>()
        // Throws if the fetch returns null; positions are 1-based, so three questions give entries
        // 1, 2, 3.
        wrongQuestions!!.forEachIndexed {
                index, q ->
            entityList.add(ExamIndexEntity(index + 1, q.questionId))
        }
        viewModel._wrongQuestionsLive.value = entityList

        viewModel._hasWrongQuestions.value = entityList.isNotEmpty()
        // The restored index defaults to 0 and is not checked against the new list size.
        viewModel._currentIndexLive.value = SpHelper.getInt(viewModel.getAppContext(), 0, "lastWrongQuestion")
    }
}

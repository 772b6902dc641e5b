/*
 * Loads the wrong questions on the IO dispatcher, turns them into numbered index entries, and
 * publishes the list and whether it is non-empty. The saved position is restored last, after the
 * list is in place, so the current-question load can read both.
 */
package com.lorriren.aylai.viewmodel

import com.lorriren.aylai.repository.FetchWrongQuestions
import entity.ExamIndexEntity
import util.SpHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadWrongQuestionListTask(private val viewModel: WrongQuestionViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.questionRepositoryLive.value
        val wrongQuestions = withContext(Dispatchers.IO) {
            FetchWrongQuestions(repository!!)()
        }
        val entityList = ArrayList<ExamIndexEntity>()
        wrongQuestions!!.forEachIndexed {
                // Entries are numbered from 1, so the third question gets number 3.
                index, q ->
            entityList.add(ExamIndexEntity(index + 1, q.questionId))
        }
        viewModel.wrongQuestions.value = entityList

        viewModel._hasWrongQuestions.value = entityList.isNotEmpty()
        // The restored index defaults to 0; one past the end of a list that has shrunk since starts over at 0.
        viewModel.currentIndex.value = SpHelper.getInt(viewModel.getContext(), 0, "lastWrongQuestion").takeIf { it < entityList.size } ?: 0
    }
}

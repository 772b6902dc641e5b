/*
 * Shows the wrong question at the current index, taking it from a cache keyed by question id or,
 * on a miss, fetching it from the question repository. A fresh fetch clears the answer and status,
 * and resets the chosen answer and checked flag before caching. A cache hit leaves those
 * untouched.
 */
package com.lorriren.aylai.viewmodel

import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal class LoadCurrentWrongQuestionTask(private val viewModel: WrongQuestionViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stops when the index or list is not loaded yet, or when the list is empty.
        val index = viewModel.currentIndex.value ?: return
        val wrongQuestions = viewModel.wrongQuestions.value ?: return
        if (wrongQuestions.isEmpty()) {
            return
        }
        Logger.forest.debug("index = $index")
        // A question loaded before is served from the cache
        if (viewModel._questionCache[wrongQuestions[index].questionId] != null) {
            viewModel._currentQuestionLive.value = viewModel._questionCache[wrongQuestions[index].questionId]
            Logger.forest.debug("从缓存中获取 id  =${wrongQuestions[index].questionId}")
        } else {
            val repository = viewModel.questionRepositoryLive.value

            val fetchedQuestion = repository!!.getQuestion(wrongQuestions[index].questionId)
     Logger.forest.debug("从数据库查询")

            // Answer state is wiped so that an earlier attempt does not show.
            fetchedQuestion.userAnswer = ""
            fetchedQuestion.answerStatus = 0

            viewModel._currentQuestionLive.value = fetchedQuestion
            viewModel._currentAnswerIndex.value = 0
            viewModel._answerChecked.value = false
            viewModel._questionCache[viewModel._currentQuestionLive.value!!.id] = viewModel._currentQuestionLive.value!!
        }
    }
}

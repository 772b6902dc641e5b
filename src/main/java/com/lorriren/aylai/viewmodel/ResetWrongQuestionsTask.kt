/*
 * Resets the wrong questions by raising the resetting flag, then running the clear step and the
 * delete step in that order on the IO dispatcher, and finally marking the view model finished.
 */
package com.lorriren.aylai.viewmodel

import com.lorriren.aylai.repository.ClearWrongQuestions
import com.lorriren.aylai.repository.DeleteWrongQuestionsAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResetWrongQuestionsTask(private val viewModel: WrongQuestionViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This task never lowers the flag again; only finished follows.
        viewModel._resetting.value = true
        val repository = viewModel.questionRepositoryLive.value!!
        withContext(Dispatchers.IO) {
            ClearWrongQuestions(repository)()
        }
        withContext(Dispatchers.IO) {
            DeleteWrongQuestionsAction(repository)()
        }
        // Nothing is left to review: the screen closes and the saved position resets.
        viewModel.finished.value = true
    }
}

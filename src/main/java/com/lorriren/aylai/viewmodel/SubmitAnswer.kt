/*
 * Saves the user's answer and its status for the current question on the IO dispatcher;
 * currentQuestion must be non-null.
 */
package com.lorriren.aylai.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExerciseViewModel.submitAnswer(userAnswer: String, answerStatus: Int) {
    val repo = getQuestionRepository()
    val id = currentQuestion.value!!.id
    // 保存答案
    withContext(Dispatchers.IO) {
        repo.saveAnswer(
            id,
            userAnswer,
            answerStatus
        )
    }
}

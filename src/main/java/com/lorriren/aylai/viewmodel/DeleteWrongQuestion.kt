/*
 * Removes a question from the wrong-question store by id, wrapping it in WrongQuestion and running
 * the removal on IO.
 */
package com.lorriren.aylai.viewmodel

import com.lorriren.aylai.room.WrongQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExerciseViewModel.deleteWrongQuestion(questionId: Long) {
    val wrongQuestion = WrongQuestion(questionId)
    withContext(Dispatchers.IO) {
        getQuestionRepository().removeWrongQuestion(wrongQuestion)
    }
}

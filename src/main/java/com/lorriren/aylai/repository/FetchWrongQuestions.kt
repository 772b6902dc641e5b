/*
 * Use case that returns the wrong-question list from the question DAO, ordered by question id.
 */
package com.lorriren.aylai.repository

import com.lorriren.aylai.room.WrongQuestion

class FetchWrongQuestions(private val repository: QuestionRepository) {
    suspend operator fun invoke(): List<WrongQuestion>? = repository.getQuestionDao().getWrongQuestions()
}

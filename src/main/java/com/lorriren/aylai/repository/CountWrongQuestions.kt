/*
 * Reports the question DAO's count() result unchanged, through a suspend call.
 */
package com.lorriren.aylai.repository

class CountWrongQuestions(private val repository: QuestionRepository) {
    suspend fun count(): Int {
        return repository.getQuestionDao().count()
    }
}

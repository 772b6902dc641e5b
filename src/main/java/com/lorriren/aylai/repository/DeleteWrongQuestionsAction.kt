/*
 * Callable use case forwarding to the question DAO's deleteAll(), not clear().
 */
package com.lorriren.aylai.repository

class DeleteWrongQuestionsAction(private val repository: QuestionRepository) {
    suspend operator fun invoke() = delete()

    suspend fun delete() {
        repository.getQuestionDao().deleteAll()
    }
}

package com.lorriren.aylai.repository

class DeleteWrongQuestionsAction(private val repository: QuestionRepository) {
    suspend fun delete() {
        // Runs the DAO's deleteAll, which is distinct from clear.
        repository.getQuestionDao().deleteAll()
    }
}

/*
 * Callable use case that forwards straight to the question DAO's clear().
 */
package com.lorriren.aylai.repository

class ClearWrongQuestions(private val repository: QuestionRepository) {
    suspend operator fun invoke() = clear()

    suspend fun clear() {
        repository.getQuestionDao().clear()
    }
}

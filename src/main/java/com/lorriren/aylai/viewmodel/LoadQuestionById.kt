/*
 * Fetches question id from the repository and stores it in question.
 */
package com.lorriren.aylai.viewmodel

suspend fun ExamQuestionViewModel.loadQuestionById(id: Long) {
    val question = repository.getQuestion(id)
    this.question.value = question
}

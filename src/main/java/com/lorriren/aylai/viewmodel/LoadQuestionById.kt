package com.lorriren.aylai.viewmodel

/**
 * Writes straight to the LiveData, so the caller must be on the main thread.
 */
private suspend fun ExamQuestionViewModel.loadQuestionById(id: Long) {
    val question = repository.getQuestionById(id)
    this.question.value = question
}

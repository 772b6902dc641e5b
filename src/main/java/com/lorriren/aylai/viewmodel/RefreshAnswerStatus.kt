/*
 * Fetches each entry's question in turn and copies its answerStatus into that entry's state.
 */
package com.lorriren.aylai.viewmodel

import entity.ExamIndexEntity

suspend fun ExerciseViewModel.refreshAnswerStatus(list: List<ExamIndexEntity>) {
    //刷新题目答题状态
    list.forEach {
        val q = getQuestionRepository().getQuestion(it.questionId)
        it.state.value = q.answerStatus
    }
}

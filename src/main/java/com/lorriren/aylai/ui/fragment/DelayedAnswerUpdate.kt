/*
 * After a one-second pause, stores the answer as the current question's state, then either flags
 * the exam as over or moves to the next question.
 */
package com.lorriren.aylai.ui.fragment

import kotlinx.coroutines.delay

suspend fun ExamQuestionFragment.delayedAnswerUpdate(answer: Int) {
    delay(1000)
    val viewModel = viewModel.value
    val questions = viewModel.examList.value ?: return
    // If the list or the index is still null, nothing is recorded and the exam neither ends nor
    // advances.
    val index = viewModel.currentIndex.value ?: return
    questions[index].state.value = answer

    // 状态为3的题目恰好有3道时结束，否则进入下一题
    val wrongCount = questions.count { it.state.value == 3 }
    viewModel.isOver.value = (wrongCount == 3)
    if (viewModel.isOver.value != true) {
        viewModel.moveToNext()
    }
}

/*
 * Loads the exercise at currentIndex in viewModelScope, fetches its question, publishes it and
 * resets questionStep to 0 and isAnswered to false.
 */
package com.lorriren.aylai.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 加载当前题目
 */
fun ExerciseViewModel.loadCurrentQuestion() { viewModelScope.launch { loadCurrentQuestionNow() } }

private suspend fun ExerciseViewModel.loadCurrentQuestionNow() {
    // 获取当前位置索引，如果为空则直接返回
    val index = currentIndex.value ?: return
    // 获取练习列表，如果为空则直接返回
    val list = exerciseList.value ?: return

    if (list.isEmpty()) return

    // 异步加载题目详情
    val repo = getQuestionRepository()
    // currentIndex must be below list.size; only an empty list returns early.
    val question = repo.getQuestion(list[index].questionId)

    // 更新当前题目
    currentQuestion.value = question
    // 重置当前步骤为0
    questionStep.value = 0
    // 初始化为未答题状态
    isAnswered.value = false
}

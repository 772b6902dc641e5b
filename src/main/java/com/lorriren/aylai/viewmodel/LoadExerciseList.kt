package com.lorriren.aylai.viewmodel

import androidx.lifecycle.viewModelScope
import util.SpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import entity.ExamIndexEntity

/**
 * 加载练习题目列表
 * 将查询到的题目id组装成练习列表
 * 同时恢复最后练习位置和答题统计信息
 */
fun ExerciseViewModel.loadExerciseList() { viewModelScope.launch { loadExerciseListNow() } }

private suspend fun ExerciseViewModel.loadExerciseListNow() {
    // 获取问题仓库实例，用于访问题目数据
    val repo = getQuestionRepository()

    // 在IO线程查询题目id列表
    val questionIds = withContext(Dispatchers.IO) {
        // Each returned question id becomes one entry in the practice list.
        repo.getQuestionIds()
    }

    val list = mutableListOf<ExamIndexEntity>()
    // 将题目id组装成练习列表，序号从1开始
    questionIds.forEachIndexed { idx, qId ->
        list.add(ExamIndexEntity(idx + 1, qId))
    }
    //刷新题目答题状态
    viewModelScope.launch {
        // The status refresh runs in its own coroutine, so the list below is published before
        // every entry's status is filled in.
        refreshAnswerStatus(list)
    }
    //设置练习题单
    exerciseList.value = list
    // 恢复最后练习位置; one past the end of a list that has shrunk since starts over at 0
    currentIndex.value = SpHelper.get(context, 0, "lastExercise").takeIf { it < list.size } ?: 0
    // 恢复答题统计信息
    rightNumber.value = SpHelper.get(context, 0, "rightNumber")
    // Each stored counter and the position fall back to 0 when nothing has been saved yet.
    wrongNumber.value = SpHelper.get(context, 0, "wrongNumber")
}

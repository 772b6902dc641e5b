/*
 * Loads the exam's question ids off the main thread and publishes them to examList, each paired
 * with its position.
 */
package com.lorriren.aylai.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import entity.ExamIndexEntity

fun ExamViewModel.loadIndexedItems() = viewModelScope.launch {
    val items = withContext(Dispatchers.IO) { repository.loadQuestionIds(examId) }
    // Positions are 1-based: ids [7, 9] become (1, 7) and (2, 9).
    val indexedItems = items.mapIndexed { index, id ->
        ExamIndexEntity(
            index = index + 1,
            questionId = id
        )
    }
    examList.value = indexedItems
}

package com.lorriren.aylai.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ExamIndexEntity

private suspend fun ExamViewModel.loadIndexedItems() {
    // The query runs on IO; the result is assigned back on the calling dispatcher.
    val items = withContext(Dispatchers.IO) { repository.loadQuestionIds(examId) }
    // Positions are 1-based, so ids [a, b] become indexes 1 and 2; an empty list yields empty
    // indexes.
    val indexedItems = items.mapIndexed { index, id ->
        ExamIndexEntity(
            index = index + 1,
            ids = id
        )
    }
    indexes.value = indexedItems
}

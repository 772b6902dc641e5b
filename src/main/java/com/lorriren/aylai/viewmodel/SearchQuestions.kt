/*
 * Searches the question bank on IO, publishes the results, and if any exist stores the query with
 * the first result's id as search history.
 */
package com.lorriren.aylai.viewmodel

import com.lorriren.aylai.repository.insertSearchHistory
import com.lorriren.aylai.repository.searchQuestionBank
import com.lorriren.aylai.room.SearchHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchResultViewModel.searchQuestions() {
    // Both repository LiveData values must be set beforehand, or !! throws.
    val qr = questionRepositoryLive.value!!

    val list = withContext(Dispatchers.IO) {
        searchQuestionBank(qr, query)
    }

    // 更新搜索结果
    searchResults.value = list

    // 如果搜索结果不为空，记录搜索历史
    if (list.isNotEmpty()) {
        val history = SearchHistory(list[0].id, query)
        val shr = searchHistoryRepositoryLive.value!!
        withContext(Dispatchers.IO) {
            insertSearchHistory(shr, history)
        }
    }
}

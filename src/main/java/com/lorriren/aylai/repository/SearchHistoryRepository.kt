/*
 * Gives access to the search-history DAO and adds top-level helpers for searching the question
 * bank and saving a search. Each call fetches the DAO from RoomManager's shared database again.
 */
package com.lorriren.aylai.repository

import com.lorriren.aylai.room.Question
import com.lorriren.aylai.room.RoomManager
import com.lorriren.aylai.room.SearchHistory
import com.lorriren.aylai.room.SearchHistoryDao

class SearchHistoryRepository {
    fun getSearchHistoryDao(): SearchHistoryDao {
        return RoomManager.getInstance().searchHistoryDao()
    }
}

/** Questions whose text contains [keyword]. */
suspend fun searchQuestionBank(repository: QuestionRepository, keyword: String): List<Question> =
    repository.getQuestionDao().search(keyword)

/**
 * Query is the primary key and the DAO inserts with REPLACE, so repeating a query overwrites its
 * row instead of adding a second one.
 */
suspend fun insertSearchHistory(repository: SearchHistoryRepository, history: SearchHistory) {
    repository.getSearchHistoryDao().insert(history)
}

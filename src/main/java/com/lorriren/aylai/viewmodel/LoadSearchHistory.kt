/*
 * Publishes the list from the Room DAO's getAllHistory to searchHistory.
 */
package com.lorriren.aylai.viewmodel

import com.lorriren.aylai.room.RoomManager

suspend fun SearchHistoryViewModel.loadSearchHistory() {
    val historyList = RoomManager.getInstance().searchHistoryDao().getAllHistory()
    searchHistory.value = historyList
}

/*
 * Keeps the stored searches in LiveData and loads them from SearchHistoryRepository on request.
 */
package com.lorriren.aylai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorriren.aylai.repository.SearchHistoryRepository
import com.lorriren.aylai.room.SearchHistory
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.launch

class SearchHistoryViewModel(app: Application) : BaseViewModel(app) {
    /**
     * The field is a nullable var, so callers may swap or clear it.
     */
    var searchHistoryRepository: SearchHistoryRepository? = SearchHistoryRepository()
    val searchHistory = MutableLiveData<List<SearchHistory>>()

    /** Loads the stored searches into [searchHistory]. */
    fun queryHistory() {
        // The load runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch { loadSearchHistory() }
    }
}

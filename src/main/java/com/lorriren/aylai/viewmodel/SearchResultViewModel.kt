package com.lorriren.aylai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorriren.aylai.repository.QuestionRepository
import com.lorriren.aylai.repository.SearchHistoryRepository
import com.lorriren.aylai.room.Question
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.launch

class SearchResultViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Set this before calling recognitionQuestion. It is empty by default.
     */
    var query = ""
    val searchResults = MutableLiveData<List<Question>>()
    /** Set once a result has used up its search. */
    var searchCounted = false
    val questionRepositoryLive = MutableLiveData(QuestionRepository())
    val searchHistoryRepositoryLive = MutableLiveData(SearchHistoryRepository())

    /** Searches the bank for [query]; the matches arrive in [searchResults]. */
    fun recognitionQuestion() {
        // Runs in viewModelScope, so a search still running is cancelled when the view model is
        // cleared.
        viewModelScope.launch { searchQuestions() }
    }
}

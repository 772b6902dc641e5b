package com.lorriren.aylai.ui.activity

import androidx.lifecycle.viewModelScope
import com.lorriren.aylai.viewmodel.SearchQuotaRefreshTask
import com.lorriren.aylai.viewmodel.TaskViewModel
import kotlinx.coroutines.launch

/**
 * Runs SearchQuotaRefreshTask in the view model scope, so it stops when the view model is cleared.
 */
class TaskRefreshAction(
    private val activity: TaskActivity
) : () -> Unit {
    override fun invoke() {
        // Throws if the activity's view model is not a TaskViewModel.
        val uiState = activity.getViewModel() as TaskViewModel
        uiState.viewModelScope.launch(block = SearchQuotaRefreshTask(uiState))
    }
}

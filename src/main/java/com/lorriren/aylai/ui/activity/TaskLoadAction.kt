package com.lorriren.aylai.ui.activity

import androidx.lifecycle.viewModelScope
import com.lorriren.aylai.viewmodel.FetchTaskData
import com.lorriren.aylai.viewmodel.TaskViewModel
import kotlinx.coroutines.launch

/**
 * Starts FetchTaskData in the view model scope, so it is cancelled when the view model is cleared.
 */
class TaskLoadAction(
    private val activity: TaskActivity
) : () -> Unit {
    override fun invoke() {
        // Throws if the activity's view model is not a TaskViewModel.
        val uiState = activity.getViewModel() as TaskViewModel
        uiState.viewModelScope.launch(block = FetchTaskData(uiState))
    }
}

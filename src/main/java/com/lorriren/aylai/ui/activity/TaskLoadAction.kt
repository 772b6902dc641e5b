/*
 * Launches FetchTaskData in the task activity's view model scope, so the fetch is cancelled when
 * that view model is cleared.
 */
package com.lorriren.aylai.ui.activity

import androidx.lifecycle.viewModelScope
import com.lorriren.aylai.viewmodel.FetchTaskData
import kotlinx.coroutines.launch

class TaskLoadAction(
    private val activity: TaskActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.getViewModel()
        viewModel.viewModelScope.launch(block = FetchTaskData(viewModel))
    }
}

/*
 * Starts SearchQuotaRefreshTask as a coroutine in the TaskActivity view model's scope, so clearing
 * the view model cancels the refresh.
 */
package com.lorriren.aylai.ui.activity

import androidx.lifecycle.viewModelScope
import com.lorriren.aylai.viewmodel.SearchQuotaRefreshTask
import kotlinx.coroutines.launch

class TaskRefreshAction(
    private val activity: TaskActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.getViewModel()
        viewModel.viewModelScope.launch(block = SearchQuotaRefreshTask(viewModel))
    }
}

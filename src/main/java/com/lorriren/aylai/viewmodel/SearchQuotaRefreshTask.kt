package com.lorriren.aylai.viewmodel

import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.repository.GrantFreeTimeType2
import util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calls GrantFreeTimeType2 off the main thread and, only when it returns true, toasts, refreshes
 * the app's search counts and clears the sign-in flag.
 */
internal class SearchQuotaRefreshTask(private val viewModel: TaskViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.freeTimeRepositoryLive.value
        val result = withContext(Dispatchers.IO) {
            // Throws if freeTimeRepositoryLive holds null; the repository must be set before
            // invoke.
            GrantFreeTimeType2(repository!!)()
        }
        if (result) {
            ToastUtils.show(viewModel.context, "获得1次搜题次数")
            AppViewModel.refresh(MyApplication.getInstance().getAppViewModel())
            viewModel._noFreeTimeType2.value = false
        }
    }
}

/*
 * Refreshes the task screen's state. It sets the login flag first, then runs the two no-free-time
 * checks one after the other on the IO dispatcher, then reads the free quota and used count on the
 * caller's context.
 */
package com.lorriren.aylai.viewmodel

import com.lorriren.aylai.repository.NoFreeTimeType1Check
import com.lorriren.aylai.repository.NoFreeTimeType2Check
import com.welsalia.common.AppLoginHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadTaskStatesTask(private val viewModel: TaskViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._needsLogin.value = !AppLoginHelper.isLoggedIn(viewModel.context)
        // Throws if the repository has not been set yet.
        val repository = viewModel.freeTimeRepositoryLive.value!!
        viewModel._noFreeTimeType2.value = withContext(Dispatchers.IO) {
            NoFreeTimeType2Check(repository)()
        }
        viewModel._noFreeTimeType1.value = withContext(Dispatchers.IO) {
            NoFreeTimeType1Check(repository)()
        }
        viewModel._hasFreeQuota.value = repository.hasFreeQuota()
        viewModel._usedFreeTimeCount.value = repository.getUsedFreeTimeCount()
    }
}

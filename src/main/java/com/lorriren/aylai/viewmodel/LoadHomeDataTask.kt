package com.lorriren.aylai.viewmodel

import com.lorriren.aylai.repository.NoFreeTimeType1Check
import com.lorriren.aylai.repository.NoFreeTimeType2Check
import com.welsalia.common.AppLoginHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadHomeDataTask(private val viewModel: TaskViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A logged-out user is marked as having no quota before any repository check runs.
        viewModel._noQuota.value = !AppLoginHelper.isLoggedIn(viewModel.context)
        // Each step rereads freeTimeRepositoryLive and asserts non-null, so the repository must
        // stay set for the whole load.
        val repository = viewModel.freeTimeRepositoryLive.value
        val noFreeTime2 = withContext(Dispatchers.IO) {
            NoFreeTimeType2Check(repository!!)()
        }
        viewModel._noFreeTimeType2.value = noFreeTime2
        val repository1 = viewModel.freeTimeRepositoryLive.value
        val noFreeTime1 = withContext(Dispatchers.IO) {
            NoFreeTimeType1Check(repository1!!)()
        }
        viewModel._noFreeTimeType1.value = noFreeTime1
        val repository2 = viewModel.freeTimeRepositoryLive.value
        // hasFreeQuota and getUsedFreeTimeCount run on the calling dispatcher, unlike the two
        // checks above.
        viewModel._hasFreeQuota.value = repository2!!.hasFreeQuota()
        val repository3 = viewModel.freeTimeRepositoryLive.value
        viewModel._usedFreeTimeCount.value = repository3!!.getUsedFreeTimeCount()
    }
}

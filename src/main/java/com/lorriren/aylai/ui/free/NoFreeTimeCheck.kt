package com.lorriren.aylai.ui.free

import com.welsalia.common.AppLoginHelper
import com.lorriren.aylai.repository.NoFreeTimeType1Check
import com.lorriren.aylai.repository.NoFreeTimeType2Check
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 读取免费页的全部状态：
 * - 未登录时 loadingState 为 true
 * - 在 IO 线程读取 errorState 与 rewardGranted
 * - 再读取 adShown 与 progressValue
 */
internal suspend fun FreeViewModel.checkNoFreeTime() {
    // This is true when the user is not logged in. It is set before the IO reads, so it is already
    // current while they run.
    loadingState.value = !AppLoginHelper.isLoggedIn(context)

    val repo = getRepository()
    // The two IO checks run one after another, not in parallel. errorState is always written
    // before rewardGranted.
    errorState.value = withContext(Dispatchers.IO) {
        NoFreeTimeType2Check(repo)()
    }

    rewardGranted.value = withContext(Dispatchers.IO) {
        NoFreeTimeType1Check(repo)()
    }

    // These reads run on the caller's dispatcher, not on IO.
    adShown.value = repo.hasFreeQuota()
    progressValue.value = repo.getUsedFreeTimeCount()
}

package com.lorriren.aylai.ui.free

import com.welsalia.common.AppLoginHelper
import com.lorriren.aylai.repository.NoFreeTimeType1Check
import com.lorriren.aylai.repository.NoFreeTimeType2Check
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 读取免费页的全部状态：
 * - 未登录时 needsLogin 为 true
 * - 在 IO 线程读取 signInOpen 与 loginGrantOpen
 * - 再读取 videoQuotaLeft 与 videosWatched
 */
internal suspend fun FreeViewModel.checkNoFreeTime() {
    // This is true when the user is not logged in. It is set before the IO reads, so it is already
    // current while they run.
    needsLogin.value = !AppLoginHelper.isLoggedIn(context)

    val repo = getRepository()
    // The two IO checks run one after another, not in parallel. signInOpen is always written
    // before loginGrantOpen.
    signInOpen.value = withContext(Dispatchers.IO) {
        NoFreeTimeType2Check(repo)()
    }

    loginGrantOpen.value = withContext(Dispatchers.IO) {
        NoFreeTimeType1Check(repo)()
    }

    // These reads run on the caller's dispatcher, not on IO.
    videoQuotaLeft.value = repo.hasFreeQuota()
    videosWatched.value = repo.getUsedFreeTimeCount()
}

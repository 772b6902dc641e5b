/*
 * Grants a free search on the IO dispatcher, and only on success shows a toast, refreshes the
 * global AppViewModel and re-reads the quota fields from the same repository.
 */
package com.lorriren.aylai.ui.free

import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.repository.GrantFreeTimeType3
import com.lorriren.aylai.viewmodel.AppViewModel
import util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 赠送免费次数并刷新免费状态：
 * 1) 在 IO 线程赠送，失败时直接返回；
 * 2) 成功后提示并刷新全局 AppViewModel；
 * 3) 重新读取 videoQuotaLeft 与 videosWatched。
 */
internal suspend fun FreeViewModel.loadFreeState() {
    val repo = getRepository()
    val isFirstFree = withContext(Dispatchers.IO) {
        GrantFreeTimeType3(repo)()
    }
    // On false, nothing changes, so videoQuotaLeft and videosWatched keep their old values.
    if (!isFirstFree) return

    ToastUtils.show(context, "获得1次搜题次数")
    // 刷新全局的 AppViewModel。
    AppViewModel.refresh(MyApplication.getInstance().getAppViewModel())
    // These reads run after the grant, on the caller's dispatcher rather than IO.
    videoQuotaLeft.value = repo.hasFreeQuota()
    videosWatched.value = repo.getUsedFreeTimeCount()
}

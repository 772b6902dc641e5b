package com.lorriren.aylai.ui.free

import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.repository.GrantFreeTimeType1
import com.lorriren.aylai.viewmodel.AppViewModel
import util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 赠送免费次数：
 * - 在 IO 线程赠送，成功时提示并将 loginGrantOpen 置为 false
 * - 同步刷新全局 AppViewModel
 */
internal suspend fun FreeViewModel.grantFirstFreeTime() {
    val repo = getRepository()
    // Only a true result shows the toast and refreshes. On false, loginGrantOpen keeps its current
    // value.
    val success = withContext(Dispatchers.IO) {
        GrantFreeTimeType1(repo)()
    }
    if (success) {
        ToastUtils.show(context, "获得1次搜题次数")
        AppViewModel.refresh(MyApplication.getInstance().getAppViewModel())
        // This is cleared only after the toast and the global AppViewModel refresh.
        loginGrantOpen.value = false
    }
}

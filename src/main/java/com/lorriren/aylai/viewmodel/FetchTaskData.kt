package com.lorriren.aylai.viewmodel

import com.lorriren.aylai.app.MyApplication
import util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 任务页面数据获取函数
 *
 * 功能：为用户分配免费搜题任务次数，成功后刷新UI状态
 */
suspend fun TaskViewModel.fetchTaskData() {
    // 获取免费时间仓库实例
    val repo = getFreeTimeRepository()

    // 在IO线程中执行任务分配操作（避免阻塞主线程）
    val success = withContext(Dispatchers.IO) {
        // A false result skips the toast, the refresh and both state updates. After the refresh,
        // freeTimeRepositoryData must be non-null, or the later !! reads throw.
        repo.grantFreeTimeType3()
    }

    // 如果任务分配失败，提前返回（不继续执行后续UI更新）
    if (!success) return

    // 显示成功提示消息
    ToastUtils.show(context, "获得1次搜题次数")

    // 刷新全局的 AppViewModel，确保UI数据最新
    AppViewModel.refresh(MyApplication.getInstance().getAppViewModel())

    // 更新UI状态：是否有免费配额
    hasFreeQuota.value = freeTimeRepositoryData.value!!.hasFreeQuota()

    // 更新UI状态：已使用的免费次数
    usedFreeTimeCount.value = freeTimeRepositoryData.value!!.getUsedFreeTimeCount()
}

/** The video task as a launch block (TaskLoadAction). */
class FetchTaskData(private val viewModel: TaskViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchTaskData()
}

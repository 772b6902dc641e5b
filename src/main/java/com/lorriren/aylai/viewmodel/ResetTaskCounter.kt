package com.lorriren.aylai.viewmodel

import com.lorriren.aylai.app.MyApplication
import util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 重置TaskViewModel中的计数器
 *
 * 授予免费时间类型1成功后，提示用户并重置计数器标志
 * @receiver TaskViewModel 扩展函数的接收者，表示在TaskViewModel的作用域中执行
 */
suspend fun TaskViewModel.resetTaskCounter() {
    // 获取免费时间仓库实例，用于后续的免费时间相关操作
    val freeTimeRepo = getFreeTimeRepository()

    // 在IO线程中执行阻塞操作，避免阻塞主线程
    val isAddOk = withContext(Dispatchers.IO) {
        // 授予免费时间类型1
        freeTimeRepo.grantFreeTimeType1()
    }

    // 如果成功授予免费时间类型1
    if (isAddOk) {
        // 显示提示信息，告知用户获得了1次搜题次数
        ToastUtils.show(context, "获得1次搜题次数")

        // 刷新全局的 AppViewModel
        AppViewModel.refresh(MyApplication.getInstance().getAppViewModel())

        // 重置计数器标志为false，表示计数器已重置
        counterReset.value = false
    }
}

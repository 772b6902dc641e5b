package com.lorriren.aylai.ui.free

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.util.VipStatusHelper
import com.lorriren.aylai.repository.FreeTimeRepository

/**
 * Holds the free screen's task states: whether login is needed, whether the login grant and
 * today's sign-in are still open, whether video quota is left, and how many videos were watched.
 */
class FreeViewModel(app: Application) : AhzyViewModel(app) {
    // 公共静态的仓库访问方法
    companion object {
        /**
         * Gives static-style access to the repository from Java callers.
         */
        @JvmStatic
        fun getRepository(freeViewModel: FreeViewModel): FreeTimeRepository {
            return freeViewModel.repository
        }
    }
    val needsLogin = MutableLiveData<Boolean?>()
    val signInOpen = MutableLiveData<Boolean?>()
    val loginGrantOpen = MutableLiveData<Boolean?>()
    val videoQuotaLeft = MutableLiveData<Boolean?>()
    val videosWatched = MutableLiveData<Int?>()

    // 延迟初始化
    val taskRewardAdEnabled: Boolean by lazy { VipStatusHelper.isOperationEnabled("task_reward_ad") }
    @get:JvmName("repository")
    val repository: FreeTimeRepository by lazy { FreeTimeRepository() }

    fun getRepository() = repository

    // The binding's names for the same states (the task screen's names in TaskViewModel)
    val vipIsValid get() = needsLogin
    val loginIsValid get() = loginGrantOpen
    val signIsValid get() = signInOpen
    val adIsValid get() = videoQuotaLeft
    val adNumber get() = videosWatched
    val rewardAdEnabled = MutableLiveData(taskRewardAdEnabled)
}

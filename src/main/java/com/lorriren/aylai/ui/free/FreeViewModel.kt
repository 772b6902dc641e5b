package com.lorriren.aylai.ui.free

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.util.VipStatusHelper
import com.lorriren.aylai.repository.FreeTimeRepository

/**
 * Holds the loading, error, reward, ad and progress state for the free screen.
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
    val loadingState = MutableLiveData<Boolean?>()
    val errorState = MutableLiveData<Boolean?>()
    val rewardGranted = MutableLiveData<Boolean?>()
    val adShown = MutableLiveData<Boolean?>()
    val progressValue = MutableLiveData<Int?>()

    // 延迟初始化
    val taskRewardAdEnabled: Boolean by lazy { VipStatusHelper.isOperationEnabled("task_reward_ad") }
    @get:JvmName("repository")
    val repository: FreeTimeRepository by lazy { FreeTimeRepository() }

    fun getRepository() = repository

    // The binding's names for the same states (the task screen's names in TaskViewModel)
    val vipIsValid get() = loadingState
    val loginIsValid get() = rewardGranted
    val signIsValid get() = errorState
    val adIsValid get() = adShown
    val adNumber get() = progressValue
    val rewardAdEnabled = MutableLiveData(taskRewardAdEnabled)
}

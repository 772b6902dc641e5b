package com.lorriren.aylai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorriren.aylai.repository.FreeTimeRepository
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.VipStatusHelper

/**
 * State of the task screen: which free-search tasks are still open and how many videos were
 * watched today. The tasks write the underscored names; the binding reads the others, which name
 * the same LiveData.
 */
class TaskViewModel(app: Application) : BaseViewModel(app) {
    val _needsLogin = MutableLiveData<Boolean>()
    val _noFreeTimeType1 = MutableLiveData<Boolean>()
    val _noFreeTimeType2 = MutableLiveData<Boolean>()
    val _hasFreeQuota = MutableLiveData<Boolean>()
    val _usedFreeTimeCount = MutableLiveData(0)

    /**
     * vipIsValid is _needsLogin itself, not its inverse. Writes through either name reach the same
     * LiveData.
     */
    val vipIsValid get() = _needsLogin
    /**
     * loginIsValid and counterReset both read _noFreeTimeType1.
     */
    val loginIsValid get() = _noFreeTimeType1
    val counterReset get() = _noFreeTimeType1
    val signIsValid get() = _noFreeTimeType2
    /**
     * adIsValid and hasFreeQuota are the same LiveData.
     */
    val adIsValid get() = _hasFreeQuota
    val hasFreeQuota get() = _hasFreeQuota
    val adNumber get() = _usedFreeTimeCount
    val usedFreeTimeCount get() = _usedFreeTimeCount

    val freeTimeRepositoryLive = MutableLiveData(FreeTimeRepository())
    val freeTimeRepositoryData get() = freeTimeRepositoryLive

    /**
     * Throws if freeTimeRepositoryLive has been cleared.
     */
    fun getFreeTimeRepository() = freeTimeRepositoryLive.value!!

    /** The sign-in and video tasks are offered only while the reward-ad operation is on. */
    val showAdTask = VipStatusHelper.isOperationEnabled("task_reward_ad")
    /**
     * Both this flag and showAdTask are read once, when the view model is created. Later changes
     * are not seen.
     */
    val showNativeAd = VipStatusHelper.isAdEnabled()
}

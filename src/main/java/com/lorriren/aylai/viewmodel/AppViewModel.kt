package com.lorriren.aylai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorriren.aylai.room.RoomManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.util.VipStatusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.SpHelper

/**
 * App-wide state: searches left (the "searchCount" preference plus every free search granted in
 * the FreeTime table), whether the count is shown (not for VIP users), the VIP purchase switch,
 * the OCR access token and the flag a closing screen sets to ask for a back ad.
 */
class AppViewModel(app: Application) : BaseViewModel(app) {
    val showBackAd = MutableLiveData(false)
    val leftSearchTime = MutableLiveData<Int>()
    val showTimeText = MutableLiveData<Boolean>()
    val vipEnabled = MutableLiveData<Boolean>()
    /**
     * Empty until PhotoSearchViewModel.fetchAccessToken fills it. That call fetches only while
     * this is empty.
     */
    var accessToken = ""

    /** The stored count, before free grants are added. */
    val searchTimes: Int
        get() = SpHelper.get(context, DEFAULT_SEARCH_COUNT, "searchCount")

    /** Uses up one search; VIP users search without limit. */
    fun decreaseSearchCount() {
        // VIP users return before the write, so their stored count is left as it was.
        if (AppLoginHelper.isVip(context)) return
        SpHelper.put(context, "searchCount", searchTimes - 1)
        refresh(this)
    }

    companion object {
        /**
         * The count used when nothing is stored under "searchCount".
         */
        const val DEFAULT_SEARCH_COUNT = 3

        /**
         * Must be called on the main thread, because it sets LiveData values directly.
         */
        @JvmStatic
        fun refresh(model: AppViewModel) {
            model.showTimeText.value = !AppLoginHelper.isVip(model.context)
            model.vipEnabled.value = VipStatusHelper.isOperationEnabled("vip")
            model.viewModelScope.launch {
                // The table is counted off the main thread. The total is then set back on
                // viewModelScope's main dispatcher.
                val granted = withContext(Dispatchers.IO) { RoomManager.getInstance().freeTimeDao().countAll() }
                // For example, stored -1 plus 2 grants shows 1, and stored -2 with no grants shows
                // 0. The shown count never goes below zero.
                model.leftSearchTime.value = (model.searchTimes + granted).coerceAtLeast(0)
            }
        }
    }
}

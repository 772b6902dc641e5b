/*
 * Grants the welfare reward: it marks the reward as received, adds three searches to the stored
 * count, refreshes the app view model and shows a toast.
 */
package com.lorriren.aylai.ui.activity

import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.viewmodel.AppViewModel

import util.SpHelper
import util.ToastUtils

class WelfareRewardAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        SpHelper.put(activity, "hasWelfare", true)
        MyApplication.getInstance().getAppViewModel().apply {
            // The stored count becomes the view model's current searchTimes plus 3, so 2 becomes
            // 5.
            SpHelper.put(this.context, "searchCount", this.searchTimes + 3)
            AppViewModel.refresh(this)
        }
        ToastUtils.show(activity, "获得3次搜题次数")
    }

}

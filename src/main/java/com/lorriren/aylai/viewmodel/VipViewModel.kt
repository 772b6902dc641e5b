package com.lorriren.aylai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/** The VIP dialog's state: the selected tab, 0 for plans by count and 1 for plans by time. */
class VipViewModel(app: Application) : BaseViewModel(app) {
    @JvmField
    val selectTab = MutableLiveData(0)
}

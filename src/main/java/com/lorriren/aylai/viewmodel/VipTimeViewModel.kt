package com.lorriren.aylai.viewmodel

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/** The VIP plans sold by time. */
class VipTimeViewModel(app: Application) : AhzyVipViewModel(app, "time")

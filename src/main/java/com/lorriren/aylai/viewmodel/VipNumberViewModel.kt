package com.lorriren.aylai.viewmodel

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/** The VIP plans sold by search count. */
class VipNumberViewModel(app: Application) : AhzyVipViewModel(app, "number")

package com.lorriren.aylai.viewmodel

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

/** The mine page's state: the signed-in user, the update flag and the stored contact values. */
class MineViewModel(app: Application) : AhzyMineViewModel(app)

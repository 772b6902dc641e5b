package com.lorriren.aylai.viewmodel

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** View model of the home info tab AboutAppFragment; its entries only open courses. */
class AboutAppViewModel(app: Application) : BaseViewModel(app)

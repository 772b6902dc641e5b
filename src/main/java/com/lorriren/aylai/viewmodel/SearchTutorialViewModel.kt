package com.lorriren.aylai.viewmodel

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** View model of the home info tab SearchTutorialFragment; its entries only open courses. */
class SearchTutorialViewModel(app: Application) : BaseViewModel(app)

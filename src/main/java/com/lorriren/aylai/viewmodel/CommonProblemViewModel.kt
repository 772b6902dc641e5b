package com.lorriren.aylai.viewmodel

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** View model of the home info tab CommonProblemFragment; its entries only open courses. */
class CommonProblemViewModel(app: Application) : BaseViewModel(app)

package com.lorriren.aylai.viewmodel

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** View model of the home info tab RelevantPolicyFragment; its entries only open courses. */
class RelevantPolicyViewModel(app: Application) : BaseViewModel(app)

package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** Stand-in for the maker's common library (not served): the base of its screens' view models. */
open class AhzyViewModel(app: Application) : BaseViewModel(app)

package com.lorriren.aylai.viewmodel

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The home screen's view model; the searches left come from the shared AppViewModel. */
class HomeViewModel(app: Application) : BaseViewModel(app)

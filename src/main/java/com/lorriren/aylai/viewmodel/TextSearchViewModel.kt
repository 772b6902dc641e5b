package com.lorriren.aylai.viewmodel

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The text search screen keeps its keyword in the field; the binding does the search. */
class TextSearchViewModel(app: Application) : BaseViewModel(app)

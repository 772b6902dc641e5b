package com.lorriren.aylai.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

class CropPhotoViewModel(app: Application) : BaseViewModel(app) {
    /** True while the cropped photo is being recognised. */
    val loading = MutableLiveData<Boolean>()

    /** The cleaned text of the last recognition, to search for. */
    val recognizedText = MutableLiveData<String>()

    /**
     * A public alias of the base class's context.
     */
    val appContext: Context
        get() = context
}

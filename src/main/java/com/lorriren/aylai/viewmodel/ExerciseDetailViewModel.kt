package com.lorriren.aylai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/** What one practice page shows: the confirm button (multiple choice, not judged yet) and the answer with its explanation. */
class ExerciseDetailViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Both start false, so no confirm button or answer shows until the page sets them.
     */
    val showConfirm = MutableLiveData(false)
    val showAnswer = MutableLiveData(false)
}

package com.lorriren.aylai.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sets loading directly, so it must run on the main thread.
 */
private suspend fun CropPhotoViewModel.resetLoadingState() {
    loading.value = false
}

/** The recognition's finally handler, as the crop screen's binding attaches it. */
class ResetLoadingState(private val model: CropPhotoViewModel, continuation: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.resetLoadingState()
}

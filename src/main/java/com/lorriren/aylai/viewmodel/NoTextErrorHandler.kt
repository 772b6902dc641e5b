/*
 * Shows a toast asking the user to crop the image again because no text was recognized.
 * NoTextErrorHandler wraps this as a suspend function object that takes a scope and an exception,
 * and it ignores the exception.
 */
package com.lorriren.aylai.viewmodel

import util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun CropPhotoViewModel.noTextErrorHandler(scope: CoroutineScope, exception: Throwable) {
    ToastUtils.show(context, "未识别到文字，请重新裁剪图片")
}

/** The recognition's error handler, as the crop screen's binding attaches it. */
class NoTextErrorHandler(private val model: CropPhotoViewModel, continuation: Continuation<*>?) : suspend CoroutineScope.(Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, exception: Throwable) = model.noTextErrorHandler(scope, exception)
}

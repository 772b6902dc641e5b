package com.lorriren.aylai.viewmodel

import util.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Ignores both the scope and the exception and always shows the same retry toast.
 */
private suspend fun CropPhotoViewModel.noTextErrorHandler(scope: CoroutineScope, exception: Throwable) {
    ToastUtils.show(context, "未识别到文字，请重新裁剪图片")
}

package com.lorriren.aylai.viewmodel

/**
 * Sets loading directly, so it must run on the main thread.
 */
private suspend fun CropPhotoViewModel.resetLoadingState() {
    loading.value = false
}

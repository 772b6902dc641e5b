/*
 * Decrements countdown once per second until zero or paused stops it.
 */
package com.lorriren.aylai.viewmodel

import kotlinx.coroutines.delay

suspend fun ExamQuestionViewModel.countdownTimer() {
    while (countdown.value!! > 0 && paused.value == false) {
        delay(1000L)
        countdown.value = countdown.value!! - 1
    }
}

package com.lorriren.aylai.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ExerciseViewModel.runExerciseSequence() {
    loading.value = true
    // The second call starts only after the first returns, so they never overlap.
    withContext(Dispatchers.IO) {
        repository.clearWrongQuestions()
    }
    withContext(Dispatchers.IO) {
        repository.deleteWrongQuestions()
    }
}

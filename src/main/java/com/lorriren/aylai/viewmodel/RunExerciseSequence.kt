package com.lorriren.aylai.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Clears the practice answers and the wrong questions, then ends the round (the screen closes and the saved position resets). */
class RunExerciseSequence(private val model: ExerciseViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.runExerciseSequence()
}

private suspend fun ExerciseViewModel.runExerciseSequence() {
    loading.value = true
    // The second call starts only after the first returns, so they never overlap.
    withContext(Dispatchers.IO) {
        getQuestionRepository().clearWrongQuestions()
    }
    withContext(Dispatchers.IO) {
        getQuestionRepository().deleteWrongQuestions()
    }
    finishExercise.value = true
}

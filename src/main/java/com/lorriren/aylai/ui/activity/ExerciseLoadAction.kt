package com.lorriren.aylai.ui.activity

import androidx.lifecycle.viewModelScope
import com.lorriren.aylai.viewmodel.ExerciseViewModel
import com.lorriren.aylai.viewmodel.RunExerciseSequence
import kotlinx.coroutines.launch

/**
 * Starts RunExerciseSequence in the view model scope, tied to the view model's lifetime.
 */
class ExerciseLoadAction(
    private val activity: ExerciseActivity
) : () -> Unit {
    override fun invoke() {
        // Throws if the view model is not an ExerciseViewModel.
        val uiState = activity.getViewModel() as ExerciseViewModel
        uiState.viewModelScope.launch(block = RunExerciseSequence(uiState))
    }
}

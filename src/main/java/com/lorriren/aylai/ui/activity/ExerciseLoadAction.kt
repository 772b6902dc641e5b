/*
 * Starts RunExerciseSequence as a coroutine in the exercise activity's view model scope, so
 * clearing that view model cancels it.
 */
package com.lorriren.aylai.ui.activity

import androidx.lifecycle.viewModelScope
import com.lorriren.aylai.viewmodel.RunExerciseSequence
import kotlinx.coroutines.launch

class ExerciseLoadAction(
    private val activity: ExerciseActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.getViewModel()
        viewModel.viewModelScope.launch(block = RunExerciseSequence(viewModel))
    }
}

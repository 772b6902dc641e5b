package com.lorriren.aylai.ui.activity

import androidx.lifecycle.viewModelScope
import com.lorriren.aylai.viewmodel.ResetWrongQuestionsTask
import com.lorriren.aylai.viewmodel.WrongQuestionViewModel
import kotlinx.coroutines.launch

/**
 * Starts ResetWrongQuestionsTask in the view model scope, so it is cancelled when the view model
 * is cleared.
 */
class WrongQuestionLoadAction(
    private val activity: WrongQuestionActivity
) : () -> Unit {
    override fun invoke() {
        // Throws if the view model is not a WrongQuestionViewModel.
        val uiState = activity.getViewModel() as WrongQuestionViewModel
        uiState.viewModelScope.launch(block = ResetWrongQuestionsTask(uiState))
    }
}

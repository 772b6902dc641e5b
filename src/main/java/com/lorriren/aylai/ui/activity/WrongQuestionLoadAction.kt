/*
 * Launches ResetWrongQuestionsTask as a coroutine in the wrong question activity's view model
 * scope, so it ends when that view model is cleared.
 */
package com.lorriren.aylai.ui.activity

import androidx.lifecycle.viewModelScope
import com.lorriren.aylai.viewmodel.ResetWrongQuestionsTask
import kotlinx.coroutines.launch

class WrongQuestionLoadAction(
    private val activity: WrongQuestionActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.getViewModel()
        viewModel.viewModelScope.launch(block = ResetWrongQuestionsTask(viewModel))
    }
}

/*
 * One practice page driven by the shared ExerciseViewModel. It re-renders whenever the current
 * question or its step changes. Option taps either toggle letters in the user's answer (multiple
 * choice) or set the answer and confirm it at once (single choice). The page's own view model
 * carries only the confirm and answer visibility flags. The switch-count signal is turned into the
 * screen's ad flag.
 */
package com.lorriren.aylai.ui.fragment

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.FragmentExerciseDetailBinding
import com.lorriren.aylai.room.QuestionOption
import com.lorriren.aylai.ui.adapter.ExamQuestionOptionAdapter
import com.lorriren.aylai.ui.base.BaseFragment
import com.lorriren.aylai.viewmodel.ANSWER_NONE
import com.lorriren.aylai.viewmodel.ANSWER_RIGHT
import com.lorriren.aylai.viewmodel.ExerciseDetailViewModel
import com.lorriren.aylai.viewmodel.ExerciseViewModel
import com.lorriren.aylai.viewmodel.deleteWrongQuestion
import com.lorriren.aylai.viewmodel.isMultipleChoice
import com.lorriren.aylai.viewmodel.toggleOption
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One page of the practice: the current question of the shared [exerciseViewModel]. A single
 * choice is judged on the tap, a multiple choice on 确认. On the wrong tab ([isWrongMode]) a
 * question answered right leaves the wrong questions.
 */
class ExerciseDetailFragment(private val isWrongMode: Boolean) : BaseFragment<FragmentExerciseDetailBinding, ExerciseDetailViewModel>() {
    private val viewModel by viewModel<ExerciseDetailViewModel>()
    /**
     * Scoped to the activity, so every page in that activity sees the same current question and
     * answer state.
     */
    val exerciseViewModel by sharedViewModel<ExerciseViewModel>()
    private val optionAdapter by lazy { ExamQuestionOptionAdapter(this) }

    override fun createViewModel() = viewModel

    override fun bindViewModel() {
        binding.exerciseViewModel = exerciseViewModel
        binding.viewModel = viewModel
        binding.onClickListener = this
    }

    override fun initView() {
        binding.rvOption.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOption.adapter = optionAdapter
        // Takes the option from the adapter's data, so it is the one drawn in the tapped row.
        optionAdapter.setOnItemClickListener { _, _, position -> onOptionClick(optionAdapter.data[position]) }
    }

    override fun initData() {
        exerciseViewModel.currentQuestion.observe(viewLifecycleOwner) {
            // A new question starts at the top of the page.
            binding.nsvRoot.scrollTo(0, 0)
            render()
        }
        exerciseViewModel.questionStep.observe(viewLifecycleOwner) {
            render()
            val question = exerciseViewModel.currentQuestion.value
            // Only the resumed page deletes, so a page kept alive off screen does not delete the
            // same question a second time. The step must also be 1 and the status right.
            if (it == 1 && isWrongMode && isResumed && question?.answerStatus == ANSWER_RIGHT) {
                // Runs in the view model's scope, so the delete continues even if this page's view
                // goes away.
                exerciseViewModel.viewModelScope.launch { exerciseViewModel.deleteWrongQuestion(question.id) }
            }
        }
        // Every fifth move asks the screen for the answer ad.
        exerciseViewModel.switchCountReached.observe(viewLifecycleOwner) {
            if (it) {
                // Reset before raising the ad flag, so the same value is not handled again when
                // observation restarts and LiveData re-delivers it.
                exerciseViewModel.switchCountReached.value = false
                exerciseViewModel.showAd.value = true
            }
        }
    }

    private fun render() {
        val question = exerciseViewModel.currentQuestion.value ?: return
        // Any status other than ANSWER_NONE counts as judged. Then the adapter gets the correct
        // answer; before that it gets an empty string.
        val judged = question.answerStatus != ANSWER_NONE
        optionAdapter.selectedAnswer = if (judged) question.answer else ""
        optionAdapter.setList(question.options)
        // The confirm button is shown only for an unjudged multiple choice, since a single choice
        // is confirmed on tap.
        viewModel.showConfirm.value = !judged && question.isMultipleChoice()
        viewModel.showAnswer.value = judged
        showUserAnswer(question.userAnswer)
    }

    private fun showUserAnswer(userAnswer: String) {
        // An empty answer clears the line instead of showing the format string with nothing in it.
        binding.tvAnswer.text = if (userAnswer.isEmpty()) "" else getString(R.string.exercise_user_answer, userAnswer)
    }

    private fun onOptionClick(option: QuestionOption) {
        val question = exerciseViewModel.currentQuestion.value ?: return
        // Once a question is judged, further taps are ignored.
        if (question.answerStatus != ANSWER_NONE) return
        if (question.isMultipleChoice()) {
            // toggleOption takes the current answer and the tapped letter. isAnswered then follows
            // whether the result is non-empty.
            question.userAnswer = toggleOption(question.userAnswer, option.option)
            exerciseViewModel.isAnswered.value = question.userAnswer.isNotEmpty()
            showUserAnswer(question.userAnswer)
        } else {
            question.userAnswer = option.option
            exerciseViewModel.isAnswered.value = true
            // The answer is stored before confirmAnswer runs, so the judgement uses the tapped
            // option.
            exerciseViewModel.confirmAnswer()
        }
    }
}

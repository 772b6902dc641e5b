/*
 * Shows one page of the wrong-question review and lets the user answer it again. Every page shares
 * WrongQuestionViewModel. Changes to the current question or to _answerChecked trigger render,
 * which redraws the options, the confirm button and the chosen letters. A tap on an option toggles
 * a letter for multiple choice, or answers a single-choice question at once through confirm.
 * confirm judges the answer; on the wrong tab, a right answer removes the question from the wrong
 * questions in the background. pre and next move currentIndex and show a toast at either end.
 */
package com.lorriren.aylai.ui.fragment

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.FragmentWrongQuestionDetailBinding
import com.lorriren.aylai.room.QuestionOption
import com.lorriren.aylai.room.WrongQuestion
import com.lorriren.aylai.ui.adapter.ExamQuestionOptionAdapter
import com.lorriren.aylai.ui.base.BaseFragment
import com.lorriren.aylai.viewmodel.ANSWER_NONE
import com.lorriren.aylai.viewmodel.ANSWER_RIGHT
import com.lorriren.aylai.viewmodel.ANSWER_WRONG
import com.lorriren.aylai.viewmodel.WrongQuestionViewModel
import com.lorriren.aylai.viewmodel.isMultipleChoice
import com.lorriren.aylai.viewmodel.isRightAnswer
import com.lorriren.aylai.viewmodel.toggleOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.ToastUtils

/**
 * One page of the wrong-question screen: the current wrong question, answered again under the
 * practice's rules. On the wrong tab ([isWrongMode]) a question answered right leaves the wrong questions.
 */
class WrongQuestionDetailFragment(private val isWrongMode: Boolean) : BaseFragment<FragmentWrongQuestionDetailBinding, WrongQuestionViewModel>() {
    /**
     * Shared with the host activity, so every page reads the same list, index and current
     * question.
     */
    private val wrongQuestionViewModel by sharedViewModel<WrongQuestionViewModel>()
    private val optionAdapter by lazy { ExamQuestionOptionAdapter(this) }

    override fun createViewModel() = wrongQuestionViewModel

    override fun bindViewModel() {
        // Layout click handlers call confirm, pre and next on this fragment.
        binding.wrongQuestionViewModel = wrongQuestionViewModel
        binding.onClickListener = this
    }

    override fun initView() {
        binding.rvOption.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOption.adapter = optionAdapter
        // Looks up the option by position in the adapter's current data.
        optionAdapter.setOnItemClickListener { _, _, position -> onOptionClick(optionAdapter.data[position]) }
    }

    override fun initData() {
        wrongQuestionViewModel._currentQuestionLive.observe(viewLifecycleOwner) {
            // A new question starts scrolled to the top.
            binding.nsvRoot.scrollTo(0, 0)
            render()
        }
        // Fires again after confirm, so the result is redrawn.
        wrongQuestionViewModel._answerChecked.observe(viewLifecycleOwner) { render() }
    }

    private fun render() {
        val question = wrongQuestionViewModel._currentQuestionLive.value ?: return
        // A question read back from the cache may already be judged.
        val judged = question.answerStatus != ANSWER_NONE
        // A question served from the cache keeps the result it was given.
        if (wrongQuestionViewModel._answerChecked.value != judged) wrongQuestionViewModel._answerChecked.value = judged
        // The adapter gets the right answer only after judging. Before that it gets an empty
        // string.
        optionAdapter.selectedAnswer = if (judged) question.answer else ""
        optionAdapter.setList(question.options)
        // Example: for an unjudged multiple-choice question the button shows. Once judged, or for
        // single choice, it stays hidden.
        binding.tvConfirm.isVisible = !judged && question.isMultipleChoice()
        // An empty answer clears the line rather than showing a blank format.
        binding.tvAnswer.text = if (question.userAnswer.isEmpty()) "" else getString(R.string.exercise_user_answer, question.userAnswer)
    }

    private fun onOptionClick(option: QuestionOption) {
        val question = wrongQuestionViewModel._currentQuestionLive.value ?: return
        // A judged question ignores further taps.
        if (question.answerStatus != ANSWER_NONE) return
        if (question.isMultipleChoice()) {
            // Example: with "AC" chosen, tapping B gives "ABC" and tapping A gives "C".
            question.userAnswer = toggleOption(question.userAnswer, option.option)
            render()
        } else {
            // A single choice is final, so it is judged at once.
            question.userAnswer = option.option
            confirm()
        }
    }

    fun confirm() {
        val question = wrongQuestionViewModel._currentQuestionLive.value ?: return
        if (question.answerStatus != ANSWER_NONE) return
        // Multiple choice reaches this check when nothing is chosen yet.
        if (question.userAnswer.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.exercise_choose_first))
            return
        }
        // The stored answer is sorted first, so an answer "CA" matches the chosen "AC".
        val right = isRightAnswer(question.userAnswer, question.answer)
        question.answerStatus = if (right) ANSWER_RIGHT else ANSWER_WRONG
        // Setting the flag to true notifies the observer in initData, which redraws the page with
        // the result.
        wrongQuestionViewModel._answerChecked.value = true
        if (right && isWrongMode) {
            // The field starts with a repository, so the value is non-null unless something clears
            // it.
            val repository = wrongQuestionViewModel.questionRepositoryLive.value!!
            // viewModelScope outlives this page's view, so the delete goes on if the user swipes
            // away.
            wrongQuestionViewModel.viewModelScope.launch {
                withContext(Dispatchers.IO) { repository.removeWrongQuestion(WrongQuestion(question.id)) }
            }
        }
    }

    fun pre() {
        val index = wrongQuestionViewModel.currentIndex.value ?: return
        // Index 0 is the first question, so there is nothing before it.
        if (index == 0) ToastUtils.showToast(this, getString(R.string.exercise_first))
        else wrongQuestionViewModel.currentIndex.value = index - 1
    }

    fun next() {
        val index = wrongQuestionViewModel.currentIndex.value ?: return
        val size = wrongQuestionViewModel.wrongQuestions.value?.size ?: return
        // Example: with 5 questions, index 4 is the last, and next only shows the toast.
        if (index >= size - 1) ToastUtils.showToast(this, getString(R.string.exercise_last))
        else wrongQuestionViewModel.currentIndex.value = index + 1
    }
}

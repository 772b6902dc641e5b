package com.lorriren.aylai.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lorriren.aylai.databinding.FragmentExamQuestionBinding
import com.lorriren.aylai.ui.adapter.ExamQuestionOptionAdapter
import com.lorriren.aylai.ui.base.BaseFragment
import com.lorriren.aylai.viewmodel.ExamQuestionViewModel
import com.lorriren.aylai.viewmodel.ExamViewModel
import com.lorriren.aylai.viewmodel.countdownTimer
import com.lorriren.aylai.viewmodel.loadQuestionById
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One exam page, for the question of the "questionId" argument. One tap answers: the tapped
 * option is right when it is one of the answer's letters (the adapter then shows it green), and
 * the time running out counts as wrong. The countdown runs only while the page is resumed.
 */
class ExamQuestionFragment : BaseFragment<FragmentExamQuestionBinding, ExamQuestionViewModel>() {

    /** The exam, shared with ExamActivity. */
    internal val viewModel: Lazy<ExamViewModel> = sharedViewModel()
    private val questionViewModel: ExamQuestionViewModel by viewModel()
    private val optionAdapter by lazy { ExamQuestionOptionAdapter(this) }
    /**
     * Set once and never cleared: an answered page keeps its timer stopped for good.
     */
    private var answered = false
    private var timer: Job? = null

    override fun createViewModel() = questionViewModel

    override fun bindViewModel() {
        binding.viewModel = mViewModel
    }

    override fun initView() {
        binding.rvOption.adapter = optionAdapter
        optionAdapter.setOnItemClickListener { _, _, position -> answer(optionAdapter.getItem(position).option) }
    }

    override fun initData() {
        mViewModel.question.observe(viewLifecycleOwner, Observer { optionAdapter.setList(it.options) })
        // 0 means the time ran out; answering with an empty option counts as wrong.
        mViewModel.countdown.observe(viewLifecycleOwner, Observer { if (it == 0) answer("") })
        lifecycleScope.launch { mViewModel.loadQuestionById(requireArguments().getLong("questionId")) }
    }

    override fun onResume() {
        super.onResume()
        // An answered page must not restart its countdown.
        if (answered) return
        mViewModel.paused.value = false
        // A new countdown job on each resume; onPause cancels it.
        timer = lifecycleScope.launch { mViewModel.countdownTimer() }
    }

    override fun onPause() {
        super.onPause()
        mViewModel.paused.value = true
        timer?.cancel()
    }

    private fun answer(option: String) {
        // Nothing is judged until the question has loaded.
        val question = mViewModel.question.value ?: return
        // A second tap, or a tap after the time ran out, is ignored.
        if (answered) return
        answered = true
        // Paused before the reveal, so the countdown cannot end a question that is already
        // answered.
        mViewModel.paused.value = true
        optionAdapter.selectedAnswer = question.answer
        optionAdapter.notifyDataSetChanged()
        // contains matches a substring: with the answer "AC", option "A" or "C" is right; an empty
        // option never is.
        val right = option.isNotEmpty() && question.answer.contains(option)
        // 2 is right and 3 is wrong, the states ExamIndexColorSetter colours.
        lifecycleScope.launch { delayedAnswerUpdate(if (right) 2 else 3) }
    }
}

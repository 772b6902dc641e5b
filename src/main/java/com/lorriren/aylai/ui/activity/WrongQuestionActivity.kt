/*
 * Wrong-question review screen. init loads the question list, and a non-empty list sets up a
 * two-page pager with tabs. Every currentIndex value, including one picked in the index dialog,
 * launches a load of the current question. Any emission of finished closes the screen, and
 * onDestroy stores the position to resume from.
 */
package com.lorriren.aylai.ui.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.welsalia.common.util.VipStatusHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.ui.adapter.ExamPageAdapter
import com.lorriren.aylai.databinding.ActivityWrongQuestionBinding
import com.lorriren.aylai.ui.base.BaseActivity
import com.lorriren.aylai.ui.dialog.ExerciseIndexDialog
import com.lorriren.aylai.ui.fragment.WrongQuestionDetailFragment
import com.lorriren.aylai.viewmodel.LoadCurrentWrongQuestionTask
import com.lorriren.aylai.viewmodel.LoadWrongQuestionListTask
import com.lorriren.aylai.viewmodel.WrongQuestionViewModel
import util.SpHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WrongQuestionActivity : BaseActivity<ActivityWrongQuestionBinding, WrongQuestionViewModel>() {
    private val viewModel by viewModel<WrongQuestionViewModel>()

    override fun provideViewModel() = viewModel

    override fun init() {
        viewModel.viewModelScope.launch(block = LoadWrongQuestionListTask(viewModel))
    }

    /**
     * Unless finished is true, currentIndex must hold a value here, because !! throws on null. For
     * example, finished false with index 4 stores 4.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Remember the position to resume from; reset to 0 once finished
        SpHelper.put( viewModel.getContext(),"lastWrongQuestion",if (viewModel.finished.value == true) 0 else viewModel.currentIndex.value!!)

        if (VipStatusHelper.isOperationEnabled("wrong_back_ad")){
            MyApplication.getInstance().getAppViewModel().showBackAd.value = true
        }
    }

    override fun observeData() {
        viewModel.wrongQuestions.observe(this){
            // An empty list leaves the pager without an adapter or tabs.
            if (it.isNotEmpty()){

                val fragments = mutableListOf<Fragment>(
                    WrongQuestionDetailFragment(false),
                    WrongQuestionDetailFragment(true)
                )
                // Swiping is turned off, so pages change through the tabs.
                binding.vpExercise.isUserInputEnabled = false
                binding.vpExercise.adapter = ExamPageAdapter(this, fragments)

                // The adapter must already be set, because attach throws otherwise.
                TabLayoutMediator(binding.tlTab, binding.vpExercise,
                    QuestionTabStrategy(this, 3)).attach()

                binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
            }
        }

        // Each new index starts another load; earlier loads are not cancelled.
        viewModel.currentIndex.observe(this){
            viewModel.viewModelScope.launch(block = LoadCurrentWrongQuestionTask(viewModel))
        }

        // The emitted value is ignored, so any emission finishes the screen.
        viewModel.finished.observe(this) {  finish() }
    }

    override fun bindBinding() {
        binding.setOnClickListener(this)
        binding.viewModel = viewModel
    }


    val indexDialog by lazy {
        ExerciseIndexDialog(pageSelectListener)
    }


    /**
     * Choosing an index writes currentIndex, and the observer above then loads that question.
     */
    val pageSelectListener = { index: Int ->
        viewModel.currentIndex.value = index
    }


    companion object {
        const val NO_FLAG = 0

    }

}

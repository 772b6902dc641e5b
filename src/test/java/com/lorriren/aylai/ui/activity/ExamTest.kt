package com.lorriren.aylai.ui.activity

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.ActivityExamBinding
import com.lorriren.aylai.ui.adapter.ExamIndexAdapter
import com.lorriren.aylai.ui.fragment.ExamQuestionFragment
import com.lorriren.aylai.viewmodel.ExamQuestionViewModel
import com.lorriren.aylai.viewmodel.ExamViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExamTest {
    private lateinit var activity: ExamActivity
    private val model get() = activity.getViewModel() as ExamViewModel

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            idle(20)
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!

    private fun clickInDialog(id: Int) {
        dialogText(id).performClick()
        idle(0)
    }

    /** Opens the exam and accepts its start tip. */
    private fun startExam() {
        activity = Robolectric.buildActivity(ExamActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.exam_tip_start), dialogText(R.id.tv_content).text)
        clickInDialog(R.id.tv_confirm)
        waitUntil { currentPage() != null }
    }

    private fun currentPage() = activity.supportFragmentManager.fragments
        .filterIsInstance<ExamQuestionFragment>().singleOrNull { it.isResumed }
        ?.takeIf { (it.view?.findViewById<RecyclerView>(R.id.rvOption)?.childCount ?: 0) > 0 }

    /** Taps a right or a wrong option of the question on screen and waits for the answer to count. */
    private fun answer(right: Boolean) {
        val index = model.currentIndex.value!!
        val page = currentPage()!!
        val question = (page.getViewModel() as ExamQuestionViewModel).question.value!!
        val position = question.options.indexOfFirst { question.answer.contains(it.option) == right }
        val options = page.requireView().findViewById<RecyclerView>(R.id.rvOption)!!
        options.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(1000)
        assertEquals(if (right) 2 else 3, model.examList.value!![index].state.value)
    }

    @Test
    fun anExamWithTwoWrongAnswersScoresNinetyAndPassesThenRestarts() {
        startExam()
        val count = model.examList.value!!.size
        assertEquals(20, count)
        for (i in 0 until count) {
            waitUntil { currentPage() != null && model.currentIndex.value == i }
            answer(right = i != 1 && i != 9)
        }
        waitUntil { model.showResult.value == true }
        assertEquals("得分 90", dialogText(R.id.tv_score).text)
        assertEquals("答对 18 题", dialogText(R.id.tv_correct).text)
        assertEquals("合格", dialogText(R.id.tv_passed).text)

        clickInDialog(R.id.tv_restart)
        assertEquals(ExamActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRecycledIndexRowFollowsOnlyItsNewQuestion() {
        startExam()
        val rows = (activity.getBinding() as ActivityExamBinding).rvExamIndex
        val adapter = rows.adapter as ExamIndexAdapter
        val row = adapter.createViewHolder(rows, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        model.examList.value!![0].state.value = 2
        assertEquals(activity.getColor(R.color.exam_index_text), row.itemView.findViewById<TextView>(R.id.tv_index)!!.currentTextColor)
    }

    @Test
    fun runningOutOfTimeIsWrongAndThreeWrongAnswersEndTheExam() {
        startExam()
        // The first question is left alone: when its time runs out it counts as wrong and the next one shows.
        val page = currentPage()!!.getViewModel() as ExamQuestionViewModel
        repeat(400) { if (page.countdown.value!! > 0) idle(100) }
        assertEquals(0, page.countdown.value)
        assertEquals(0, model.currentIndex.value)
        assertEquals(0, model.examList.value!![0].state.value)
        idle(1_100)
        assertEquals(3, model.examList.value!![0].state.value)
        waitUntil { currentPage() != null && model.currentIndex.value == 1 }

        answer(right = false)
        waitUntil { currentPage() != null && model.currentIndex.value == 2 }
        answer(right = false)
        assertEquals(true, model.isOver.value)
        assertEquals(2, model.currentIndex.value)
        assertEquals(activity.getString(R.string.exam_tip_finish), dialogText(R.id.tv_content).text)

        // Sitting it again starts over from the first question with nothing answered.
        clickInDialog(R.id.tv_confirm)
        waitUntil { dialogText(R.id.tv_content).text == activity.getString(R.string.exam_tip_start) }
        assertEquals(0, model.currentIndex.value)
        assertTrue(model.examList.value!!.all { it.state.value == 0 })
    }
}

package com.lorriren.aylai.ui.activity

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.ActivityWrongQuestionBinding
import com.lorriren.aylai.room.RoomManager
import com.lorriren.aylai.room.WrongQuestion
import com.lorriren.aylai.ui.adapter.ExamQuestionOptionAdapter
import com.lorriren.aylai.ui.adapter.ExerciseIndexAdapter
import com.lorriren.aylai.ui.fragment.ExerciseDetailFragment
import com.lorriren.aylai.ui.fragment.WrongQuestionDetailFragment
import com.lorriren.aylai.viewmodel.ExerciseViewModel
import com.lorriren.aylai.viewmodel.WrongQuestionViewModel
import com.lorriren.aylai.viewmodel.isRightAnswer
import com.lorriren.aylai.viewmodel.toggleOption
import entity.ExamIndexEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.SpHelper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExerciseTest {
    private val app get() = MyApplication.getInstance()
    private val dao get() = RoomManager.getInstance().questionDao()

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun click(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.last { it.isShown && it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified F : Fragment> page(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().single { it.isResumed }

    /** Taps the options of the shown page, by letter (A is the first). */
    private fun tap(page: Fragment, vararg letters: Char) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val options = page.requireView().findViewById<RecyclerView>(com.lorriren.aylai.R.id.rvOption)!!
        val adapter = options.adapter as ExamQuestionOptionAdapter
        for (letter in letters) adapter.getOnItemClickListener()!!.onItemClick(adapter, options, letter - 'A')
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openExercise() = Robolectric.buildActivity(ExerciseActivity::class.java).setup().also {
        waitUntil { (it.get().getViewModel() as ExerciseViewModel).currentQuestion.value != null }
    }

    private fun openWrongQuestions() = Robolectric.buildActivity(WrongQuestionActivity::class.java).setup().also {
        waitUntil { (it.get().getViewModel() as WrongQuestionViewModel).wrongQuestions.value != null }
    }

    @Test
    fun aWrongAnswerInPracticeAppearsInTheWrongQuestions() {
        val exercise = openExercise().get()
        val model = exercise.getViewModel() as ExerciseViewModel
        // Question 1 is a single choice answered B: tapping A judges it at once.
        tap(page<ExerciseDetailFragment>(exercise), 'A')
        waitUntil { runBlocking { dao.count() } == 1 }
        assertEquals(1, model.wrongNumber.value)
        assertEquals(2, model.exerciseList.value!![0].state.value)
        assertEquals("A", runBlocking { dao.getQuestion(1) }.userAnswer)

        val wrong = openWrongQuestions().get()
        val wrongModel = wrong.getViewModel() as WrongQuestionViewModel
        waitUntil { wrongModel._currentQuestionLive.value != null }
        assertEquals(listOf(1L), wrongModel.wrongQuestions.value!!.map { it.questionId })
        assertEquals(runBlocking { dao.getQuestion(1) }.question, wrongModel._currentQuestionLive.value!!.question)
    }

    @Test
    fun reopeningPracticeResumesAtTheSavedPositionUntilTheHistoryIsCleared() {
        val first = openExercise()
        tap(page<ExerciseDetailFragment>(first.get()), 'B')
        click(first.get().window.decorView, "下一题")
        click(first.get().window.decorView, "下一题")
        first.pause().stop().destroy()
        assertEquals(2, SpHelper.getInt(app, 0, "lastExercise"))

        val second = openExercise()
        val model = second.get().getViewModel() as ExerciseViewModel
        assertEquals(2, model.currentIndex.value)
        assertEquals(3L, model.currentQuestion.value!!.id)
        assertEquals(1, model.rightNumber.value)

        click(second.get().window.decorView, "清空记录")
        click(second.get().supportFragmentManager.findFragmentByTag("ClearExerciseHistoryDialog")!!.requireView(), "确定")
        waitUntil { second.get().isFinishing }
        second.pause().stop().destroy()
        assertEquals(0, SpHelper.getInt(app, -1, "lastExercise"))
        assertEquals(0, runBlocking { dao.getQuestion(1) }.answerStatus)
        assertEquals(0, (openExercise().get().getViewModel() as ExerciseViewModel).currentIndex.value)

        // A saved position past the end of a bank that has grown shorter starts over at question 1.
        SpHelper.put(app, "lastExercise", 100_000)
        assertEquals(1L, (openExercise().get().getViewModel() as ExerciseViewModel).currentQuestion.value!!.id)
    }

    @Test
    fun aRecycledIndexRowTakesItsNewEntrysLook() {
        val adapter = ExerciseIndexAdapter()
        adapter.setList(listOf(ExamIndexEntity(1, 1).apply { state.value = 2 }, ExamIndexEntity(2, 2)))
        val rows = RecyclerView(app).apply { layoutManager = GridLayoutManager(app, 5) }
        val row = adapter.createViewHolder(rows, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        assertEquals(app.getColor(com.lorriren.aylai.R.color.black), row.itemView.findViewById<TextView>(com.lorriren.aylai.R.id.tvIndex)!!.currentTextColor)
    }

    @Test
    fun resetEmptiesTheWrongQuestions() {
        runBlocking { listOf(2L, 5L).forEach { dao.insert(WrongQuestion(it)) } }
        val controller = openWrongQuestions()
        val activity = controller.get()
        click(activity.window.decorView, "清空错题")
        click(activity.supportFragmentManager.findFragmentByTag("MessageDialog")!!.requireView(), "确定")
        waitUntil { activity.isFinishing }
        assertEquals(0, runBlocking { dao.count() })
        controller.pause().stop().destroy()

        val model = openWrongQuestions().get().getViewModel() as WrongQuestionViewModel
        assertEquals(false, model._hasWrongQuestions.value)
    }

    @Test
    fun aMultipleChoiceIsJudgedOnConfirmWithTheSameRuleOnBothScreens() {
        // The letters are kept sorted whatever the tapping order; a letter tapped twice is taken back.
        assertEquals("ACD", toggleOption(toggleOption(toggleOption("", "D"), "A"), "C"))
        assertEquals("AD", toggleOption("ACD", "C"))
        assertTrue(isRightAnswer("ABC", "ABC"))
        assertFalse(isRightAnswer("AB", "ABC"))
        assertFalse(isRightAnswer("", ""))

        // Question 4 (多选题, ABCD) in practice: nothing is judged before 确认.
        SpHelper.put(app, "lastExercise", 3)
        val exercise = openExercise().get()
        val model = exercise.getViewModel() as ExerciseViewModel
        val detail = page<ExerciseDetailFragment>(exercise)
        tap(detail, 'D', 'B', 'A', 'C')
        assertEquals(0, model.rightNumber.value)
        click(detail.requireView(), "确认")
        assertEquals(1, model.rightNumber.value)

        // The same question on the wrong tab of the wrong-question screen: a right answer removes it.
        runBlocking { listOf(4L, 8L).forEach { dao.insert(WrongQuestion(it)) } }
        val wrong = openWrongQuestions().get()
        (wrong.getBinding() as ActivityWrongQuestionBinding).tlTab.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val review = page<WrongQuestionDetailFragment>(wrong)
        tap(review, 'C', 'A', 'D', 'B')
        click(review.requireView(), "确认")
        waitUntil { runBlocking { dao.getWrongQuestions() } == listOf(WrongQuestion(8)) }
    }
}

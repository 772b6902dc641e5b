package com.lorriren.aylai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorriren.aylai.repository.QuestionRepository
import com.lorriren.aylai.repository.SaveWrongQuestion
import com.lorriren.aylai.room.Question
import com.lorriren.aylai.room.WrongQuestion
import com.welsalia.base.arch.BaseViewModel
import entity.ExamIndexEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Answer states of a question and of its index entry: not answered yet, answered wrongly, answered right. */
const val ANSWER_NONE = 0
/**
 * These values are also written into the index entry's state by confirmAnswer, so they must stay
 * distinct from ANSWER_NONE.
 */
const val ANSWER_WRONG = 2
const val ANSWER_RIGHT = 3

/** A question needs a confirm when several options may be chosen. */
fun Question.isMultipleChoice() = questionTypeName.contains("多")

/** A multiple-choice tap adds [letter] to the chosen letters or takes it away; the letters stay sorted. */
fun toggleOption(chosen: String, letter: String): String =
    (if (chosen.contains(letter)) chosen.replace(letter, "") else chosen + letter).toList().sorted().joinToString("")

/** Right when the chosen letters are exactly the answer's, in either tab and either screen. */
fun isRightAnswer(userAnswer: String, answer: String) =
    userAnswer.isNotEmpty() && userAnswer == answer.toList().sorted().joinToString("")

/**
 * Practice over the whole bank: the list, the position and the current question, the right and
 * wrong counts of this round, and the state of the answer being given.
 */
class ExerciseViewModel(app: Application) : BaseViewModel(app) {
    private val repository = QuestionRepository()

    val exerciseList = MutableLiveData<List<ExamIndexEntity>>()
    // Unset at first. confirmAnswer reads a null index as 0.
    val currentIndex = MutableLiveData<Int>()
    val currentQuestion = MutableLiveData<Question>()
    /** 0 while the current question is being answered, 1 once its answer is judged. */
    val questionStep = MutableLiveData(0)
    /** True once an option of the current question is chosen. */
    val isAnswered = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val finishExercise = MutableLiveData<Boolean>()
    val showAd = MutableLiveData(false)
    /** 0: answering (the confirm button works). */
    val mode = MutableLiveData(0)
    val rightNumber = MutableLiveData(0)
    val wrongNumber = MutableLiveData(0)
    var switchCount = 0
    val switchCountReached = MutableLiveData(false)

    fun getQuestionRepository() = repository

    /** Judges the chosen letters of the current question, counts and stores the answer; a wrong one joins the wrong questions. */
    fun confirmAnswer() {
        // With no current question, nothing is judged.
        val question = currentQuestion.value ?: return
        // A judged question returns here, so each question adds to the right or wrong count once.
        if (question.answerStatus != ANSWER_NONE) return
        // For example, an answer of "CA" sorts to "AC". A chosen "AC" is right, while an empty
        // choice is always wrong.
        val right = isRightAnswer(question.userAnswer, question.answer)
        question.answerStatus = if (right) ANSWER_RIGHT else ANSWER_WRONG
        val counter = if (right) rightNumber else wrongNumber
        // A null count is taken as 0 before adding one.
        counter.value = (counter.value ?: 0) + 1
        // getOrNull skips the entry update when the list is missing or the index is out of range.
        exerciseList.value?.getOrNull(currentIndex.value ?: 0)?.state?.value = question.answerStatus
        questionStep.value = 1
        // The save runs in viewModelScope, so clearing the view model cancels it.
        viewModelScope.launch {
            submitAnswer(question.userAnswer, question.answerStatus)
            // A wrong answer is stored on IO, and only after submitAnswer returns.
            if (!right) withContext(Dispatchers.IO) { SaveWrongQuestion(repository, WrongQuestion(question.id)).save() }
        }
    }
}

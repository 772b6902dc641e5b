package com.lorriren.aylai.repository

import com.lorriren.aylai.room.Question
import com.lorriren.aylai.room.QuestionDao
import com.lorriren.aylai.room.RoomManager
import com.lorriren.aylai.room.WrongQuestion

class QuestionRepository {
    /**
     * Looked up on every call, so a database replaced by RoomManager is used at once.
     */
    fun getQuestionDao(): QuestionDao {
        return RoomManager.getInstance().questionDao()
    }

    suspend fun getQuestion(id: Long): Question = getQuestionDao().getQuestion(id)

    /** The practice list: every question id of the bank, in order. */
    suspend fun getQuestionIds(): List<Long> = getQuestionDao().getIds(0, -1)

    /**
     * An id not in the bank updates no row and raises no error.
     */
    suspend fun saveAnswer(id: Long, userAnswer: String, answerStatus: Int) {
        getQuestionDao().saveAnswer(id, userAnswer, answerStatus)
    }

    suspend fun removeWrongQuestion(wrongQuestion: WrongQuestion) {
        getQuestionDao().delete(wrongQuestion)
    }

    suspend fun clearWrongQuestions() = ClearWrongQuestions(this).clear()

    suspend fun deleteWrongQuestions() = DeleteWrongQuestionsAction(this).delete()

    /** Exam [examId] (from 0) is the examId-th run of [EXAM_SIZE] questions in bank order. */
    suspend fun loadQuestionIds(examId: Int): List<Long> = getQuestionDao().getIds(examId * EXAM_SIZE, EXAM_SIZE)

    companion object {
        // Exam 2 reads offset 40 with limit 20: the 41st to 60th ids in id order. An exam past the
        // end of the bank gets an empty list.
        const val EXAM_SIZE = 20
    }
}

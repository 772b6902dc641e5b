/*
 * Room DAO over the question and wrong-question tables. It looks up single questions, pages ids in
 * bank order, runs keyword search, saves or resets practice answers, and maintains the
 * wrong-question list. Every method suspends, so calls must come from a coroutine.
 */
package com.lorriren.aylai.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QuestionDao {
    @Query("SELECT * FROM question WHERE id = :id")
    suspend fun getQuestion(id: Long): Question

    /** Question ids in bank order; a negative [limit] means all. */
    @Query("SELECT id FROM question ORDER BY id LIMIT :limit OFFSET :offset")
    suspend fun getIds(offset: Int, limit: Int): List<Long>

    /**
     * The keyword is wrapped in % wildcards, so any % or _ inside it also acts as a wildcard.
     * SQLite's LIKE ignores case only for ASCII letters.
     */
    @Query("SELECT * FROM question WHERE question LIKE '%' || :keyword || '%' ORDER BY id")
    suspend fun search(keyword: String): List<Question>

    /**
     * Changes no row if the id is not in the bank.
     */
    @Query("UPDATE question SET userAnswer = :userAnswer, answerStatus = :answerStatus WHERE id = :id")
    suspend fun saveAnswer(id: Long, userAnswer: String, answerStatus: Int)

    /** Resets every stored practice answer; the wrong-question list is left to [deleteAll]. */
    @Query("UPDATE question SET userAnswer = '', answerStatus = 0")
    suspend fun clear()

    /** Deletes every wrong question. */
    @Query("DELETE FROM wrong_question")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) FROM wrong_question")
    suspend fun count(): Int

    @Query("SELECT * FROM wrong_question ORDER BY questionId")
    suspend fun getWrongQuestions(): List<WrongQuestion>

    /**
     * Re-adding a question replaces its row, so each question id appears at most once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(wrongQuestion: WrongQuestion)

    /**
     * Matches on the primary key questionId; a question not in the list deletes nothing.
     */
    @Delete
    suspend fun delete(wrongQuestion: WrongQuestion)
}

package com.lorriren.aylai.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A question of the bank. [pic] is an asset path or null; [answer] holds the option letters
 * ("AC" for a multiple choice). [userAnswer] and [answerStatus] keep the last practice answer.
 */
@Entity(tableName = "question")
data class Question(
    @PrimaryKey val id: Long,
    val question: String,
    val options: List<QuestionOption>,
    val answer: String,
    val explain: String,
    val questionTypeName: String,
    val pic: String? = null,
    var userAnswer: String = "",
    var answerStatus: Int = 0
)

/** One choice of a question: its letter and its text; stored as JSON inside [Question]. */
data class QuestionOption(val option: String, val content: String)

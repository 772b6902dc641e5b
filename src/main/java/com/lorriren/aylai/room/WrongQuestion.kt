package com.lorriren.aylai.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A question answered wrongly in practice; each question is listed once. */
@Entity(tableName = "wrong_question")
data class WrongQuestion(@PrimaryKey val questionId: Long)

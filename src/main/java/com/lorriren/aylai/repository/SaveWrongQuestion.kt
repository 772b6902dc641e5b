/*
 * Each save() call passes the WrongQuestion given at construction to the question DAO's insert().
 */
package com.lorriren.aylai.repository

import com.lorriren.aylai.room.WrongQuestion

class SaveWrongQuestion(private val repository: QuestionRepository, private val wrongQuestion: WrongQuestion) {

    suspend fun save() {
        repository.getQuestionDao().insert(wrongQuestion)
    }
}

package com.lorriren.aylai.repository

import com.lorriren.aylai.room.WrongQuestion
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionRepositoryTest {
    private val repo = QuestionRepository()

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun bankIsFilledOnCreateAndSplitIntoExams() = runBlocking {
        assertEquals((1L..40L).toList(), repo.getQuestionIds())
        assertEquals((1L..20L).toList(), repo.loadQuestionIds(0))
        assertEquals((21L..40L).toList(), repo.loadQuestionIds(1))
        val q = repo.getQuestion(16)
        assertEquals("多选题", q.questionTypeName)
        assertEquals(listOf("A", "B", "C", "D"), q.options.map { it.option })
        assertEquals("questions/no_entry.png", repo.getQuestion(11).pic)
    }

    @Test
    fun keywordSearchFindsQuestionTextOnly() = runBlocking {
        val found = searchQuestionBank(repo, "安全带")
        assertEquals(listOf(3L), found.map { it.id })
        assertTrue(found[0].question.contains("安全带"))
        assertTrue(searchQuestionBank(repo, "潜水艇").isEmpty())
    }

    @Test
    fun clearResetsAnswersAndDeleteAllEmptiesWrongQuestions() = runBlocking {
        repo.saveAnswer(1, "A", 2)
        repo.getQuestionDao().insert(WrongQuestion(1))
        SaveWrongQuestion(repo, WrongQuestion(5)).save()
        repo.getQuestion(1).let { assertEquals("A", it.userAnswer); assertEquals(2, it.answerStatus) }
        assertEquals(listOf(1L, 5L), FetchWrongQuestions(repo)()!!.map { it.questionId })

        repo.removeWrongQuestion(WrongQuestion(5))
        assertEquals(1, CountWrongQuestions(repo).count())

        repo.clearWrongQuestions()
        repo.getQuestion(1).let { assertEquals("", it.userAnswer); assertEquals(0, it.answerStatus) }
        assertEquals(1, CountWrongQuestions(repo).count())

        repo.deleteWrongQuestions()
        assertEquals(0, CountWrongQuestions(repo).count())
    }
}

package com.lorriren.aylai.repository

import com.lorriren.aylai.room.FreeTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FreeTimeRepositoryTest {
    private val repo = FreeTimeRepository()
    private val yesterday = "2000-01-01"

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun loginGrantOnlyOnceEver() = runBlocking {
        assertTrue(repo.grantFreeTimeType1())
        assertFalse(repo.grantFreeTimeType1())
        assertFalse(NoFreeTimeType1Check(repo)())
    }

    @Test
    fun signInGrantOncePerDay() = runBlocking {
        repo.getFreeTimeDao().insert(FreeTime(2, yesterday, 1))
        assertTrue(NoFreeTimeType2Check(repo)())
        assertTrue(GrantFreeTimeType2(repo)())
        assertFalse(GrantFreeTimeType2(repo)())
        assertEquals(1, repo.getFreeTimeDao().countByType(FreeTimeDay.today(), 2))
    }

    @Test
    fun adGrantAtMostThreeADay() = runBlocking {
        repo.getFreeTimeDao().insert(FreeTime(3, yesterday, 1))
        repeat(3) { assertTrue(repo.grantFreeTimeType3()) }
        assertFalse(repo.grantFreeTimeType3())
        assertFalse(repo.hasFreeQuota())
        assertEquals(3, repo.getUsedFreeTimeCount())
        assertEquals(4, repo.getFreeTimeDao().countAll())
    }
}

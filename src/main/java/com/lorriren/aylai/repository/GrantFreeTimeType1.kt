/*
 * Inserts one type-1 FreeTime row only when NoFreeTimeType1Check sees countAll() below one, and
 * returns whether it did.
 */
package com.lorriren.aylai.repository

import com.lorriren.aylai.room.FreeTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GrantFreeTimeType1(private val repository: FreeTimeRepository) {
    suspend operator fun invoke(): Boolean = grant()

    suspend fun grant(): Boolean {
        val isNoFreeTime = withContext(Dispatchers.IO) {
            NoFreeTimeType1Check(repository).check()
        }

        if (isNoFreeTime) {
            val freeTime = FreeTime(
                type = 1,
                time = FreeTimeDay.today(),
                count = 1
            )
            // Unlike the check, this insert is not wrapped in Dispatchers.IO.
            repository.getFreeTimeDao().insert(freeTime)
        }

        return isNoFreeTime
    }
}

package com.lorriren.aylai.repository

import com.lorriren.aylai.room.FreeTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GrantFreeTimeType2(private val repository: FreeTimeRepository) {
    suspend operator fun invoke(): Boolean = grant()

    suspend fun grant(): Boolean {
        val isNoFreeTime = withContext(Dispatchers.IO) {
            // Counts only type-2 rows for the current FreeTimeDay.today() value, so this can recur
            // per value.
            NoFreeTimeType2Check(repository).check()
        }

        if (isNoFreeTime) {
            val freeTime = FreeTime(
                type = 2,
                time = FreeTimeDay.today(),
                count = 1
            )
            // The insert makes the next check for the same FreeTimeDay.today() value return false.
            repository.getFreeTimeDao().insert(freeTime)
        }

        return isNoFreeTime
    }
}

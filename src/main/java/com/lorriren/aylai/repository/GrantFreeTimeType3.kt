/*
 * Inserts one type-3 FreeTime row for FreeTimeDay.today() while hasFreeQuota() allows it, and
 * returns whether a row was added.
 */
package com.lorriren.aylai.repository

import com.lorriren.aylai.room.FreeTime

class GrantFreeTimeType3(private val repository: FreeTimeRepository) {
    suspend operator fun invoke(): Boolean = grant()

    suspend fun grant(): Boolean {
        // With two rows already counted, the check passes and this insert makes three.
        val hasFreeQuota = repository.hasFreeQuota()

        if (hasFreeQuota) {
            val freeTime = FreeTime(
                type = 3,
                time = FreeTimeDay.today(),
                count = 1
            )
            repository.getFreeTimeDao().insert(freeTime)
        }

        return hasFreeQuota
    }
}

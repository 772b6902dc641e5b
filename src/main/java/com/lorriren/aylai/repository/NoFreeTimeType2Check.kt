package com.lorriren.aylai.repository

class NoFreeTimeType2Check(private val repository: FreeTimeRepository) {
    suspend operator fun invoke(): Boolean = check()

    suspend fun check(): Boolean {
        // True when no type-2 row exists for the current FreeTimeDay.today() value.
        return repository.getFreeTimeDao().countByType(FreeTimeDay.today(), 2) < 1
    }
}

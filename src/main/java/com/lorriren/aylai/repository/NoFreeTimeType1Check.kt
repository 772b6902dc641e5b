/*
 * Returns true only while countAll() is zero, with no type or FreeTimeDay filter passed.
 */
package com.lorriren.aylai.repository

class NoFreeTimeType1Check(private val repository: FreeTimeRepository) {
    suspend operator fun invoke(): Boolean = check()

    suspend fun check(): Boolean {
        return repository.getFreeTimeDao().countAll() < 1
    }
}

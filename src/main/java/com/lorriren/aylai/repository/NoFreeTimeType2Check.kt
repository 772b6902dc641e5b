package com.lorriren.aylai.repository

import com.google.gson.internal.d_2

class NoFreeTimeType2Check(private val repository: FreeTimeRepository) {
    suspend operator fun invoke(): Boolean = check()

    suspend fun check(): Boolean {
        // True when no type-2 row exists for the current d_2.h() value.
        return repository.getFreeTimeDao().countByType(d_2.h(), 2) < 1
    }
}

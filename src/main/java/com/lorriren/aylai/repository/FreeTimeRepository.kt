/*
 * Reaches the FreeTimeDao through the RoomManager singleton and answers quota questions about
 * type-3 records counted for FreeTimeDay.today(). The grant methods hand this repository to the
 * grant classes, which call back into it.
 */
package com.lorriren.aylai.repository

import com.lorriren.aylai.room.RoomManager
import dao.FreeTimeDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FreeTimeRepository {
    fun getFreeTimeDao(): FreeTimeDao {
        return RoomManager.RoomManagerHolder.getInstance().freeTimeDao()
    }

    suspend fun hasFreeQuota(): Boolean {
        return withContext(Dispatchers.IO) {
            // Quota is three type-3 records for the current FreeTimeDay.today() value; a fourth
            // check returns false.
            getFreeTimeDao().countByType(FreeTimeDay.today(), 3) < 3
        }
    }

    suspend fun getUsedFreeTimeCount(): Int {
        return withContext(Dispatchers.IO) {
            // Capped so that a count above three still reports 3; for example, 5 rows yields 3.
            getFreeTimeDao().countByType(FreeTimeDay.today(), 3).coerceAtMost(3)
        }
    }

    suspend fun grantFreeTimeType1(): Boolean = GrantFreeTimeType1(this)()

    suspend fun grantFreeTimeType3(): Boolean = GrantFreeTimeType3(this)()
}

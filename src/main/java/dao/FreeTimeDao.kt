/*
 * Counts free_time rows, either those matching one time and type or all of them, and inserts rows;
 * each call suspends, so it must run inside a coroutine.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorriren.aylai.room.FreeTime

@Dao
interface FreeTimeDao {
    @Query("SELECT COUNT(*) FROM free_time WHERE time = :time AND type = :type")
    suspend fun countByType(time: String, type: Int): Int

    @Query("SELECT COUNT(*) FROM free_time")
    suspend fun countAll(): Int

    @Insert
    suspend fun insert(freeTime: FreeTime)
}

package com.lorriren.aylai.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One granted free search: [type] 1 login, 2 daily sign-in, 3 watched ad; [time] is the day key
 * of FreeTimeDay.today().
 */
@Entity(tableName = "free_time")
data class FreeTime(val type: Int, val time: String, val count: Int) {
    /**
     * Left at 0, the id is assigned by SQLite on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}

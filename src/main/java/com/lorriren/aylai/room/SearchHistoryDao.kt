package com.lorriren.aylai.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchHistoryDao {
    /** Newest first: a repeated query replaces its row and so moves to the top. */
    @Query("SELECT * FROM search_history ORDER BY rowid DESC")
    suspend fun getAllHistory(): List<SearchHistory>

    /**
     * REPLACE deletes and reinserts the row, so it gets a new rowid. getAllHistory's newest-first
     * order depends on this.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: SearchHistory)
}

package com.lorriren.aylai.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A search that found something, with the id of its first result; one row per query. */
@Entity(tableName = "search_history")
data class SearchHistory(val questionId: Long, @PrimaryKey val query: String)

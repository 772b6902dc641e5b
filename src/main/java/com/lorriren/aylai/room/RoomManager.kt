package com.lorriren.aylai.room

import android.app.Application
import androidx.room.Room
import com.lorriren.aylai.app.MyApplication

/** Hands out the app's database, built on first use for the running application. */
object RoomManager {
    fun getInstance(): AppDatabase = RoomManagerHolder.getInstance()

    object RoomManagerHolder {
        private var app: Application? = null
        private var database: AppDatabase? = null

        // Synchronized so two threads cannot both build a database.
        @Synchronized
        fun getInstance(): AppDatabase {
            val current = MyApplication.getInstance()
            // A new Application (as in each Robolectric test) gets its own database.
            if (database == null || app !== current) {
                // Closed before another instance opens the same "aylai.db" file for the new
                // application.
                database?.close()
                database = Room.databaseBuilder(current, AppDatabase::class.java, "aylai.db")
                    .addCallback(QuestionBankCallback(current))
                    .build()
                app = current
            }
            // Non-null here: the branch above assigns it whenever it was null.
            return database!!
        }
    }
}

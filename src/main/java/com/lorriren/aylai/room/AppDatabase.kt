/*
 * Defines the Room database over four entities, how question options are stored as JSON, and how a
 * new database is seeded from a bundled asset. The converter and the seeding callback share one
 * Moshi list adapter, so seeded rows and rows written through Room store options in the same
 * format. onCreate runs only when Room first creates the database file, and it inserts rows
 * straight into the question table.
 */
package com.lorriren.aylai.room

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorriren.aylai.util.MoshiProvider.moshi
import com.squareup.moshi.Types
import dao.FreeTimeDao

@Database(entities = [Question::class, WrongQuestion::class, SearchHistory::class, FreeTime::class], version = 1)
@TypeConverters(OptionsConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun questionDao(): QuestionDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun freeTimeDao(): FreeTimeDao
}

/**
 * Built once when the file loads, then reused for every conversion and for seeding.
 */
private val optionsAdapter =
    moshi.adapter<List<QuestionOption>>(Types.newParameterizedType(List::class.java, QuestionOption::class.java))

class OptionsConverter {
    @TypeConverter
    fun fromOptions(options: List<QuestionOption>): String = optionsAdapter.toJson(options)

    // Throws if the stored text is the JSON literal null, because fromJson returns null for it.
    @TypeConverter
    fun toOptions(json: String): List<QuestionOption> = optionsAdapter.fromJson(json)!!
}

/** Fills a new database with the question bank of assets/questions.json. */
class QuestionBankCallback(private val context: Context) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        // Reads the whole asset into memory before parsing.
        val json = context.assets.open("questions.json").bufferedReader().use { it.readText() }
        val adapter = moshi.adapter<List<Question>>(Types.newParameterizedType(List::class.java, Question::class.java))
        for (q in adapter.fromJson(json)!!) {
            val values = ContentValues().apply {
                put("id", q.id)
                put("question", q.question)
                // The raw insert bypasses the TypeConverter, so options are encoded here with the
                // same adapter toOptions reads back.
                put("options", optionsAdapter.toJson(q.options))
                put("answer", q.answer)
                put("explain", q.explain)
                put("questionTypeName", q.questionTypeName)
                put("pic", q.pic)
                put("userAnswer", q.userAnswer)
                put("answerStatus", q.answerStatus)
            }
            // If the asset repeats an id, the later entry replaces the earlier row.
            db.insert("question", SQLiteDatabase.CONFLICT_REPLACE, values)
        }
    }
}

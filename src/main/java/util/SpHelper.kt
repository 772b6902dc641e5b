/*
 * Keeps typed values in one private preferences file. The type is chosen at run time from the
 * value on write and from the default on read, so a key must be read with a default of the type it
 * was written as.
 */
package util

import android.content.Context

/** The app's preferences: put(context, key, value) and get(context, default, key). */
object SpHelper {
    private const val NAME = "app_prefs"

    private fun prefs(context: Context) = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val editor = prefs(context).edit()
        // Any other type is stored as its string, so it must be read back with a String default.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(context: Context, default: T, key: String): T {
        val prefs = prefs(context)
        return when (default) {
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            else -> prefs.getString(key, default as String?)
        } as T
    }

    @JvmStatic
    fun getInt(context: Context, default: Int, key: String): Int = get(context, default, key)
}

package android.support.v4.media

/** Joins two strings, as the bindings build their texts. */
object b_2 {
    @JvmStatic
    fun b(first: String?, second: String?) = first + second
}

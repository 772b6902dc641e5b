package androidx.camera.core.impl

/** Joins two strings, as the bindings build their texts. */
object t_2 {
    @JvmStatic
    fun c(first: String?, second: String?) = first + second
}

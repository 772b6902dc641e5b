package com.welsalia.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stand-in for the maker's base library (not served): runs a block off the main thread and then
 * its error handler (on failure) and its finally handler on the main thread. The handlers can be
 * attached right after the launch, since the task starts on the next main-loop turn.
 */
class Coroutine<T>(scope: CoroutineScope, private val block: suspend CoroutineScope.() -> T) {

    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null
    private var finally: (suspend CoroutineScope.() -> Unit)? = null

    val job = scope.launch(Dispatchers.Main) {
        try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error?.invoke(this, e)
        } finally {
            finally?.invoke(this)
        }
    }

    companion object {
        @JvmStatic
        fun <T> onError(task: Coroutine<T>, block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
            task.error = block
            return task
        }

        @JvmStatic
        fun <T> onFinally(task: Coroutine<T>, block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
            task.finally = block
            return task
        }
    }
}

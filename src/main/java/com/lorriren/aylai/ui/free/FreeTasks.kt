package com.lorriren.aylai.ui.free

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The names the free screen calls its four tasks by.
internal suspend fun initFreeData(model: FreeViewModel) = model.checkNoFreeTime()

internal suspend fun loadFreeData(model: FreeViewModel) = model.loadFreeState()

/**
 * Despite its name, this grants the second free time. It does not reload anything.
 */
internal suspend fun refreshFreeData(model: FreeViewModel) = model.grantSecondFreeTime()

/** The login task as a launch block; the continuation argument is unused. */
class FreeLoginTask(private val model: FreeViewModel, continuation: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    // The scope is ignored. The call runs in whichever scope launches this block.
    override suspend fun invoke(scope: CoroutineScope) = model.grantFirstFreeTime()
}

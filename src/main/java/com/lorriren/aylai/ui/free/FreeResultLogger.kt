/*
 * Writes a debug log line that reports success or failure, depending on the boolean passed in.
 */
package com.lorriren.aylai.ui.free

import logging.Logger

object FreeResultLogger : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        Logger.forest.debug(if (success) "信息流 成功" else "信息流 失败")
    }
}

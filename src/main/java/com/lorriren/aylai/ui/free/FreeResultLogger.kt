package com.lorriren.aylai.ui.free

import com.bumptech.glide.repackaged.com.google.common.collect.w_2

/**
 * Logs the result of the native ad load.
 */
object FreeResultLogger : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        w_2.a(if (success) "信息流 成功" else "信息流 失败")
    }
}

package com.lorriren.aylai.ui.fragment

import com.bumptech.glide.repackaged.com.google.common.collect.w_2

/**
 * Logs whether the info-flow ad loaded, as a success or failure message.
 */
object InfoFlowResultLogger : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        w_2.a(if (success) "信息流 成功" else "信息流 失败")
    }
}

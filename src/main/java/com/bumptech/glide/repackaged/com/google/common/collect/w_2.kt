package com.bumptech.glide.repackaged.com.google.common.collect

import logging.Logger

/** The app's debug log, written through logging.Logger. */
object w_2 {
    @JvmStatic
    fun a(message: String) = Logger.forest.debug(message)
}

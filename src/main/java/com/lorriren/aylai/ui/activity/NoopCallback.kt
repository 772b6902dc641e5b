/*
 * A shared lambda that takes no arguments and does nothing.
 */
package com.lorriren.aylai.ui.activity

val NoopCallback = {}

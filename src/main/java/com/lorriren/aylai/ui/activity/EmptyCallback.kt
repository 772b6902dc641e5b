/*
 * A shared no-op lambda passed as an ad show callback.
 */
package com.lorriren.aylai.ui.activity

val EmptyCallback = {}

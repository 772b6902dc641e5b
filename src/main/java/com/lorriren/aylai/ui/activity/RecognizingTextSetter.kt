/*
 * Singleton function that overwrites a given TextView's text with one fixed label.
 */
package com.lorriren.aylai.ui.activity

import android.widget.TextView

object RecognizingTextSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "正在识别"
    }
}

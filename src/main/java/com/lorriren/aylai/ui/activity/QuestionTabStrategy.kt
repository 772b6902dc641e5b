package com.lorriren.aylai.ui.activity

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names the two pages of a question screen with the practice tab texts (kind 3: the wrong-question screen). */
class QuestionTabStrategy(private val activity: Activity, private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 is 正常 and every later position is 错题, whatever the kind.
        tab.text = if (position == 0) "正常" else "错题"
    }
}

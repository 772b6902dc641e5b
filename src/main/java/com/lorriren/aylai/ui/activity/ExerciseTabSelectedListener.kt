package com.lorriren.aylai.ui.activity

import com.google.android.material.tabs.TabLayout

/** The practice tabs need no extra handling: the pager follows the tab through the mediator. */
class ExerciseTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Reselecting the current tab is ignored as well: no scroll back and no reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}

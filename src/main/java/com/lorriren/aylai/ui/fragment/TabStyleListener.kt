/*
 * Restyles HomeFragment's tab labels as the selection changes. A newly selected tab gets the 18sdp
 * size and an unselected one gets 14sdp. In both cases the weight comes from the tab's own
 * isSelected flag: bold when selected, normal otherwise.
 */
package com.lorriren.aylai.ui.fragment

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lorriren.aylai.R

class TabStyleListener(val homeFragment: HomeFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        val tabText = tab.view.getChildAt(1) as TextView
        // The size is given in raw pixels because getDimension already returns the dimension
        // converted to pixels.
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, homeFragment.resources.getDimension(R.dimen._18sdp))
        tabText.typeface = Typeface.defaultFromStyle(if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab ?: return
        val tabText = tab.view.getChildAt(1) as TextView
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, homeFragment.resources.getDimension(R.dimen._14sdp))
        tabText.typeface = Typeface.defaultFromStyle(if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Reselecting a tab that is already selected leaves its style as it is.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

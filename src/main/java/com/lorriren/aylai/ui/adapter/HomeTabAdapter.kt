/*
 * Serves the home tabs' fragments to a ViewPager2, handing back the listed instance for each
 * position. The page count is the list's size.
 */
package com.lorriren.aylai.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeTabAdapter(
    activity: FragmentActivity,
    fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    val fragments = fragments

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size


}

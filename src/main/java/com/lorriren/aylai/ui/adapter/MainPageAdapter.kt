/*
 * Serves the main pages' fragments to a ViewPager2, returning the listed instance for each
 * position. The page count is the list's size.
 */
package com.lorriren.aylai.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPageAdapter(
    fragmentActivity: FragmentActivity,
    fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    val fragments = fragmentList

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size


}

/*
 * Serves a fixed list of exam fragments to a ViewPager2, one page for each list entry.
 */
package com.lorriren.aylai.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorriren.aylai.ui.base.BaseActivity

class ExamPageAdapter(
    fragmentActivity: BaseActivity<*, *>,
    fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    val fragments = fragmentList

    /**
     * Returns the listed instance itself for each position, not a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
    override fun getItemCount(): Int = fragments.size
}

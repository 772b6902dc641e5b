/*
 * When the result is true, it sets FreeFragment's shared showBack flag and then starts
 * FreeFragment from the search result activity. A false result does nothing.
 */
package com.lorriren.aylai.ui.activity

import com.lorriren.aylai.ui.free.FreeFragment

class SearchResultFreeCallback(
    private val activity: SearchResultActivity
) : (Boolean) -> Unit {
    override fun invoke(isFree: Boolean) {
        if (isFree) {
            FreeFragment.showBack = true
            FreeFragment.FreeFragmentLauncher.start(activity)
        }
    }
}

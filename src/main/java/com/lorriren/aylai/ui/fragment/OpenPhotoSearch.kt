/*
 * A callback that, when invoked, starts the photo search screen through its launcher from the
 * HomeFragment it holds.
 */
package com.lorriren.aylai.ui.fragment

import com.lorriren.aylai.ui.activity.PhotoSearchActivity

class OpenPhotoSearch(private val homeFragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        PhotoSearchActivity.PhotoSearchLauncher.start(homeFragment)
    }
}

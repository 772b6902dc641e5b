/*
 * A callback that, when invoked, runs refreshFreeData on the fragment's view model inside that
 * view model's coroutine scope.
 */
package com.lorriren.aylai.ui.free

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FreeRefreshAction(private val freeFragment: FreeFragment) : Function0<Unit> {
    override fun invoke() {
        freeFragment.mViewModel.viewModelScope.launch {
            refreshFreeData(freeFragment.mViewModel)
        }
    }
}

/*
 * A callback that, when invoked, runs loadFreeData on the fragment's view model inside that view
 * model's coroutine scope.
 */
package com.lorriren.aylai.ui.free

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FreeLoadAction(private val freeFragment: FreeFragment) : Function0<Unit> {
    override fun invoke() {
        freeFragment.mViewModel.viewModelScope.launch {
            loadFreeData(freeFragment.mViewModel)
        }
    }
}

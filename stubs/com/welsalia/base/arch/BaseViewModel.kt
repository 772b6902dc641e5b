package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the maker's base library (not served): the view model every screen's view model
 * extends, with the application context and a launch whose task takes error and finally handlers.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    @get:JvmName("context")
    val context: Context
        get() = getApplication()

    fun getContext(): Context = getApplication()

    companion object {
        @JvmStatic
        fun launch(model: BaseViewModel, block: suspend CoroutineScope.() -> Unit): Coroutine<Unit> {
            return Coroutine(model.viewModelScope, block)
        }
    }
}

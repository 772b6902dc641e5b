/*
 * Concrete binding for the loading dialog. It maps only the root view and implements every binding
 * hook as a no-op, so rebinding or setting variables never changes a view.
 */
package com.lorriren.aylai.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Nothing is bound: slot 0 is the root. */
class DialogLoadingBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogLoadingBinding(bindingComponent, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    /**
     * Clears the tag mapBindings used to find the root before setRootTag runs. There is no dirty
     * state, so init calls no invalidateAll.
     */
    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    /**
     * Returns false for every id, so no variable can be set on this binding.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {}
}

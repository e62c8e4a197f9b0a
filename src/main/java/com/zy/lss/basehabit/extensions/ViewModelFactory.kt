/*
 * Builds ViewModels from an optional lambda, falling back to the no-argument constructor when the
 * lambda is absent or yields null.
 */
package com.zy.lss.basehabit.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(var create: (() -> ViewModel)? = null) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return create?.invoke() as? T ?: super.create(modelClass)
        }
}

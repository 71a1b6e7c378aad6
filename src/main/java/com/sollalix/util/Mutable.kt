package com.sollalix.util

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that always holds a value, so value reads as T (not T?).
 */
class Mutable<T : Any>(initial: T) : MutableLiveData<T>(initial) {
    override fun getValue(): T = super.getValue()!!
}

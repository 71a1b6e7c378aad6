package com.sollalix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a data-binding layout for a list item, with the context of the given view. */
object DataBindingInflater {
    @JvmStatic
    fun <T : ViewDataBinding> inflate(view: View, @LayoutRes layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(LayoutInflater.from(view.context), layoutId, parent, attachToParent)
}

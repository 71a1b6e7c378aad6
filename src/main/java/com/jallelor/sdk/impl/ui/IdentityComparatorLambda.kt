package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.state.ViewState

/** Treats two states as equal only when they are the same instance. */
internal object IdentityComparatorLambda : (ViewState, ViewState) -> Boolean {
    /**
     * Equal states built as separate instances still count as changes.
     */
    override fun invoke(old: ViewState, new: ViewState): Boolean = new === old
}

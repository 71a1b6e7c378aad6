/*
 * Treats two snapshots as equal only when they are the same reference, so two nulls also match.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.model.ScanSnapshot

internal object IdentityComparator : Function2<ScanSnapshot?, ScanSnapshot?, Boolean> {
    override fun invoke(p1: ScanSnapshot?, p2: ScanSnapshot?): Boolean = p2 === p1
}

/*
 * A private, empty callback that does nothing when invoked.
 */
package com.sollalix.home.views

private val CustomEstimatedEarningDialogBoxNoOp: () -> Unit = {}

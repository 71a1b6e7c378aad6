package com.sollalix.dto

import java.io.Serializable

/**
 * Implementations must keep their state serializable, and out T lets subtype items be used as
 * supertype ones.
 */
abstract class RemittanceBeneficiaryItemInterface<out T : Any> : Serializable {

    abstract fun getItem(): T?

    abstract fun getItemTitle(): String?

    abstract fun getItemSubTitle(): String?

    abstract fun getItemLabel(): String?

    abstract fun getItemIcon(): Icon?

    abstract fun getItemIdentifier(): String?
}

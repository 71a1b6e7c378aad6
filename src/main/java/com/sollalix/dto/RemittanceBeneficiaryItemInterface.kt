/*
 * Serializable base that pairs a wrapped item of covariant type T with its display title,
 * subtitle, label, Icon and identifier, any of which may be null.
 */
package com.sollalix.dto

import java.io.Serializable

abstract class RemittanceBeneficiaryItemInterface<out T : Any> : Serializable {

    abstract val item: T?

    abstract val itemTitle: String?

    abstract val itemSubTitle: String?

    abstract val itemLabel: String?

    abstract val itemIcon: Icon?

    abstract val itemIdentifier: String?
}

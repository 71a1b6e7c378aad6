/*
 * Two document kinds, CPR and selfie; each picks its own texts and icons.
 */
package com.sollalix.base

enum class DocumentType {
    CPR,
    SELFIE
}

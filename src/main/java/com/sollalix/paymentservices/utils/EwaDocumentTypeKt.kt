/*
 * Builds one list entry per document type, in declaration order, resolving each title through the
 * given context.
 */
package com.sollalix.paymentservices.utils

import android.content.Context

fun getEwaDocumentTypeList(context: Context): List<EwaDocumentTypeListObject> {
    return EwaDocumentType.values().map { documentType ->
        EwaDocumentTypeListObject(context.getString(documentType.nameRes), documentType.code, documentType)
    }
}

package com.sollalix.paymentservices.utils

import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon

data class EwaDocumentTypeListObject(val title: String, val code: String, val ewaDocumentType: EwaDocumentType) :
    BottomSheetItemInterface<EwaDocumentTypeListObject>() {
    override fun getItemTitle(): String = title
    /**
     * Returns itself, so a picked item carries title, code and enum together.
     */
    override fun getItem(): EwaDocumentTypeListObject = this
    override fun getItemIcon(): ItemIcon? = null
}

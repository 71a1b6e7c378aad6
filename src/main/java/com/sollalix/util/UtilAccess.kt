package com.sollalix.util

/*
 * Other forms in which callers read and write globals of this package (the getter/setter form
 * Java sees, or the name without its "is" prefix), over the same values.
 */

var offerBottomSheet: Boolean
    get() = isOfferBottomSheet
    set(value) { isOfferBottomSheet = value }

@JvmName("updateOfferBottomSheet")
fun setOfferBottomSheet(value: Boolean) { isOfferBottomSheet = value }

fun isOfferBottomSheet(): Boolean = isOfferBottomSheet

/** Where the eKYC flow was started from (EkycUtil's stored starting point); -1 when none. */
var ekycStartingPointPreference: Int
    get() = PreferencesUtil.getIntValue("ekycStartingPoint", -1)
    set(value) = PreferencesUtil.setIntValue("ekycStartingPoint", value)

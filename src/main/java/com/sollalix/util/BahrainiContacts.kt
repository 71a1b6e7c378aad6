package com.sollalix.util

import android.content.Context
import android.provider.ContactsContract

/**
 * The phone book's Bahraini numbers: +973 / 00973 numbers and plain 8-digit local ones, each given
 * by its 8 local digits (the invite screens put "973" in front themselves), one entry per number.
 */
fun Context.getBahrainiContacts(): List<LocalContactRequestBody> {
    val contacts = LinkedHashMap<String, LocalContactRequestBody>()
    contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        ),
        null, null,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            val digits = cursor.getString(2)?.filter { it.isDigit() } ?: continue
            val local = when {
                digits.length == 13 && digits.startsWith("00973") -> digits.substring(5)
                digits.length == 11 && digits.startsWith("973") -> digits.substring(3)
                digits.length == 8 -> digits
                else -> continue
            }
            contacts.getOrPut(local) {
                LocalContactRequestBody(cursor.getString(0).orEmpty(), cursor.getString(1) ?: local, local)
            }
        }
    }
    return contacts.values.toList()
}

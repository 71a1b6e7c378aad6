package com.ixrevan.sns.core.common

/** Localized texts of the SDK by key (error names, error codes, labels). */
class StringRepository(private val strings: Map<String, CharSequence> = emptyMap()) {
    fun getText(key: String): CharSequence? = strings[key]
}

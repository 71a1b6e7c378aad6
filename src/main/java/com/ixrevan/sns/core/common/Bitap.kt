package com.ixrevan.sns.core.common

/**
 * Approximate substring search (bitap, Wu-Manber): the pattern matches a text when some part of
 * the text is within the given number of edits (insertions, deletions, substitutions) of it.
 * Letter case is ignored; an empty pattern matches every text.
 */
class Bitap(pattern: String) {
    private val pattern = pattern.lowercase()

    fun fuzzySearch(maxErrors: Int, text: String): Boolean {
        val m = pattern.length
        if (m == 0) return true
        val haystack = text.lowercase()
        // The state words hold one bit per pattern position, so longer patterns use a plain
        // substring test.
        if (m > 62) return haystack.contains(pattern)
        val masks = HashMap<Char, Long>()
        pattern.forEachIndexed { i, c -> masks[c] = (masks[c] ?: 0L) or (1L shl i) }
        val k = maxErrors.coerceAtLeast(0)
        if (k >= m) return true
        // r[d] bit i set: the pattern's first i+1 chars end here with at most d edits.
        val r = LongArray(k + 1) { d -> (1L shl d) - 1 }
        val hit = 1L shl (m - 1)
        for (c in haystack) {
            val mask = masks[c] ?: 0L
            var oldPrev = r[0]
            r[0] = ((r[0] shl 1) or 1L) and mask
            for (d in 1..k) {
                val old = r[d]
                r[d] = (((old shl 1) or 1L) and mask) or // match
                    oldPrev or                           // extra text char
                    ((oldPrev shl 1) or 1L) or           // substitution
                    ((r[d - 1] shl 1) or 1L)             // pattern char left out
                oldPrev = old
            }
            if (r[k] and hit != 0L) return true
        }
        return false
    }
}

package ixrerex.devicerisk

/**
 * Where a clipboard event came from, as InputTracker records it: 1 the clip changed (copy), 2 the
 * clip's text was typed into a field (paste), 3 the clip changed right after a deletion (cut).
 */
object ClipSource {
    const val COPY = 1
    const val PASTE = 2
    const val CUT = 3

    @JvmStatic
    fun describe(source: Int): String = when (source) {
        COPY -> "copy"
        PASTE -> "paste"
        CUT -> "cut"
        else -> "unknown"
    }
}

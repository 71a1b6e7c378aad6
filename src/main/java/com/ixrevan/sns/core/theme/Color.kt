/*
 * Turns a hex colour string into a packed ARGB Int, with alpha in the top byte, then red, green
 * and blue. The prefix and the string length choose the format. A single-digit channel is widened
 * by copying its nibble into both halves of the byte.
 */
package com.ixrevan.sns.core.theme

class Color {
    companion object {
        /**
         * Throws IllegalArgumentException when no branch matches, and toInt(16) throws
         * NumberFormatException on non-hex digits. An alpha of 0x80 or more makes the Int
         * negative, e.g. 0xFFFF0000.
         */
        fun parseColor(color: String): Int {
            return when {
                // Form #RRGGBB or #RRGGBBAA, with alpha last: "#FF000080" gives R=0xFF, G=0, B=0,
                // A=0x80, so 0x80FF0000.
                color[0] == '#' && color.length > 5 -> {
                    val tempColorR = color.substring(1, 3).toInt(16)
                    val tempColorG = color.substring(3, 5).toInt(16)
                    val tempColorB = color.substring(5, 7).toInt(16)
                    val tempColorA = if (color.length > 7) color.substring(7, 9).toInt(16) else 0xff

                    // Masking each channel with 0xff before shifting keeps a value from spilling
                    // into its neighbour's bits.
                    tempColorA.and(0xff).shl(24) or
                            tempColorR.and(0xff).shl(16) or
                            tempColorG.and(0xff).shl(8) or
                            tempColorB.and(0xff)
                }
                // Form #RGB or #RGBA. The default alpha 0xf widens to 0xff, so "#F0A" becomes
                // 0xFFFF00AA.
                color[0] == '#' && color.length <= 5 -> {
                    val tempColorR = color.substring(1, 2).toInt(16)
                    val tempColorG = color.substring(2, 3).toInt(16)
                    val tempColorB = color.substring(3, 4).toInt(16)
                    val tempColorA = if (color.length == 5) color.substring(4, 5).toInt(16) else 0xf

                    // Single hex digits are expanded to a full byte (0xA -> 0xAA)
                    (tempColorA or tempColorA.and(0xf).shl(4)).shl(24) or
                            (tempColorR or tempColorR.and(0xf).shl(4)).and(0xff).shl(16) or
                            (tempColorG.and(0xf).shl(4) or tempColorG).and(0xff).shl(8) or
                            (tempColorB.and(0xf).shl(4) or tempColorB).and(0xff)
                }
                // Form 0xRGB, always opaque: "0xF0A" gives 0xFFFF00AA.
                color.startsWith("0x") && color.length == 5 -> {
                    val tempColorR = color.substring(2, 3).toInt(16)
                    val tempColorG = color.substring(3, 4).toInt(16)
                    val tempColorB = color.substring(4, 5).toInt(16)

                    (tempColorR or tempColorR.and(0xf).shl(4)).and(0xff).shl(16) or (0xff shl 24) or
                            (tempColorG or tempColorG.and(0xf).shl(4)).and(0xff).shl(8) or
                            (tempColorB or tempColorB.and(0xf).shl(4)).and(0xff)
                }
                // Form 0xARGB, with alpha first, unlike #RGBA: "0x8F00" gives 0x88FF0000.
                color.startsWith("0x") && color.length == 6 -> {
                    val tempColorA = color.substring(2, 3).toInt(16)
                    val tempColorR = color.substring(3, 4).toInt(16)
                    val tempColorG = color.substring(4, 5).toInt(16)
                    val tempColorB = color.substring(5, 6).toInt(16)

                    (tempColorA or tempColorA.and(0xf).shl(4)).shl(24) or
                            (tempColorR or tempColorR.and(0xf).shl(4)).and(0xff).shl(16) or
                            (tempColorG.and(0xf).shl(4) or tempColorG).and(0xff).shl(8) or
                            (tempColorB or tempColorB.and(0xf).shl(4)).and(0xff)
                }
                // Form 0xRRGGBB, with alpha forced to 0xff.
                color.startsWith("0x") && color.length == 8 -> {
                    val tempColorR = color.substring(2, 4).toInt(16)
                    val tempColorG = color.substring(4, 6).toInt(16)
                    val tempColorB = color.substring(6, 8).toInt(16)

                    tempColorR.and(0xff).shl(16) or (0xff shl 24) or
                            tempColorG.and(0xff).shl(8) or
                            tempColorB.and(0xff)
                }
                // Form 0xAARRGGBB, with alpha first. Only characters 2 to 9 are read, so anything
                // after index 9 is ignored.
                color.startsWith("0x") && color.length > 8 -> {
                    val tempColorA = color.substring(2, 4).toInt(16)
                    val tempColorR = color.substring(4, 6).toInt(16)
                    val tempColorG = color.substring(6, 8).toInt(16)
                    val tempColorB = color.substring(8, 10).toInt(16)

                    tempColorA.and(0xff).shl(24) or
                            tempColorR.and(0xff).shl(16) or
                            tempColorG.and(0xff).shl(8) or
                            tempColorB.and(0xff)
                }
                else -> throw IllegalArgumentException("Can't parse $color")
            }
        }
    }
}

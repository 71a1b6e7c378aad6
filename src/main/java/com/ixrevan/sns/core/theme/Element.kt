/*
 * A closed set of theme value kinds, each a data class, so a when over Element can be exhaustive.
 * Typography and Image also hold a var that starts null and can be set later to the loaded
 * Typeface or Bitmap.
 */
package com.ixrevan.sns.core.theme

import android.graphics.Bitmap
import android.graphics.Typeface

sealed class Element {

    data class Typography(
        val face: String,
        val size: Int,
        val filename: String,
        var typeface: Typeface? = null
    ) : Element()

    data class Style(val value: String) : Element()
    data class Dimension(val value: Int?) : Element()
    data class Size(val width: Int?, val height: Int?) : Element()
    data class Color(val dark: Int?, val light: Int?) : Element()
    data class Image(val image: String?, val scale: Int?, val rendering: String?, var bitmap: Bitmap? = null) : Element()
    data class ImageList(val images: Map<String, Image>) : Element()
}

/*
 * Shows an HTML string in Compose by hosting a Material TextView. The text has its head element
 * removed with Jsoup, is turned into spans, and has plain web addresses linked while the
 * document's own anchors are kept. A regex helper reports whether a string holds anything that
 * looks like a tag.
 */
package com.sollalix.commonui.htmlText

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.textview.MaterialTextView
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.blackGray
import com.sollalix.commonui.theme.secondaryColor
import com.sollalix.commonui.theme.stcTypography
import java.util.regex.Pattern
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = stcTypography.body1,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            MaterialTextView(context).apply {
                // fontSize.value is the bare number of the TextUnit, and this setter reads it as
                // scaled pixels, so 16.sp becomes 16.
                textSize = style.fontSize.value
                // Without this movement method the link spans would be drawn, but tapping them
                // would do nothing.
                movementMethod = LinkMovementMethod.getInstance()
                linksClickable = true
                setTypeface(ResourcesCompat.getFont(context, R.font.stc_forward))
                setTextColor(blackGray.toArgb())
                setLinkTextColor(secondaryColor.toArgb())
            }
        },
        update = {
            val html = HtmlCompat.fromHtml(removeTagFromHtml(text, "head"), HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Linkify drops the link spans already there, so the anchors' links are set again after it.
            it.text = SpannableString(html).apply {
                Linkify.addLinks(this, Linkify.WEB_URLS)
                html.getSpans(0, html.length, URLSpan::class.java).forEach { a -> setSpan(a, html.getSpanStart(a), html.getSpanEnd(a), 0) }
            }
        },
    )
}

/**
 * Parses the string as a full document, deletes every element matching the selector and writes it
 * back out, so the result has html and body wrappers even if the input did not.
 */
fun removeTagFromHtml(html: String, tag: String): String {
    val doc: Document = Jsoup.parse(html)
    val select: Elements = doc.select(tag)
    select.remove()
    return doc.html()
}

/**
 * Matches a '<', then any quoted strings or characters other than quotes and '>', then a '>'; so
 * "<b>" matches but "a < b" does not.
 */
private const val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"

private val pattern = Pattern.compile(HTML_PATTERN)

fun hasHTMLTags(text: String?): Boolean {
    // Null is treated as an empty string, which never matches, so the result is false.
    val matcher = pattern.matcher(text ?: "")
    return matcher.find()
}

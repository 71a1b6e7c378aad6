package com.sollalix.util

/** Every whitespace character removed (e.g. the spaces a card or phone number is typed with). */
fun String.removeWhitespaces(): String = filterNot { it.isWhitespace() }

@JvmName("removeWhitespacesOf")
fun removeWhitespaces(text: String): String = text.removeWhitespaces()

fun String.removeWhiteSpaces(): String = removeWhitespaces()

fun String.removeSlashes(): String = replace("/", "")

@JvmName("removeSlashesOf")
fun removeSlashes(text: String): String = text.removeSlashes()

/** Every start index at which the word occurs in the text, overlapping ones included. */
fun indexesOf(text: String, word: String, ignoreCase: Boolean = false): List<Int> {
    if (word.isEmpty()) return emptyList()
    val indexes = mutableListOf<Int>()
    var index = text.indexOf(word, 0, ignoreCase)
    while (index >= 0) {
        indexes.add(index)
        index = text.indexOf(word, index + 1, ignoreCase)
    }
    return indexes
}

/*
 * Names four cell kinds for a cashback table: heading, name, spending and saving.
 */
package com.sollalix.commonui.cashback

enum class TableCellType { HEADING, NAME, SPENDING, SAVING }

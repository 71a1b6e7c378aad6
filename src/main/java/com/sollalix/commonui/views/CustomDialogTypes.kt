/*
 * Names the four dialog categories a caller can choose from.
 */
package com.sollalix.commonui.views

enum class CustomDialogTypes {
    WARNING_DIALOG,
    SUCCESS_DIALOG,
    ERROR_DIALOG,
    INFORMATION,
}

/*
 * Names the integer action codes that a popup's main button can carry.
 */
package com.sollalix.dashboard.dialogs

enum class DynamicDialogActionType(val actionType: Int) {
    OpenService(2),
    OpenWebLink(4),
}

/*
 * Lists the help dialogs and gives each a numeric type code plus string resource ids for its
 * title, description and button. Code that builds a dialog reads these ids. The type codes are not
 * in declaration order (10, 13, 12, 14, 15, 11, 17), so ordinal cannot stand in for type.
 */
package com.sollalix.commonui.views

import com.sollalix.commonui.R

enum class HelpDialogTypes(
    val type: Int,
    val title: Int,
    val desc: Int = -1,
    val buttonText: Int,
    val hasCallPhoneLayout: Boolean,
) {
    PHONE_NUMBER(
        type = 10,
        title = R.string.dialog_account_reg_title,
        desc = R.string.dialog_account_reg_desc,
        buttonText = R.string.ok,
        hasCallPhoneLayout = true,
    ),

    CREATE_PIN(
        type = 13,
        title = R.string.dialog_id_create_your_pin_title,
        desc = R.string.dialog_id_create_your_pin_desc,
        buttonText = R.string.ok,
        hasCallPhoneLayout = true,
    ),
    VERIFY_PHONE(
        type = 12,
        title = R.string.dialog_id_phone_number_title,
        desc = R.string.dialog_id_phone_number_desc,
        buttonText = R.string.ok,
        hasCallPhoneLayout = true,
    ),

    ENTER_EMAIL(
        type = 14,
        title = R.string.dialog_id_email_address_title,
        desc = R.string.dialog_id_email_address_desc,
        buttonText = R.string.ok,
        hasCallPhoneLayout = true,
    ),

    VERIFY_EMAIL(
        type = 15,
        title = R.string.dialog_id_verify_email_address_title,
        desc = R.string.dialog_id_verify_email_address_desc,
        buttonText = R.string.ok,
        hasCallPhoneLayout = true,
    ),

    ID_VERIFICATION(
        type = 11,
        title = R.string.dialog_id_verification_title,
        desc = R.string.dialog_id_verification_desc,
        buttonText = R.string.ok,
        hasCallPhoneLayout = true,
    ),
    /**
     * Type 17 skips 16, and like every other entry this one sets hasCallPhoneLayout to true.
     */
    DEFAULT_DIALOG(
        type = 17,
        title = R.string.information,
        buttonText = R.string.ok,
        hasCallPhoneLayout = true,
    )
}

package com.sollalix.inviteafriendcontactsview.database

/**
 * Column names of the contacts table (ContactsEntity); ContactsDAO's queries name them too.
 */
object SearchContactsHelper {
    const val FULL_NAME = "fullName"
    const val IS_EXISTS = "isExist"
    const val NUMBER = "number"
    const val IS_INVITED = "isInvited"
}

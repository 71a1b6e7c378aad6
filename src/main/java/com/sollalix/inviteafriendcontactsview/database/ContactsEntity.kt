/*
 * Room table row for one phone contact, with column names taken from SearchContactsHelper
 * constants.
 */
package com.sollalix.inviteafriendcontactsview.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign a fresh key on insert, and isInvited defaults to false.
 */
@Entity(tableName = "contacts")
data class ContactsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = SearchContactsHelper.FULL_NAME)
    val fullName: String?,
    @ColumnInfo(name = SearchContactsHelper.IS_EXISTS)
    val isExist: Boolean?,
    @ColumnInfo(name = SearchContactsHelper.NUMBER)
    val number: String?,

    @ColumnInfo(name = SearchContactsHelper.IS_INVITED)
    val isInvited: Boolean? = false,
)

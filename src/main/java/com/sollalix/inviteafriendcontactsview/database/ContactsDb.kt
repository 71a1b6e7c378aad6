package com.sollalix.inviteafriendcontactsview.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Raising the version without a migration makes Room drop and recreate an existing database's
 * tables when it is opened; the contacts are read again from the phone.
 */
@Database(
    entities = [ContactsEntity::class],
    version = 2
)
abstract class ContactsDb : RoomDatabase() {
    abstract fun contactsDAO(): ContactsDAO
}

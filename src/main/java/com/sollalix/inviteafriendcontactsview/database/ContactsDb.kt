package com.sollalix.inviteafriendcontactsview.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Raising the version without a migration makes Room fail when an existing database is opened.
 */
@Database(
    entities = [ContactsEntity::class],
    version = 2
)
abstract class ContactsDb : RoomDatabase() {
    abstract fun contactsDAO(): ContactsDAO
}

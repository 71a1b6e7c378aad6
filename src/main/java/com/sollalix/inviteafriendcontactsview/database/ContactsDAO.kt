/*
 * Suspending Room queries on the contacts table: a bulk insert, a read sorted by name, and a full
 * wipe.
 */
package com.sollalix.inviteafriendcontactsview.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ContactsDAO {
    /**
     * Rows clashing with a stored id are skipped, and the stored row stays.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addAllContacts(users: List<ContactsEntity>)

    @Query("SELECT * FROM contacts ORDER BY fullName ASC")
    suspend fun getContacts(): List<ContactsEntity>

    @Query("DELETE FROM contacts")
    suspend fun deleteAllContacts()
}

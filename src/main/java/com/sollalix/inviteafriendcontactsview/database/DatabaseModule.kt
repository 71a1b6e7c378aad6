/*
 * Hilt module that builds one app-wide Room database file and hands its contacts DAO to injection
 * sites.
 */
package com.sollalix.inviteafriendcontactsview.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * This provider is unscoped, but every DAO it returns comes from the single scoped database.
     */
    @Provides
    fun provideChannelDao(appDatabase: ContactsDb): ContactsDAO {
        return appDatabase.contactsDAO()
    }

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext appContext: Context): ContactsDb {
        // Queries may run on the main thread, and when no migration path exists the tables are
        // dropped and rebuilt.
        return Room.databaseBuilder(appContext, ContactsDb::class.java, "contacts_db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration(true)
            .build()
    }
}

/*
 * Declares a Room database, version 1, holding the Filedata table; Room generates the
 * implementation that dao() returns.
 */
package com.selnodor.zipunzip.databse

import androidx.room.Database
import androidx.room.RoomDatabase
import com.selnodor.zipunzip.dataclasses.FileDataClass

@Database(entities = [FileDataClass::class], version = 1, exportSchema = false)
abstract class DataBaseHelper : RoomDatabase() {
    abstract fun dao(): RoomDao
}

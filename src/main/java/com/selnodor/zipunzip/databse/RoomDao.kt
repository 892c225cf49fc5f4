/*
 * Declares the Room queries over the Filedata table that FileDataClass maps.
 */
package com.selnodor.zipunzip.databse

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnodor.zipunzip.dataclasses.FileDataClass

@Dao
interface RoomDao {
    @Query("Select * from Filedata")
    fun getData(): List<FileDataClass>

    // query to insert data
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(value: FileDataClass): Long

    /**
     * Matches fileData exactly and returns a list, because that column is not the key and may
     * repeat.
     */
    @Query("Select * from Filedata where fileData=:fileData")
    fun getFileByData(fileData: String): List<FileDataClass>

    @Delete
    fun deleteRecent(file: FileDataClass)
}

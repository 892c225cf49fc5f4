/*
 * Wraps a Room database of recent files and a TinyDB preference store. Callers read the stored
 * recents, add a file only when its fileData is not stored yet, and delete a batch while getting
 * percentage updates followed by exactly one success or failure callback. No thread switching
 * happens here, so Room's default main-thread query check applies to whoever calls these methods.
 */
package com.selnodor.zipunzip.repositories

import android.content.Context
import androidx.room.Room
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.databse.DataBaseHelper
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.dataclasses.ProgressDataClass
import com.selnodor.zipunzip.interfaces.OnProgressUpdate
import com.selnodor.zipunzip.interfaces.ResultCallBacks
import com.selnodor.zipunzip.utils.TinyDB

class DataBaseRepository(val context: Context, val mTinyDB: TinyDB) {

    /**
     * With destructive fallback, a schema version change that has no migration drops and recreates
     * the tables, losing every stored recent entry.
     */
    var mDataBaseHelper: DataBaseHelper = Room.databaseBuilder(
        context, DataBaseHelper::class.java, "RecentDataBase"
    ).fallbackToDestructiveMigration().build()

    fun getRecentFiles(): MutableList<FileDataClass> = mDataBaseHelper.dao().getData() as MutableList<FileDataClass>

    /**
     * Reads the "IS_PREMIUM" key and gives false when it was never written.
     */
    fun isPurchased() : Boolean {
        return mTinyDB.getBoolean("IS_PREMIUM", false)
    }

    /**
     * Placeholder entry whose type strings match the FileType.ADVIEW and FileViewType.AdView
     * names, with empty strings and zeroed numbers elsewhere.
     */
    private fun getAdViewModel(): FileDataClass {
        return FileDataClass("adview", "", "", 0, 0).apply {
            baseType = "ADVIEW"
            fileViewType = "AdView"
            subType = "ADVIEW"
        }
    }

    /**
     * Deduplicates by fileData: the lookup returns matching rows, so adding the same file twice
     * inserts it only once.
     */
    fun addToRecent(file: FileDataClass) {
        val existing = mDataBaseHelper.dao().getFileByData(file.fileData)
        if (existing.isEmpty()) mDataBaseHelper.dao().insertData(file)
    }

  /**
   * Deletes entries one at a time; an exception stops the loop and goes to onFail, and earlier
   * deletions stay in effect.
   */
  fun deleteRecents(fileDataClasses: List<FileDataClass>, resultCallBacks: ResultCallBacks<String>, onProgressUpdate: OnProgressUpdate<ProgressDataClass>) {
      try {
          var progress : Int
          fileDataClasses.forEachIndexed { index, fileDataClass ->
              progress = (index * 100) / fileDataClasses.size
              onProgressUpdate.updateProgress(ProgressDataClass(context.getString(R.string.deleting_files), false, progress))
              mDataBaseHelper.dao().deleteRecent(fileDataClass)
          }
          resultCallBacks.onSuccess("Remove successful")
      }catch (e : Exception){
          resultCallBacks.onFail(e)
      }
  }

}

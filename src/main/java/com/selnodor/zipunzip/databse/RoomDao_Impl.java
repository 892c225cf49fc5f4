/*
 * Stores and reads FileDataClass records in the recentTbl table of a Room database. The
 * constructor builds two reusable statement adapters from one database handle. The first writes
 * all sixteen columns with an insert-or-replace, and the second deletes a row by its columnId.
 * insertData and deleteRecent each run their adapter inside a write transaction. getFileByData and
 * getData run a SELECT and rebuild objects row by row, using the same column names and the same
 * 0/1 encoding for booleans, and each closes its cursor and statement before returning.
 */
package com.selnodor.zipunzip.databse;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnodor.zipunzip.dataclasses.FileDataClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_Impl implements RoomDao {
  // The database every statement and transaction runs on; both adapters are bound to it in the
  // constructor, so they must not be used against another database.
  private final RoomDatabase __db;

  // Prepares its INSERT once and rebinds the same statement for each object it writes, so binding
  // positions in bind must line up with the column list in createQuery.
  private final EntityInsertionAdapter<FileDataClass> __insertionAdapterOfFileDataClass;

  // Deletes by columnId alone; no other field of the passed object affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<FileDataClass> __deletionAdapterOfFileDataClass;

  public RoomDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileDataClass = new EntityInsertionAdapter<FileDataClass>(__db) {
      @Override
      protected String createQuery() {
        // Sixteen placeholders map, in order, to the sixteen listed columns. Position 15 is
        // wrapped in nullif, so a columnId of 0 is stored as NULL while any other value, say 7, is
        // stored as given. OR REPLACE means a row that clashes with an existing one on a
        // uniqueness constraint replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `recentTbl` (`id`,`fileData`,`fileName`,`date`,`storage`,`isSelected`,`isSelectionOn`,`baseType`,`subType`,`mimeType`,`isDirectory`,`fileImage`,`mediaImage`,`fileCount`,`columnId`,`fileViewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FileDataClass value) {
        // Every nullable string field is bound as SQL NULL when absent, because bindString does
        // not take null. Primitive fields such as date, storage and the booleans are always bound
        // with a value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFileData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileData());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        stmt.bindLong(4, value.getDate());
        stmt.bindLong(5, value.getStorage());
        final int _tmp;
        // Booleans are written as 1 or 0; the query methods read them back as true for any nonzero
        // value.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelectionOn() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getBaseType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBaseType());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubType());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMimeType());
        }
        final int _tmp_2;
        _tmp_2 = value.isDirectory() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        stmt.bindLong(12, value.getFileImage());
        if (value.getMediaImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMediaImage());
        }
        stmt.bindLong(14, value.getFileCount());
        // Bound unchanged; the nullif in the SQL, not this line, turns a 0 here into NULL.
        stmt.bindLong(15, value.getColumnId());
        if (value.getFileViewType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFileViewType());
        }
      }
    };
    this.__deletionAdapterOfFileDataClass = new EntityDeletionOrUpdateAdapter<FileDataClass>(__db) {
      @Override
      protected String createQuery() {
        // Two objects with the same columnId remove the same row. A row whose columnId is NULL is
        // never matched, because NULL = ? is never true in SQL.
        return "DELETE FROM `recentTbl` WHERE `columnId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FileDataClass value) {
        // Only the key is bound; the statement has a single placeholder.
        stmt.bindLong(1, value.getColumnId());
      }
    };
  }

  @Override
  public long insertData(final FileDataClass fileDataClass) {
    // Throws if the caller is inside a suspending Room transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row; the caller gets it as the result
      // of insertData.
      final long _result = __insertionAdapterOfFileDataClass.insertAndReturnId(fileDataClass);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so an exception in the insert ends the transaction and discards its
      // changes instead of leaving it open.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecent(final FileDataClass file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but this method discards the count, so callers
      // cannot tell whether any row matched.
      __deletionAdapterOfFileDataClass.handle(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FileDataClass> getFileByData(final String fileData) {
    final String _sql = "Select * from recentTbl where fileData=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and fileData = NULL is never true in SQL, so passing null
    // always yields an empty list.
    if (fileData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileData);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal, so once started it reads to completion or fails.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because Select * does not
      // fix the column order. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(_cursor, "fileData");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "storage");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsSelectionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectionOn");
      final int _cursorIndexOfBaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseType");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfIsDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectory");
      final int _cursorIndexOfFileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fileImage");
      final int _cursorIndexOfMediaImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaImage");
      final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
      final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "columnId");
      final int _cursorIndexOfFileViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileViewType");
      // Pre-sized to the row count; with no matching rows the loop never runs and an empty list,
      // not null, is returned.
      final List<FileDataClass> _result = new ArrayList<FileDataClass>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileDataClass _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpFileData;
        if (_cursor.isNull(_cursorIndexOfFileData)) {
          _tmpFileData = null;
        } else {
          _tmpFileData = _cursor.getString(_cursorIndexOfFileData);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpStorage;
        _tmpStorage = _cursor.getLong(_cursorIndexOfStorage);
        // Only these five fields go through the constructor; every remaining field is applied
        // afterwards through its setter, so a field added to the table needs a matching setter
        // call here.
        _item = new FileDataClass(_tmpId,_tmpFileData,_tmpFileName,_tmpDate,_tmpStorage);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any nonzero stored value counts as true, so a stored 2 would also read as selected.
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final boolean _tmpIsSelectionOn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelectionOn);
        _tmpIsSelectionOn = _tmp_1 != 0;
        _item.setSelectionOn(_tmpIsSelectionOn);
        final String _tmpBaseType;
        if (_cursor.isNull(_cursorIndexOfBaseType)) {
          _tmpBaseType = null;
        } else {
          _tmpBaseType = _cursor.getString(_cursorIndexOfBaseType);
        }
        _item.setBaseType(_tmpBaseType);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.setSubType(_tmpSubType);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final boolean _tmpIsDirectory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectory);
        _tmpIsDirectory = _tmp_2 != 0;
        _item.setDirectory(_tmpIsDirectory);
        final int _tmpFileImage;
        _tmpFileImage = _cursor.getInt(_cursorIndexOfFileImage);
        _item.setFileImage(_tmpFileImage);
        final String _tmpMediaImage;
        if (_cursor.isNull(_cursorIndexOfMediaImage)) {
          _tmpMediaImage = null;
        } else {
          _tmpMediaImage = _cursor.getString(_cursorIndexOfMediaImage);
        }
        _item.setMediaImage(_tmpMediaImage);
        final int _tmpFileCount;
        _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
        _item.setFileCount(_tmpFileCount);
        final int _tmpColumnId;
        // Read as an int; this is the same value deleteRecent later binds to find the row.
        _tmpColumnId = _cursor.getInt(_cursorIndexOfColumnId);
        _item.setColumnId(_tmpColumnId);
        final String _tmpFileViewType;
        if (_cursor.isNull(_cursorIndexOfFileViewType)) {
          _tmpFileViewType = null;
        } else {
          _tmpFileViewType = _cursor.getString(_cursorIndexOfFileViewType);
        }
        _item.setFileViewType(_tmpFileViewType);
        // Each row becomes a new object, so the list holds no shared instances between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled statement happens on every path,
      // including exceptions; the statement must not be touched after release because the pool may
      // hand it out again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FileDataClass> getData() {
    // Returns every row with no filter and no ORDER BY, so the list order is whatever SQLite
    // returns.
    final String _sql = "Select * from recentTbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name lookup as in getFileByData; both loops, and the insert column list, must change
      // together when a column is added or renamed.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(_cursor, "fileData");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "storage");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsSelectionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectionOn");
      final int _cursorIndexOfBaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseType");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfIsDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectory");
      final int _cursorIndexOfFileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fileImage");
      final int _cursorIndexOfMediaImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaImage");
      final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
      final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "columnId");
      final int _cursorIndexOfFileViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileViewType");
      final List<FileDataClass> _result = new ArrayList<FileDataClass>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileDataClass _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpFileData;
        if (_cursor.isNull(_cursorIndexOfFileData)) {
          _tmpFileData = null;
        } else {
          _tmpFileData = _cursor.getString(_cursorIndexOfFileData);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpStorage;
        _tmpStorage = _cursor.getLong(_cursorIndexOfStorage);
        // The object is built the same way as in getFileByData, with the five constructor fields
        // first and the rest set afterwards.
        _item = new FileDataClass(_tmpId,_tmpFileData,_tmpFileName,_tmpDate,_tmpStorage);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final boolean _tmpIsSelectionOn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelectionOn);
        _tmpIsSelectionOn = _tmp_1 != 0;
        _item.setSelectionOn(_tmpIsSelectionOn);
        final String _tmpBaseType;
        if (_cursor.isNull(_cursorIndexOfBaseType)) {
          _tmpBaseType = null;
        } else {
          _tmpBaseType = _cursor.getString(_cursorIndexOfBaseType);
        }
        _item.setBaseType(_tmpBaseType);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.setSubType(_tmpSubType);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final boolean _tmpIsDirectory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectory);
        _tmpIsDirectory = _tmp_2 != 0;
        _item.setDirectory(_tmpIsDirectory);
        final int _tmpFileImage;
        _tmpFileImage = _cursor.getInt(_cursorIndexOfFileImage);
        _item.setFileImage(_tmpFileImage);
        final String _tmpMediaImage;
        if (_cursor.isNull(_cursorIndexOfMediaImage)) {
          _tmpMediaImage = null;
        } else {
          _tmpMediaImage = _cursor.getString(_cursorIndexOfMediaImage);
        }
        _item.setMediaImage(_tmpMediaImage);
        final int _tmpFileCount;
        _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
        _item.setFileCount(_tmpFileCount);
        final int _tmpColumnId;
        _tmpColumnId = _cursor.getInt(_cursorIndexOfColumnId);
        _item.setColumnId(_tmpColumnId);
        final String _tmpFileViewType;
        if (_cursor.isNull(_cursorIndexOfFileViewType)) {
          _tmpFileViewType = null;
        } else {
          _tmpFileViewType = _cursor.getString(_cursorIndexOfFileViewType);
        }
        _item.setFileViewType(_tmpFileViewType);
        _result.add(_item);
      }
      // An empty table gives an empty list rather than null.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released here on success and on error alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field maps straight to an SQL text or integer column, so
  // no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

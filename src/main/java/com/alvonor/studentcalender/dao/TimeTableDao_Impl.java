/*
 * Implements TimeTableDao over Room for the Timetable table and its joins with Subject. The
 * constructor builds insert, delete and update adapters, and each write runs its adapter in its
 * own transaction, so a failed statement rolls back. The two model queries select Timetable.* plus
 * the subject's name and colour and turn each row into a TimeTableModel that holds an embedded
 * Timetable and the two subject strings. The two subject lookups read a single column from an
 * inner join. Every read binds its argument, queries through DBUtil, and closes the cursor and
 * releases the pooled statement in finally.
 */
package com.alvonor.studentcalender.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvonor.studentcalender.model.TimeTableModel;
import com.alvonor.studentcalender.model.Timetable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeTableDao_Impl implements TimeTableDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement that insertTimeTable runs.
  private final EntityInsertionAdapter<Timetable> __insertionAdapterOfTimetable;

  // Used by deleteTimeTable, and binds only the key.
  private final EntityDeletionOrUpdateAdapter<Timetable> __deletionAdapterOfTimetable;

  // Used by updateTimeTable, and binds all six columns plus the key a second time for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<Timetable> __updateAdapterOfTimetable;

  public TimeTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A conflicting key replaces the existing entry instead of failing.
    this.__insertionAdapterOfTimetable = new EntityInsertionAdapter<Timetable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Timetable` (`timeTableId`,`subjectId`,`startTime`,`endTime`,`dayFlag`,`room`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Timetable value) {
        // Position 1 is the key. Null string fields go through bindNull, and positions follow the
        // INSERT's column list, so room is 6.
        if (value.timeTableId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.timeTableId);
        }
        if (value.subjectId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subjectId);
        }
        // startTime, endTime and dayFlag are primitives, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(3, value.startTime);
        stmt.bindLong(4, value.endTime);
        stmt.bindLong(5, value.dayFlag);
        if (value.room == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.room);
        }
      }
    };
    // Deletion matches on timeTableId alone. Its TimeTableReminder rows are kept.
    this.__deletionAdapterOfTimetable = new EntityDeletionOrUpdateAdapter<Timetable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Timetable` WHERE `timeTableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Timetable value) {
        // Only timeTableId is bound, so the other fields of the passed entry do not affect which
        // row is removed.
        if (value.timeTableId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.timeTableId);
        }
      }
    };
    this.__updateAdapterOfTimetable = new EntityDeletionOrUpdateAdapter<Timetable>(__db) {
      @Override
      public String createQuery() {
        // The WHERE timeTableId is bound to the same value as the SET timeTableId, so an update
        // cannot move an entry to a new id. An unknown id updates nothing.
        return "UPDATE OR ABORT `Timetable` SET `timeTableId` = ?,`subjectId` = ?,`startTime` = ?,`endTime` = ?,`dayFlag` = ?,`room` = ? WHERE `timeTableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Timetable value) {
        if (value.timeTableId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.timeTableId);
        }
        if (value.subjectId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subjectId);
        }
        // Same primitive binding as the insert: positions 3 and 4 take the longs, and 5 takes the
        // int dayFlag widened to long.
        stmt.bindLong(3, value.startTime);
        stmt.bindLong(4, value.endTime);
        stmt.bindLong(5, value.dayFlag);
        if (value.room == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.room);
        }
        // Position 7 fills the WHERE clause, not a column.
        if (value.timeTableId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.timeTableId);
        }
      }
    };
  }

  @Override
  public void insertTimeTable(final Timetable timetable) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimetable.insert(timetable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTimeTable(final Timetable timetable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted row count returned by handle is dropped, so removing an unknown entry passes
      // silently.
      __deletionAdapterOfTimetable.handle(timetable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTimeTable(final Timetable timetable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated row count is dropped as well, so callers cannot tell whether any row changed.
      __updateAdapterOfTimetable.handle(timetable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TimeTableModel> getAllTimeTable() {
    // Entries whose subjectId has no Subject row still appear, with null subjectName and
    // subjectColorCode.
    final String _sql = "SELECT Timetable.*,subjectName,subjectColorCode FROM Timetable LEFT JOIN Subject ON Subject.subjectId = Timetable.subjectId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name. Timetable.* supplies the first six and the join supplies
      // subjectName and subjectColorCode. Subject.subjectId is not selected, so "subjectId" refers
      // only to Timetable's column.
      final int _cursorIndexOfTimeTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTableId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDayFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dayFlag");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfSubjectColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectColorCode");
      // The list is presized with the row count. With no entries it is empty, never null.
      final List<TimeTableModel> _result = new ArrayList<TimeTableModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeTableModel _item;
        final Timetable _tmpTimetable;
        // The embedded Timetable stays null when all of its columns are null
        if (!(_cursor.isNull(_cursorIndexOfTimeTableId) && _cursor.isNull(_cursorIndexOfSubjectId) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfDayFlag) && _cursor.isNull(_cursorIndexOfRoom))) {
          // Fields are assigned directly after a no-argument construction, so Timetable must keep
          // that constructor and these fields assignable.
          _tmpTimetable = new Timetable();
          if (_cursor.isNull(_cursorIndexOfTimeTableId)) {
            _tmpTimetable.timeTableId = null;
          } else {
            _tmpTimetable.timeTableId = _cursor.getString(_cursorIndexOfTimeTableId);
          }
          if (_cursor.isNull(_cursorIndexOfSubjectId)) {
            _tmpTimetable.subjectId = null;
          } else {
            _tmpTimetable.subjectId = _cursor.getString(_cursorIndexOfSubjectId);
          }
          // The three primitive columns are read without an isNull check, unlike the string
          // columns.
          _tmpTimetable.startTime = _cursor.getLong(_cursorIndexOfStartTime);
          _tmpTimetable.endTime = _cursor.getLong(_cursorIndexOfEndTime);
          _tmpTimetable.dayFlag = _cursor.getInt(_cursorIndexOfDayFlag);
          if (_cursor.isNull(_cursorIndexOfRoom)) {
            _tmpTimetable.room = null;
          } else {
            _tmpTimetable.room = _cursor.getString(_cursorIndexOfRoom);
          }
        } else {
          _tmpTimetable = null;
        }
        // This can be null while the Timetable is set, when the LEFT JOIN found no subject.
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final String _tmpSubjectColorCode;
        if (_cursor.isNull(_cursorIndexOfSubjectColorCode)) {
          _tmpSubjectColorCode = null;
        } else {
          _tmpSubjectColorCode = _cursor.getString(_cursorIndexOfSubjectColorCode);
        }
        // Each cursor row becomes one model in cursor order, which is not defined because the
        // query has no ORDER BY.
        _item = new TimeTableModel(_tmpTimetable,_tmpSubjectName,_tmpSubjectColorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement returns to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TimeTableModel getTimeTableById(final String timeTableId) {
    // Same SELECT and join as getAllTimeTable, filtered by the key.
    final String _sql = "SELECT Timetable.*,subjectName,subjectColorCode FROM Timetable LEFT JOIN Subject ON Subject.subjectId = Timetable.subjectId WHERE Timetable.timeTableId=?";
    // The 1 is the number of bind arguments, and it sizes the pooled statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. In SQL, "= NULL" is never true, so no row matches and the method
    // returns null.
    if (timeTableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeTableId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping below is the same as in getAllTimeTable, applied to a single row.
      final int _cursorIndexOfTimeTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTableId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDayFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dayFlag");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfSubjectColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectColorCode");
      final TimeTableModel _result;
      // Only the first row is read. An unknown id returns null.
      if(_cursor.moveToFirst()) {
        final Timetable _tmpTimetable;
        // The embedded Timetable stays null when all of its columns are null
        if (!(_cursor.isNull(_cursorIndexOfTimeTableId) && _cursor.isNull(_cursorIndexOfSubjectId) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfDayFlag) && _cursor.isNull(_cursorIndexOfRoom))) {
          _tmpTimetable = new Timetable();
          if (_cursor.isNull(_cursorIndexOfTimeTableId)) {
            _tmpTimetable.timeTableId = null;
          } else {
            _tmpTimetable.timeTableId = _cursor.getString(_cursorIndexOfTimeTableId);
          }
          if (_cursor.isNull(_cursorIndexOfSubjectId)) {
            _tmpTimetable.subjectId = null;
          } else {
            _tmpTimetable.subjectId = _cursor.getString(_cursorIndexOfSubjectId);
          }
          _tmpTimetable.startTime = _cursor.getLong(_cursorIndexOfStartTime);
          _tmpTimetable.endTime = _cursor.getLong(_cursorIndexOfEndTime);
          _tmpTimetable.dayFlag = _cursor.getInt(_cursorIndexOfDayFlag);
          if (_cursor.isNull(_cursorIndexOfRoom)) {
            _tmpTimetable.room = null;
          } else {
            _tmpTimetable.room = _cursor.getString(_cursorIndexOfRoom);
          }
        } else {
          _tmpTimetable = null;
        }
        // This can be null while the Timetable is set, when the LEFT JOIN found no subject.
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final String _tmpSubjectColorCode;
        if (_cursor.isNull(_cursorIndexOfSubjectColorCode)) {
          _tmpSubjectColorCode = null;
        } else {
          _tmpSubjectColorCode = _cursor.getString(_cursorIndexOfSubjectColorCode);
        }
        _result = new TimeTableModel(_tmpTimetable,_tmpSubjectName,_tmpSubjectColorCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including the null result, so the pooled statement is always released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getSubjectName(final String subjectId) {
    // For example, a subject used by three entries gives three joined rows, which DISTINCT folds
    // into one. A subject used by no entry gives no row, and the method returns null.
    final String _sql = "select distinct subjectName from Subject inner join Timetable on Timetable.subjectId = Subject.subjectId  where Subject.subjectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. A NULL subjectName also gives null, so a null result does not
      // tell a missing subject from one with no name.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getSubjectColorCode(final String subjectId) {
    // Same query shape and null rules as getSubjectName, but it reads subjectColorCode instead.
    final String _sql = "select distinct subjectColorCode from Subject inner join Timetable on Timetable.subjectId = Subject.subjectId  where Subject.subjectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns map to String, long and int, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    // An empty list means Room needs no type converter instances to build this DAO.
    return Collections.emptyList();
  }
}

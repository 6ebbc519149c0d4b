/*
 * Implements the TimeTableReminderDao interface over a RoomDatabase. It stores TimeTableReminder
 * rows that are deleted one at a time by timeTableReminderId or in bulk by timeTableId. The
 * constructor prepares three reusable statements: an insert-or-replace adapter, a delete-by-id
 * adapter and a shared delete-by-timetable statement. Each write method runs its statement inside
 * its own transaction, while getAllReminderByTT runs a one-shot query and maps every cursor row
 * back into a TimeTableReminder. All four DAO methods first assert they are not inside a
 * suspending transaction.
 */
package com.alvonor.studentcalender.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvonor.studentcalender.model.TimeTableReminder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TimeTableReminderDao_Impl implements TimeTableReminderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TimeTableReminder> __insertionAdapterOfTimeTableReminder;

  private final EntityDeletionOrUpdateAdapter<TimeTableReminder> __deletionAdapterOfTimeTableReminder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTimetable;

  public TimeTableReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a uniqueness conflict, INSERT OR REPLACE overwrites the existing row instead of failing,
    // so insertReminder can also update a stored reminder.
    this.__insertionAdapterOfTimeTableReminder = new EntityInsertionAdapter<TimeTableReminder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TimeTableReminder` (`timeTableReminderId`,`timeTableId`,`reminderTime`,`reminderTitle`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeTableReminder value) {
        // Positions 1 to 4 follow the column order in the INSERT text; null strings go through
        // bindNull because bindString does not take null.
        if (value.timeTableReminderId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.timeTableReminderId);
        }
        if (value.timeTableId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.timeTableId);
        }
        // reminderTime is a primitive long, so it is bound directly with no null branch.
        stmt.bindLong(3, value.reminderTime);
        if (value.reminderTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.reminderTitle);
        }
      }
    };
    // Deletion matches on timeTableReminderId alone, so the other fields of the passed reminder
    // play no part in which row is removed.
    this.__deletionAdapterOfTimeTableReminder = new EntityDeletionOrUpdateAdapter<TimeTableReminder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TimeTableReminder` WHERE `timeTableReminderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeTableReminder value) {
        if (value.timeTableReminderId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.timeTableReminderId);
        }
      }
    };
    // The shared statement is compiled once and reused, so every acquire must be paired with a
    // release before the next caller can get it.
    this.__preparedStmtOfDeleteByTimetable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case table name still matches TimeTableReminder because SQLite table names are
        // case-insensitive.
        final String _query = "DELETE FROM timetablereminder WHERE timeTableId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertReminder(final TimeTableReminder timeTableReminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back.
      __insertionAdapterOfTimeTableReminder.insert(timeTableReminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReminder(final TimeTableReminder timeTableReminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that has no row is not an error in SQL; the statement simply affects zero
      // rows.
      __deletionAdapterOfTimeTableReminder.handle(timeTableReminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTimetable(final String timetableId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTimetable.acquire();
    int _argIndex = 1;
    // A null timetableId binds NULL, and since timeTableId=NULL is never true in SQL, nothing is
    // deleted.
    if (timetableId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timetableId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement goes back to the pool even when
      // executeUpdateDelete throws.
      __preparedStmtOfDeleteByTimetable.release(_stmt);
    }
  }

  @Override
  public List<TimeTableReminder> getAllReminderByTT(final String timetableId) {
    final String _sql = "SELECT * FROM TimeTableReminder WHERE timeTableId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the delete, a null timetableId matches no rows, so the result is an empty list.
    if (timetableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timetableId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the column order of SELECT *
      // does not matter; a missing column throws.
      final int _cursorIndexOfTimeTableReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTableReminderId");
      final int _cursorIndexOfTimeTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTableId");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfReminderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTitle");
      // The list is presized to the cursor's row count to avoid regrowing while rows are added.
      final List<TimeTableReminder> _result = new ArrayList<TimeTableReminder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeTableReminder _item;
        final String _tmpTimeTableReminderId;
        if (_cursor.isNull(_cursorIndexOfTimeTableReminderId)) {
          _tmpTimeTableReminderId = null;
        } else {
          _tmpTimeTableReminderId = _cursor.getString(_cursorIndexOfTimeTableReminderId);
        }
        final String _tmpTimeTableId;
        if (_cursor.isNull(_cursorIndexOfTimeTableId)) {
          _tmpTimeTableId = null;
        } else {
          _tmpTimeTableId = _cursor.getString(_cursorIndexOfTimeTableId);
        }
        final long _tmpReminderTime;
        _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        final String _tmpReminderTitle;
        if (_cursor.isNull(_cursorIndexOfReminderTitle)) {
          _tmpReminderTitle = null;
        } else {
          _tmpReminderTitle = _cursor.getString(_cursorIndexOfReminderTitle);
        }
        _item = new TimeTableReminder(_tmpTimeTableReminderId,_tmpTimeTableId,_tmpReminderTime,_tmpReminderTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: this DAO names no type-converter classes it depends on.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

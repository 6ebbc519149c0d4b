/*
 * Implements EventTypeDao on a Room database. The constructor builds three statement adapters: one
 * for insert-or-replace, one for delete by eventTypeId and one for update by eventTypeId. Each
 * write method runs its adapter inside its own transaction on the shared __db. getAllEventType
 * reads every EventType row through a cursor and builds one EventType per row with the
 * four-argument constructor. All four columns are handled as nullable strings, both when binding
 * and when reading.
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

import com.alvonor.studentcalender.model.EventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventTypeDao_Impl implements EventTypeDao {
  private final RoomDatabase __db;

  // Used only by insertEventType. Because the SQL is INSERT OR REPLACE, a new row that breaks a
  // uniqueness constraint replaces the stored row instead of making the insert fail.
  private final EntityInsertionAdapter<EventType> __insertionAdapterOfEventType;

  // Used only by deleteEventType. Only the passed object's eventTypeId is bound, so its other
  // fields have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<EventType> __deletionAdapterOfEventType;

  // Used only by updateEventType. The row is found by eventTypeId, so an EventType whose id is not
  // stored changes nothing. OR ABORT makes a constraint violation fail the statement.
  private final EntityDeletionOrUpdateAdapter<EventType> __updateAdapterOfEventType;

  public EventTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventType = new EntityInsertionAdapter<EventType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EventType` (`eventTypeId`,`eventTypeName`,`eventTypeColorCode`,`eventTypeIconCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventType value) {
        // Parameter indexes are 1-based and follow the column order of the INSERT list. A null
        // field is bound with bindNull, so the column receives SQL NULL.
        if (value.eventTypeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventTypeId);
        }
        if (value.eventTypeName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.eventTypeName);
        }
        if (value.eventTypeColorCode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.eventTypeColorCode);
        }
        if (value.eventTypeIconCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.eventTypeIconCode);
        }
      }
    };
    this.__deletionAdapterOfEventType = new EntityDeletionOrUpdateAdapter<EventType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EventType` WHERE `eventTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventType value) {
        // With a null eventTypeId the WHERE test becomes `= NULL`, which is never true in SQL, so
        // no row is deleted.
        if (value.eventTypeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventTypeId);
        }
      }
    };
    this.__updateAdapterOfEventType = new EntityDeletionOrUpdateAdapter<EventType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EventType` SET `eventTypeId` = ?,`eventTypeName` = ?,`eventTypeColorCode` = ?,`eventTypeIconCode` = ? WHERE `eventTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventType value) {
        // Indexes 1 to 4 fill the SET list and index 5 fills the WHERE clause, so eventTypeId is
        // bound twice. For example, an EventType with id x rewrites the row whose id is x and
        // keeps that id.
        if (value.eventTypeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventTypeId);
        }
        if (value.eventTypeName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.eventTypeName);
        }
        if (value.eventTypeColorCode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.eventTypeColorCode);
        }
        if (value.eventTypeIconCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.eventTypeIconCode);
        }
        if (value.eventTypeId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.eventTypeId);
        }
      }
    };
  }

  @Override
  public void insertEventType(final EventType eventType) {
    // Room's guard against running this blocking write while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventType.insert(eventType);
      // This is reached only if insert returns normally. If insert throws, endTransaction in
      // finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEventType(final EventType eventType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and that count is discarded here. Deleting an
      // EventType that is not stored therefore passes silently.
      __deletionAdapterOfEventType.handle(eventType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEventType(final EventType eventType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventType.handle(eventType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventType> getAllEventType() {
    final String _sql = "SELECT * FROM EventType";
    // The 0 is the number of bind arguments. acquire hands out a pooled query object, which is why
    // release is called in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied first. null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, so the mapping does not
      // depend on the column order of SELECT *. A missing column throws instead of reading the
      // wrong one.
      final int _cursorIndexOfEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeId");
      final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
      final int _cursorIndexOfEventTypeColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeColorCode");
      final int _cursorIndexOfEventTypeIconCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeIconCode");
      // Sized to the row count. An empty table gives an empty list, never null.
      final List<EventType> _result = new ArrayList<EventType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventType _item;
        final String _tmpEventTypeId;
        if (_cursor.isNull(_cursorIndexOfEventTypeId)) {
          _tmpEventTypeId = null;
        } else {
          _tmpEventTypeId = _cursor.getString(_cursorIndexOfEventTypeId);
        }
        final String _tmpEventTypeName;
        if (_cursor.isNull(_cursorIndexOfEventTypeName)) {
          _tmpEventTypeName = null;
        } else {
          _tmpEventTypeName = _cursor.getString(_cursorIndexOfEventTypeName);
        }
        final String _tmpEventTypeColorCode;
        if (_cursor.isNull(_cursorIndexOfEventTypeColorCode)) {
          _tmpEventTypeColorCode = null;
        } else {
          _tmpEventTypeColorCode = _cursor.getString(_cursorIndexOfEventTypeColorCode);
        }
        final String _tmpEventTypeIconCode;
        if (_cursor.isNull(_cursorIndexOfEventTypeIconCode)) {
          _tmpEventTypeIconCode = null;
        } else {
          _tmpEventTypeIconCode = _cursor.getString(_cursorIndexOfEventTypeIconCode);
        }
        _item = new EventType(_tmpEventTypeId,_tmpEventTypeName,_tmpEventTypeColorCode,_tmpEventTypeIconCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every EventType column is mapped as a plain string and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements EventDao on a RoomDatabase. The constructor builds an insert, a delete and an update
 * adapter for Event, plus two shared UPDATE statements. Each method binds its arguments and runs
 * its SQL, and the write methods wrap that work in a transaction on the same database. Reads
 * acquire a pooled query, walk the cursor into Event objects or a single string, and release both
 * cursor and query in a finally block. Every method blocks and first asserts it is not called
 * inside a suspending transaction.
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

import com.alvonor.studentcalender.model.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // Database that every adapter and statement below is tied to; the write methods begin and end
  // their transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  // Compiled statement that updateSubjectName reuses through acquire and release rather than
  // building new SQL on each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSubjectName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEventTypeName;

  // Each anonymous adapter pairs one SQL string with a bind method, and the bind positions must
  // match the order of the ? marks in that string.
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means inserting an Event whose eventId already exists deletes the old row and
        // writes this one instead of failing.
        return "INSERT OR REPLACE INTO `Event` (`eventId`,`eventName`,`eventStartDateTime`,`eventEndDateTime`,`subjectId`,`eventTypeId`,`eventDescription`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // String fields bind SQL NULL when null; the two long timestamps at positions 3 and 4 are
        // bound directly.
        if (value.eventId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventId);
        }
        if (value.eventName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.eventName);
        }
        stmt.bindLong(3, value.eventStartDateTime);
        stmt.bindLong(4, value.eventEndDateTime);
        if (value.subjectId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subjectId);
        }
        if (value.eventTypeId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.eventTypeId);
        }
        if (value.eventDescription == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.eventDescription);
        }
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on eventId alone, so other fields of the passed Event do not matter;
        // if no row matches, nothing is deleted.
        return "DELETE FROM `Event` WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.eventId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventId);
        }
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw. The WHERE key is
        // bound at position 8.
        return "UPDATE OR ABORT `Event` SET `eventId` = ?,`eventName` = ?,`eventStartDateTime` = ?,`eventEndDateTime` = ?,`subjectId` = ?,`eventTypeId` = ?,`eventDescription` = ? WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.eventId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventId);
        }
        if (value.eventName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.eventName);
        }
        stmt.bindLong(3, value.eventStartDateTime);
        stmt.bindLong(4, value.eventEndDateTime);
        if (value.subjectId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subjectId);
        }
        if (value.eventTypeId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.eventTypeId);
        }
        if (value.eventDescription == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.eventDescription);
        }
        // Position 8 repeats eventId from position 1, so the row is located by the same id it
        // keeps.
        if (value.eventId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.eventId);
        }
      }
    };
    this.__preparedStmtOfUpdateSubjectName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is subjectId and parameter 2 is eventId, following the ? order in the SQL
        // rather than the method's argument order.
        String _query = "UPDATE event SET subjectId=? WHERE eventId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEventTypeName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE event SET eventTypeId=? WHERE eventId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertEvent(final Event event) {
    // Throws if this blocking write is called from inside a suspending transaction on this
    // database.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back. Inside an outer transaction this one nests and commits only with it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvent(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Event and runs the DELETE; the count of removed rows it returns is
      // dropped.
      __deletionAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEvent(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubjectName(final String eventId, final String subjectId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the release in the finally block
    // returns it so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubjectName.acquire();
    int _argIndex = 1;
    // subjectId goes to parameter 1 although it is the second argument; swapping these would write
    // the event id into subjectId.
    if (subjectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subjectId);
    }
    _argIndex = 2;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // Binding happens before the transaction starts; only execution sits inside it.
    __db.beginTransaction();
    try {
      // An unknown eventId changes zero rows and raises no error, because the returned count is
      // ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubjectName.release(_stmt);
    }
  }

  @Override
  public void updateEventTypeName(final String eventId, final String eventTypeId) {
    __db.assertNotSuspendingTransaction();
    // Same order as updateSubjectName: eventTypeId binds to parameter 1 and eventId to parameter
    // 2, and the statement is released after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEventTypeName.acquire();
    int _argIndex = 1;
    if (eventTypeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventTypeId);
    }
    _argIndex = 2;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEventTypeName.release(_stmt);
    }
  }

  @Override
  public List<Event> getAllEvent() {
    final String _sql = "SELECT * FROM Event";
    // Pooled query with zero bind arguments; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading a wrong index.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDateTime");
      final int _cursorIndexOfEventEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEndDateTime");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeId");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDescription");
      // Capacity comes from the row count, so an empty table gives an empty list, never null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        // String columns are checked with isNull so SQL NULL stays null on the Event; the two
        // timestamp columns are read with getLong without a null check.
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.eventStartDateTime = _cursor.getLong(_cursorIndexOfEventStartDateTime);
        _item.eventEndDateTime = _cursor.getLong(_cursorIndexOfEventEndDateTime);
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _item.subjectId = null;
        } else {
          _item.subjectId = _cursor.getString(_cursorIndexOfSubjectId);
        }
        if (_cursor.isNull(_cursorIndexOfEventTypeId)) {
          _item.eventTypeId = null;
        } else {
          _item.eventTypeId = _cursor.getString(_cursorIndexOfEventTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _item.eventDescription = null;
        } else {
          _item.eventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getSubjectName(final String subjectId) {
    // The join with Event means a subject used by no event returns no row. DISTINCT collapses
    // repeats, so a subject shared by three events yields one row instead of three.
    final String _sql = "select distinct subjectName from Subject inner join Event on Event.subjectId = Subject.subjectId  where Subject.subjectId=?";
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
      // Only the first row is read; either no row or a NULL subjectName gives null.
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

  // Returns an empty list because mapping Event here needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

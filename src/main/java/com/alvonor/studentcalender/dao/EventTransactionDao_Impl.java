/*
 * Stores and reads per-occurrence records of calendar events in the EventTransaction table through
 * Room on an SQLite database. Writes go through one insertion adapter and three reusable
 * statements compiled against the shared database, and each write runs inside its own database
 * transaction. Reads bind their arguments into pooled queries, walk the cursor by column name, and
 * build EventTransaction objects or EventModel rows joined with their Event, Subject and EventType
 * data. Several reads group rows by local calendar day or by month and year, working from
 * millisecond timestamps. Callers must not use these methods inside a coroutine-based Room
 * transaction, because each method asserts against that first.
 */
package com.alvonor.studentcalender.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvonor.studentcalender.model.Event;
import com.alvonor.studentcalender.model.EventModel;
import com.alvonor.studentcalender.model.EventTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventTransactionDao_Impl implements EventTransactionDao {
  // The database every statement and query runs against; it also owns the transactions each write
  // opens and closes.
  private final RoomDatabase __db;

  // Turns an EventTransaction into one INSERT OR REPLACE by binding its fields to the statement
  // built in createQuery.
  private final EntityInsertionAdapter<EventTransaction> __insertionAdapterOfEventTransaction;

  // Kept for the object's lifetime, so each updateFlag call reuses one compiled UPDATE instead of
  // preparing it again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFlag;

  // Reused DELETE keyed by start timestamp first and event id second, matching deleteTransaction's
  // parameter order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTransaction;

  // Reused DELETE keyed by event id first and timestamp second, matching
  // deleteAllTransactionByEventWithDate's parameter order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransactionByEventWithDate;

  // Only builds the adapter and the three shared statements; the SQL in each createQuery is
  // compiled when a statement is first acquired.
  public EventTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventTransaction = new EntityInsertionAdapter<EventTransaction>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a primary key or unique constraint is deleted and
        // the new one inserted, so inserting an object again overwrites its earlier row instead of
        // failing.
        return "INSERT OR REPLACE INTO `EventTransaction` (`eventTransactionId`,`eventId`,`recurringType`,`date`,`isChecked`,`separationCount`,`customRepeatType`,`repeatWeekDay`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery: 1 is eventTransactionId and 8
      // is repeatWeekDay. Changing the order in one place means changing it in the other, or
      // values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, EventTransaction value) {
        // String fields can be null and are bound as SQL NULL explicitly, since bindString does
        // not accept a null value.
        if (value.eventTransactionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventTransactionId);
        }
        if (value.eventId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.eventId);
        }
        // Primitive int and long fields have no null form, so they are bound directly. An unset
        // field is stored as 0.
        stmt.bindLong(3, value.recurringType);
        stmt.bindLong(4, value.date);
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The reads below turn
        // any nonzero value back into true.
        _tmp = value.isChecked ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.separationCount);
        stmt.bindLong(7, value.customRepeatType);
        if (value.repeatWeekDay == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.repeatWeekDay);
        }
      }
    };
    // Sets the checked flag of one occurrence. The parameters bind in the order isChecked, then
    // id.
    this.__preparedStmtOfUpdateFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite column names are case-insensitive, so EventTransactionId resolves to the
        // eventTransactionId column. A null id binds NULL, which equals nothing, so the update
        // touches no row.
        final String _query = "UPDATE EventTransaction SET isChecked=? WHERE EventTransactionId=?";
        return _query;
      }
    };
    // Because date is compared with >=, the row at the given timestamp is removed along with every
    // later row of the same event. Earlier rows stay.
    this.__preparedStmtOfDeleteTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EventTransaction WHERE date >=? AND eventId =?";
        return _query;
      }
    };
    // Selects the same rows as the statement above, eventId equal and date at or after the bound
    // value, but with the two placeholders in the opposite order.
    this.__preparedStmtOfDeleteAllTransactionByEventWithDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EventTransaction WHERE eventId=? AND date >=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one occurrence row. If insert throws, setTransactionSuccessful is skipped
  // and endTransaction rolls the write back.
  @Override
  public void insertEventTransaction(final EventTransaction eventTransaction) {
    // Room throws here if the call is made inside a coroutine-based transaction, where a blocking
    // call like this one could deadlock.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all-or-nothing, and endTransaction in finally closes the
    // transaction on both success and failure.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventTransaction.insert(eventTransaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks one occurrence as checked or unchecked. If no row has that id the UPDATE changes nothing
  // and no error is raised.
  @Override
  public void updateFlag(final boolean isChecked, final String eventTransactionId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when it is free, or a new one if another
    // caller holds it. Every acquire must be paired with the release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlag.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isChecked ? 1 : 0;
    // The boolean goes in as 1 or 0, the same encoding the insertion adapter uses for isChecked.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (eventTransactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventTransactionId);
    }
    // The arguments are bound before the transaction starts, so only the execution itself runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it goes back for reuse even when
      // executeUpdateDelete throws.
      __preparedStmtOfUpdateFlag.release(_stmt);
    }
  }

  // Deletes the given event's occurrences from the timestamp onward. A null date binds NULL, date
  // >= NULL is never true, and the call deletes nothing.
  @Override
  public void deleteTransaction(final Long date, final String eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransaction.acquire();
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, date);
    }
    _argIndex = 2;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is dropped, so callers cannot tell whether
      // any row was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTransaction.release(_stmt);
    }
  }

  // Takes the event id first and the cutoff timestamp second, and removes that event's rows at or
  // after the cutoff. A null in either argument matches no row.
  @Override
  public void deleteAllTransactionByEventWithDate(final String eventId, final Long transactionDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransactionByEventWithDate.acquire();
    int _argIndex = 1;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 2;
    if (transactionDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, transactionDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTransactionByEventWithDate.release(_stmt);
    }
  }

  // Loads one occurrence by id, or returns null when no row matches. A null id binds NULL and also
  // yields null.
  @Override
  public EventTransaction getTransaction(final String id) {
    final String _sql = "SELECT * FROM EventTransaction WHERE EventTransactionId=?";
    // Takes a pooled query object sized for one argument. It must be returned with release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as SQLite returns it, without copying it, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name keeps the mapping correct whatever order SELECT * returns. It
      // throws if a column is missing from the table.
      final int _cursorIndexOfEventTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTransactionId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfRecurringType = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfSeparationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "separationCount");
      final int _cursorIndexOfCustomRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "customRepeatType");
      final int _cursorIndexOfRepeatWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatWeekDay");
      final EventTransaction _result;
      // Only the first row is mapped. Any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new EventTransaction();
        if (_cursor.isNull(_cursorIndexOfEventTransactionId)) {
          _result.eventTransactionId = null;
        } else {
          _result.eventTransactionId = _cursor.getString(_cursorIndexOfEventTransactionId);
        }
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _result.eventId = null;
        } else {
          _result.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.recurringType = _cursor.getInt(_cursorIndexOfRecurringType);
        _result.date = _cursor.getLong(_cursorIndexOfDate);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        // Any nonzero stored value reads as true, so a stored 2 also gives isChecked = true.
        _result.isChecked = _tmp != 0;
        _result.separationCount = _cursor.getInt(_cursorIndexOfSeparationCount);
        _result.customRepeatType = _cursor.getInt(_cursorIndexOfCustomRepeatType);
        if (_cursor.isNull(_cursorIndexOfRepeatWeekDay)) {
          _result.repeatWeekDay = null;
        } else {
          _result.repeatWeekDay = _cursor.getString(_cursorIndexOfRepeatWeekDay);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the return path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every occurrence with its event, subject name and event type details. Unchecked rows
  // come first, and within each group rows are ordered by ascending timestamp.
  @Override
  public List<EventModel> getAllTransaction() {
    // Event.* supplies the only eventId column in the result, the Event table's. The LEFT JOINs
    // keep occurrences whose event, subject or type row is absent, and give NULL in those columns.
    // Sorting isChecked ascending puts 0 (unchecked) before 1.
    final String _sql = "SELECT Event.*,eventTransactionId,date,isChecked,subjectName,eventTypeName,eventTypeColorCode,eventTypeIconCode FROM EventTransaction LEFT JOIN Event ON Event.eventId = EventTransaction.eventId LEFT JOIN Subject ON Subject.subjectId = Event.subjectId LEFT JOIN EventType ON EventType.eventTypeId = Event.eventTypeId ORDER BY isChecked ASC,EventTransaction.date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDateTime");
      final int _cursorIndexOfEventEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEndDateTime");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeId");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDescription");
      final int _cursorIndexOfEventTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTransactionId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
      final int _cursorIndexOfEventTypeColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeColorCode");
      final int _cursorIndexOfEventTypeIconCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeIconCode");
      // getCount is used only to size the list up front, so adding rows does not make it grow
      // again.
      final List<EventModel> _result = new ArrayList<EventModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _tmpEvent;
        final boolean _tmp_5;
        // Event is set to null only when all seven Event columns are NULL, which is what a LEFT
        // JOIN yields when no Event row matches.
        _tmp_5 = _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfEventName) && _cursor.isNull(_cursorIndexOfEventStartDateTime) && _cursor.isNull(_cursorIndexOfEventEndDateTime) && _cursor.isNull(_cursorIndexOfSubjectId) && _cursor.isNull(_cursorIndexOfEventTypeId) && _cursor.isNull(_cursorIndexOfEventDescription);
        // If an Event row exists but only its eventId is set, the check fails and an Event is
        // built whose other string fields are null.
        if (_tmp_5) {
          _tmpEvent = null;
        } else {
          _tmpEvent = new Event();
          if (_cursor.isNull(_cursorIndexOfEventId)) {
            _tmpEvent.eventId = null;
          } else {
            _tmpEvent.eventId = _cursor.getString(_cursorIndexOfEventId);
          }
          if (_cursor.isNull(_cursorIndexOfEventName)) {
            _tmpEvent.eventName = null;
          } else {
            _tmpEvent.eventName = _cursor.getString(_cursorIndexOfEventName);
          }
          // These two long columns are read without a null check, so a NULL start or end time
          // comes through as the cursor's value for a null long rather than as null.
          _tmpEvent.eventStartDateTime = _cursor.getLong(_cursorIndexOfEventStartDateTime);
          _tmpEvent.eventEndDateTime = _cursor.getLong(_cursorIndexOfEventEndDateTime);
          if (_cursor.isNull(_cursorIndexOfSubjectId)) {
            _tmpEvent.subjectId = null;
          } else {
            _tmpEvent.subjectId = _cursor.getString(_cursorIndexOfSubjectId);
          }
          if (_cursor.isNull(_cursorIndexOfEventTypeId)) {
            _tmpEvent.eventTypeId = null;
          } else {
            _tmpEvent.eventTypeId = _cursor.getString(_cursorIndexOfEventTypeId);
          }
          if (_cursor.isNull(_cursorIndexOfEventDescription)) {
            _tmpEvent.eventDescription = null;
          } else {
            _tmpEvent.eventDescription = _cursor.getString(_cursorIndexOfEventDescription);
          }
        }
        final EventModel _item;
        _item = new EventModel();
        // The EventModel fields are filled from the EventTransaction, Subject and EventType
        // columns named in the SELECT list.
        if (_cursor.isNull(_cursorIndexOfEventTransactionId)) {
          _item.eventTransactionId = null;
        } else {
          _item.eventTransactionId = _cursor.getString(_cursorIndexOfEventTransactionId);
        }
        // date is read as a primitive long, so this field has no null form either.
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        final boolean _tmpFlag;
        // As in getTransaction, any nonzero stored flag means checked.
        _tmpFlag = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
        _item.setChecked(_tmpFlag);
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _item.subjectName = null;
        } else {
          _item.subjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        if (_cursor.isNull(_cursorIndexOfEventTypeName)) {
          _item.eventTypeName = null;
        } else {
          _item.eventTypeName = _cursor.getString(_cursorIndexOfEventTypeName);
        }
        if (_cursor.isNull(_cursorIndexOfEventTypeColorCode)) {
          _item.eventTypeColorCode = null;
        } else {
          _item.eventTypeColorCode = _cursor.getString(_cursorIndexOfEventTypeColorCode);
        }
        if (_cursor.isNull(_cursorIndexOfEventTypeIconCode)) {
          _item.eventTypeIconCode = null;
        } else {
          _item.eventTypeIconCode = _cursor.getString(_cursorIndexOfEventTypeIconCode);
        }
        // The event may be null here, for an occurrence with no matching Event row, so readers of
        // EventModel must handle a missing event.
        _item.setEvent(_tmpEvent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the occurrences whose timestamp falls on the same local calendar day as the given
  // millisecond time, in SQLite's row order, since there is no ORDER BY.
  @Override
  public List<EventModel> getSelectedEvent(final long date) {
    // Both sides are cut to local dates. Millisecond values are divided by 1000 to get the seconds
    // 'unixepoch' expects, and integer division drops the remainder. With a zero UTC offset,
    // 86_399_999 ms becomes 86_399 s, the last second of epoch day 0, while 86_400_000 ms becomes
    // 86_400 s and falls on day 1.
    final String _sql = "SELECT Event.*,eventTransactionId,date,isChecked,subjectName,eventTypeName,eventTypeColorCode,eventTypeIconCode FROM EventTransaction LEFT JOIN Event ON Event.eventId = EventTransaction.eventId LEFT JOIN Subject ON Subject.subjectId = Event.subjectId LEFT JOIN EventType ON EventType.eventTypeId = Event.eventTypeId WHERE date(date/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is a primitive long, so it is bound without a null branch.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDateTime");
      final int _cursorIndexOfEventEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEndDateTime");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeId");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDescription");
      final int _cursorIndexOfEventTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTransactionId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
      final int _cursorIndexOfEventTypeColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeColorCode");
      final int _cursorIndexOfEventTypeIconCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeIconCode");
      final List<EventModel> _result = new ArrayList<EventModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _tmpEvent;
        final boolean _tmp_5;
        // Same all-columns-NULL test as in getAllTransaction: a day's occurrence with no matching
        // Event row gets a null event.
        _tmp_5 = _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfEventName) && _cursor.isNull(_cursorIndexOfEventStartDateTime) && _cursor.isNull(_cursorIndexOfEventEndDateTime) && _cursor.isNull(_cursorIndexOfSubjectId) && _cursor.isNull(_cursorIndexOfEventTypeId) && _cursor.isNull(_cursorIndexOfEventDescription);
        if (_tmp_5) {
          _tmpEvent = null;
        } else {
          _tmpEvent = new Event();
          if (_cursor.isNull(_cursorIndexOfEventId)) {
            _tmpEvent.eventId = null;
          } else {
            _tmpEvent.eventId = _cursor.getString(_cursorIndexOfEventId);
          }
          if (_cursor.isNull(_cursorIndexOfEventName)) {
            _tmpEvent.eventName = null;
          } else {
            _tmpEvent.eventName = _cursor.getString(_cursorIndexOfEventName);
          }
          _tmpEvent.eventStartDateTime = _cursor.getLong(_cursorIndexOfEventStartDateTime);
          _tmpEvent.eventEndDateTime = _cursor.getLong(_cursorIndexOfEventEndDateTime);
          if (_cursor.isNull(_cursorIndexOfSubjectId)) {
            _tmpEvent.subjectId = null;
          } else {
            _tmpEvent.subjectId = _cursor.getString(_cursorIndexOfSubjectId);
          }
          if (_cursor.isNull(_cursorIndexOfEventTypeId)) {
            _tmpEvent.eventTypeId = null;
          } else {
            _tmpEvent.eventTypeId = _cursor.getString(_cursorIndexOfEventTypeId);
          }
          if (_cursor.isNull(_cursorIndexOfEventDescription)) {
            _tmpEvent.eventDescription = null;
          } else {
            _tmpEvent.eventDescription = _cursor.getString(_cursorIndexOfEventDescription);
          }
        }
        final EventModel _item;
        _item = new EventModel();
        if (_cursor.isNull(_cursorIndexOfEventTransactionId)) {
          _item.eventTransactionId = null;
        } else {
          _item.eventTransactionId = _cursor.getString(_cursorIndexOfEventTransactionId);
        }
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        final boolean _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
        _item.setChecked(_tmpFlag);
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _item.subjectName = null;
        } else {
          _item.subjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        if (_cursor.isNull(_cursorIndexOfEventTypeName)) {
          _item.eventTypeName = null;
        } else {
          _item.eventTypeName = _cursor.getString(_cursorIndexOfEventTypeName);
        }
        if (_cursor.isNull(_cursorIndexOfEventTypeColorCode)) {
          _item.eventTypeColorCode = null;
        } else {
          _item.eventTypeColorCode = _cursor.getString(_cursorIndexOfEventTypeColorCode);
        }
        if (_cursor.isNull(_cursorIndexOfEventTypeIconCode)) {
          _item.eventTypeIconCode = null;
        } else {
          _item.eventTypeIconCode = _cursor.getString(_cursorIndexOfEventTypeIconCode);
        }
        // As above, the attached event can be null.
        _item.setEvent(_tmpEvent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every occurrence, checked or not, in the same local month and year as the given
  // millisecond time. There is no ORDER BY, so row order is whatever SQLite returns.
  @Override
  public List<EventModel> getPendingEvent(final long date) {
    // strftime('%m-%Y') turns each local date into a month-year string, so rows match only when
    // both month and year match. Comparing the month alone would also group the same month of
    // different years.
    final String _sql = "SELECT Event.*,eventTransactionId,date,isChecked,subjectName,eventTypeName,eventTypeColorCode,eventTypeIconCode FROM EventTransaction LEFT JOIN Event ON Event.eventId = EventTransaction.eventId LEFT JOIN Subject ON Subject.subjectId = Event.subjectId LEFT JOIN EventType ON EventType.eventTypeId = Event.eventTypeId WHERE strftime('%m-%Y',date(date/1000,'unixepoch','localtime')) = strftime('%m-%Y',date(?/1000,'unixepoch','localtime'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDateTime");
      final int _cursorIndexOfEventEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEndDateTime");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeId");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDescription");
      final int _cursorIndexOfEventTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTransactionId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
      final int _cursorIndexOfEventTypeColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeColorCode");
      final int _cursorIndexOfEventTypeIconCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeIconCode");
      final List<EventModel> _result = new ArrayList<EventModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _tmpEvent;
        final boolean _tmp_5;
        // Row mapping matches the other joined reads: an all-NULL Event part becomes a null event.
        _tmp_5 = _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfEventName) && _cursor.isNull(_cursorIndexOfEventStartDateTime) && _cursor.isNull(_cursorIndexOfEventEndDateTime) && _cursor.isNull(_cursorIndexOfSubjectId) && _cursor.isNull(_cursorIndexOfEventTypeId) && _cursor.isNull(_cursorIndexOfEventDescription);
        if (_tmp_5) {
          _tmpEvent = null;
        } else {
          _tmpEvent = new Event();
          if (_cursor.isNull(_cursorIndexOfEventId)) {
            _tmpEvent.eventId = null;
          } else {
            _tmpEvent.eventId = _cursor.getString(_cursorIndexOfEventId);
          }
          if (_cursor.isNull(_cursorIndexOfEventName)) {
            _tmpEvent.eventName = null;
          } else {
            _tmpEvent.eventName = _cursor.getString(_cursorIndexOfEventName);
          }
          _tmpEvent.eventStartDateTime = _cursor.getLong(_cursorIndexOfEventStartDateTime);
          _tmpEvent.eventEndDateTime = _cursor.getLong(_cursorIndexOfEventEndDateTime);
          if (_cursor.isNull(_cursorIndexOfSubjectId)) {
            _tmpEvent.subjectId = null;
          } else {
            _tmpEvent.subjectId = _cursor.getString(_cursorIndexOfSubjectId);
          }
          if (_cursor.isNull(_cursorIndexOfEventTypeId)) {
            _tmpEvent.eventTypeId = null;
          } else {
            _tmpEvent.eventTypeId = _cursor.getString(_cursorIndexOfEventTypeId);
          }
          if (_cursor.isNull(_cursorIndexOfEventDescription)) {
            _tmpEvent.eventDescription = null;
          } else {
            _tmpEvent.eventDescription = _cursor.getString(_cursorIndexOfEventDescription);
          }
        }
        final EventModel _item;
        _item = new EventModel();
        if (_cursor.isNull(_cursorIndexOfEventTransactionId)) {
          _item.eventTransactionId = null;
        } else {
          _item.eventTransactionId = _cursor.getString(_cursorIndexOfEventTransactionId);
        }
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        final boolean _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
        _item.setChecked(_tmpFlag);
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _item.subjectName = null;
        } else {
          _item.subjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        if (_cursor.isNull(_cursorIndexOfEventTypeName)) {
          _item.eventTypeName = null;
        } else {
          _item.eventTypeName = _cursor.getString(_cursorIndexOfEventTypeName);
        }
        if (_cursor.isNull(_cursorIndexOfEventTypeColorCode)) {
          _item.eventTypeColorCode = null;
        } else {
          _item.eventTypeColorCode = _cursor.getString(_cursorIndexOfEventTypeColorCode);
        }
        if (_cursor.isNull(_cursorIndexOfEventTypeIconCode)) {
          _item.eventTypeIconCode = null;
        } else {
          _item.eventTypeIconCode = _cursor.getString(_cursorIndexOfEventTypeIconCode);
        }
        // The finished model carries either a full Event or null, depending on the check above.
        _item.setEvent(_tmpEvent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the raw millisecond timestamps of all occurrences in the same local month and year as
  // the argument, with duplicates kept, one element per row.
  @Override
  public List<Long> getAllDate(final long date) {
    // Uses the same month-year match as getPendingEvent, so the two methods cover the same set of
    // rows.
    final String _sql = "SELECT date from EventTransaction where strftime('%m-%Y',date(date/1000,'unixepoch','localtime')) = strftime('%m-%Y',date(?/1000,'unixepoch','localtime'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // The query selects one column, so index 0 is the date. A NULL there becomes a null
        // element, not 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the unchecked occurrences in the argument's local month and year. Only rows whose
  // isChecked is stored as exactly 0 are counted.
  @Override
  public int getPendingEventCount(final long date) {
    // Unlike getPendingEvent, this query adds isChecked = 0, so it counts only the unchecked
    // subset of the rows that method returns.
    final String _sql = "SELECT COUNT(*) from EventTransaction where strftime('%m-%Y',date(date/1000,'unixepoch','localtime')) = strftime('%m-%Y',date(?/1000,'unixepoch','localtime')) AND isChecked = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns exactly one row, so the 0 fallback only runs if the cursor
      // unexpectedly comes back empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many occurrence rows reference the given event id, read from the single row COUNT
  // produces.
  @Override
  public int getTotalTransaction(final String eventId) {
    // COUNT(eventTransactionId) skips rows whose eventTransactionId is NULL, so it can be lower
    // than a COUNT(*) over the same rows. A null eventId binds NULL, and eventId = NULL matches
    // nothing, so the result is 0.
    final String _sql = "SELECT COUNT(eventTransactionId) FROM EventTransaction WHERE eventId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The one aggregate row is read as an int. An empty match gives a count of 0 here, not a
      // missing row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every occurrence row in the table, with no date, flag or event filter.
  @Override
  public int getTotalEvent() {
    // COUNT(*) counts rows regardless of NULLs in any column, unlike the COUNT(eventTransactionId)
    // in getTotalTransaction.
    final String _sql = "SELECT COUNT(*) FROM EventTransaction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Booleans are converted to 1 and 0 inline in the binding and mapping code above, so no
  // converter classes are needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

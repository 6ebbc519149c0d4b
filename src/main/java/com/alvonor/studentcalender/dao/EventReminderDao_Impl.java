/*
 * Implements EventReminderDao on a RoomDatabase for reminders that point at an event transaction
 * by id. Inserts and deletes go through entity adapters, and deleteByTransaction goes through a
 * shared compiled statement. Each write runs inside a transaction that rolls back if the statement
 * throws. getAllReminderByEventTransaction maps EventReminder rows by column name, while
 * getAllReminder reads a UNION ALL of event and timetable reminders by column position into
 * AlarmModel objects. Every cursor and pooled query is released in a finally block.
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

import com.alvonor.studentcalender.dailyAlarm.AlarmModel;
import com.alvonor.studentcalender.model.EventReminder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventReminderDao_Impl implements EventReminderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventReminder> __insertionAdapterOfEventReminder;

  private final EntityDeletionOrUpdateAdapter<EventReminder> __deletionAdapterOfEventReminder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTransaction;

  public EventReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventReminder = new EntityInsertionAdapter<EventReminder>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites an existing reminder with the same eventReminderId.
        // eventReminderDateTime is a long bound at position 2 with no null check.
        return "INSERT OR REPLACE INTO `EventReminder` (`eventReminderId`,`eventReminderDateTime`,`eventTransactionId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventReminder value) {
        if (value.eventReminderId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventReminderId);
        }
        stmt.bindLong(2, value.eventReminderDateTime);
        if (value.eventTransactionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.eventTransactionId);
        }
      }
    };
    this.__deletionAdapterOfEventReminder = new EntityDeletionOrUpdateAdapter<EventReminder>(__db) {
      @Override
      public String createQuery() {
        // Only eventReminderId locates the row to delete; the time and transaction id are ignored.
        return "DELETE FROM `EventReminder` WHERE `eventReminderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventReminder value) {
        if (value.eventReminderId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventReminderId);
        }
      }
    };
    this.__preparedStmtOfDeleteByTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every reminder of one transaction at once; a transaction with no reminders
        // changes nothing and raises no error.
        String _query = "DELETE FROM EventReminder WHERE eventTransactionId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertReminder(final EventReminder eventReminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventReminder.insert(eventReminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReminder(final EventReminder eventReminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventReminder.handle(eventReminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTransaction(final String transactionId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back through release after the transaction ends, which the
    // finally block ensures even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTransaction.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL. Because eventTransactionId=NULL is never true in SQL, nothing is
    // then deleted.
    if (transactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTransaction.release(_stmt);
    }
  }

  @Override
  public List<EventReminder> getAllReminderByEventTransaction(final String transactionId) {
    final String _sql = "SELECT * FROM EventReminder WHERE eventTransactionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the result is an empty list.
    if (transactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once; a missing column throws rather than mapping the wrong
      // field.
      final int _cursorIndexOfEventReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventReminderId");
      final int _cursorIndexOfEventReminderDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventReminderDateTime");
      final int _cursorIndexOfEventTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTransactionId");
      // Sized by the row count; no matching rows gives an empty list.
      final List<EventReminder> _result = new ArrayList<EventReminder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventReminder _item;
        _item = new EventReminder();
        if (_cursor.isNull(_cursorIndexOfEventReminderId)) {
          _item.eventReminderId = null;
        } else {
          _item.eventReminderId = _cursor.getString(_cursorIndexOfEventReminderId);
        }
        _item.eventReminderDateTime = _cursor.getLong(_cursorIndexOfEventReminderDateTime);
        if (_cursor.isNull(_cursorIndexOfEventTransactionId)) {
          _item.eventTransactionId = null;
        } else {
          _item.eventTransactionId = _cursor.getString(_cursorIndexOfEventTransactionId);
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
  public List<AlarmModel> getAllReminder() {
    // Column names come from the aliases in the first SELECT, and the second SELECT only lines up
    // by position. For example, TimeTableReminder.reminderTime lands in column 1 (millie) and
    // Timetable.EndTime lands in column 3 (endMillie). The LEFT JOINs keep a reminder even when
    // its transaction, event or subject row is absent, and title is then NULL.
    final String _sql = "select Event.eventName title,EventReminder.eventReminderDateTime millie,EventTransaction.date modelMillie,0 as endMillie,Eventtransaction.eventTransactionId,1 as type from EventReminder\n"
            + "LEFT JOIN EventTransaction on EventTransaction.eventTransactionId = EventReminder.eventTransactionId\n"
            + "LEFT JOIN Event on Event.eventId = EventTransaction.eventId\n"
            + "\n"
            + "UNION ALL\n"
            + "\n"
            + "SELECT Subject.subjectName,TimeTableReminder.reminderTime,Timetable.startTime,Timetable.EndTime,Timetable.timeTableId,2 as type from TimeTableReminder\n"
            + "left join Timetable on TimeTableReminder.timeTableId = Timetable.timeTableId\n"
            + "left join Subject on Subject.subjectId = Timetable.subjectId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by index, matching the union's fixed column order; index 4, the
      // transaction or timetable id, is not read.
      final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmModel _item;
        final String _tmpTitle;
        if (_cursor.isNull(0)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(0);
        }
        final long _tmpMillie;
        _tmpMillie = _cursor.getLong(1);
        final long _tmpModelMillie;
        _tmpModelMillie = _cursor.getLong(2);
        final long _tmpEndMillie;
        // Event rows carry the literal 0 here from the query, while timetable rows carry
        // Timetable.EndTime.
        _tmpEndMillie = _cursor.getLong(3);
        final int _tmpType;
        // Type is the literal from the query, 1 for event reminders and 2 for timetable reminders.
        _tmpType = _cursor.getInt(5);
        // The constructor takes title, reminder time, end time, then model time, so the values
        // from columns 3 and 2 go in swapped order relative to the cursor.
        _item = new AlarmModel(_tmpTitle,_tmpMillie,_tmpEndMillie,_tmpModelMillie,null,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because these mappings need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

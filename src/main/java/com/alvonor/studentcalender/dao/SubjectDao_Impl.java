/*
 * Implements SubjectDao over Room. The constructor builds one insert, one delete and one update
 * statement adapter on the given database, and each write method runs its adapter inside its own
 * transaction. Read methods acquire a pooled RoomSQLiteQuery, run it through DBUtil.query and map
 * the cursor, then close the cursor and release the statement in finally. Every method first
 * asserts that it is not called from inside a suspending transaction.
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

import com.alvonor.studentcalender.model.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDao_Impl implements SubjectDao {
  // Shared by all adapters and methods, so writes and reads through this instance all go to this
  // one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Subject> __insertionAdapterOfSubject;

  private final EntityDeletionOrUpdateAdapter<Subject> __deletionAdapterOfSubject;

  private final EntityDeletionOrUpdateAdapter<Subject> __updateAdapterOfSubject;

  public SubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A conflicting key replaces the existing subject instead of failing.
    this.__insertionAdapterOfSubject = new EntityInsertionAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Subject` (`subjectId`,`subjectName`,`subjectColorCode`,`teachersName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subject value) {
        // Null fields are bound with bindNull instead of bindString, and positions 1 to 4 follow
        // the INSERT's column list in order.
        if (value.subjectId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.subjectId);
        }
        if (value.subjectName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subjectName);
        }
        if (value.subjectColorCode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subjectColorCode);
        }
        if (value.teachersName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.teachersName);
        }
      }
    };
    // Deletion matches on subjectId alone. Rows of other tables that name the subject are kept.
    this.__deletionAdapterOfSubject = new EntityDeletionOrUpdateAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Subject` WHERE `subjectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subject value) {
        // Only the key is bound, so the other fields of the given subject play no part in which
        // row is deleted.
        if (value.subjectId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.subjectId);
        }
      }
    };
    this.__updateAdapterOfSubject = new EntityDeletionOrUpdateAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        // The WHERE subjectId is bound to the same value as the SET subjectId, so an update cannot
        // move a subject to a new id. An unknown id updates nothing.
        return "UPDATE OR ABORT `Subject` SET `subjectId` = ?,`subjectName` = ?,`subjectColorCode` = ?,`teachersName` = ? WHERE `subjectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subject value) {
        if (value.subjectId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.subjectId);
        }
        if (value.subjectName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subjectName);
        }
        if (value.subjectColorCode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subjectColorCode);
        }
        if (value.teachersName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.teachersName);
        }
        // Position 5 fills the WHERE clause, not a column.
        if (value.subjectId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subjectId);
        }
      }
    };
  }

  @Override
  public void insertSubject(final Subject subject) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write all-or-nothing. If insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubject.insert(subject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubject(final Subject subject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that number is dropped here, so deleting an
      // unknown subject passes silently.
      __deletionAdapterOfSubject.handle(subject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubject(final Subject subject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated row count from handle is dropped as well, so callers cannot tell whether any
      // row changed.
      __updateAdapterOfSubject.handle(subject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Subject> getAllSubjects() {
    // No ORDER BY, so the list order is not defined.
    final String _sql = "SELECT * FROM Subject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query, and getColumnIndexOrThrow throws if a column
      // is absent instead of reading the wrong one.
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfSubjectColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectColorCode");
      final int _cursorIndexOfTeachersName = CursorUtil.getColumnIndexOrThrow(_cursor, "teachersName");
      // The list is presized with the row count. An empty table gives an empty list, never null.
      final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subject _item;
        final String _tmpSubjectId;
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _tmpSubjectId = null;
        } else {
          _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
        }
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
        final String _tmpTeachersName;
        if (_cursor.isNull(_cursorIndexOfTeachersName)) {
          _tmpTeachersName = null;
        } else {
          _tmpTeachersName = _cursor.getString(_cursorIndexOfTeachersName);
        }
        // Values go to the four-argument constructor in this order: id, name, colour code, teacher
        // name.
        _item = new Subject(_tmpSubjectId,_tmpSubjectName,_tmpSubjectColorCode,_tmpTeachersName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement goes back to the
      // RoomSQLiteQuery pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalSubject() {
    final String _sql = "SELECT COUNT(*) FROM Subject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so the 0 fallback covers only a cursor with no rows. An empty
      // table gives 0 through getInt.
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

  // Every column maps to String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

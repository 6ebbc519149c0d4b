/*
 * Implements MarkDao on a Room database. Three statement adapters built in the constructor serve
 * the insert, delete and update methods, and each of those methods runs inside its own
 * transaction. Each of the five query methods acquires a pooled RoomSQLiteQuery, binds the subject
 * id when it takes one, reads a cursor, and releases both in finally. getAllMark turns each joined
 * row into a SubjectWithMarks that holds a Mark plus the subject's name and colour code. The
 * single-value queries read only the first column of the first row.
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

import com.alvonor.studentcalender.model.Mark;
import com.alvonor.studentcalender.model.SubjectWithMarks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkDao_Impl implements MarkDao {
  private final RoomDatabase __db;

  // Used only by insertMark. Because of INSERT OR REPLACE, a Mark that conflicts with a stored row
  // on a unique constraint overwrites that row.
  private final EntityInsertionAdapter<Mark> __insertionAdapterOfMark;

  private final EntityDeletionOrUpdateAdapter<Mark> __deletionAdapterOfMark;

  // Used only by updateMark. The row is matched on markId, so a Mark whose id is not stored
  // updates nothing.
  private final EntityDeletionOrUpdateAdapter<Mark> __updateAdapterOfMark;

  public MarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMark = new EntityInsertionAdapter<Mark>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Mark` (`markId`,`subjectId`,`mark`,`weight`,`title`,`description`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mark value) {
        if (value.markId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.markId);
        }
        if (value.subjectId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subjectId);
        }
        // mark and weight are bound without a null check, so they are always stored as numbers,
        // never as NULL.
        stmt.bindDouble(3, value.mark);
        stmt.bindDouble(4, value.weight);
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
      }
    };
    this.__deletionAdapterOfMark = new EntityDeletionOrUpdateAdapter<Mark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Mark` WHERE `markId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mark value) {
        // A null markId makes the WHERE test `= NULL`, which matches no row, so nothing is
        // deleted.
        if (value.markId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.markId);
        }
      }
    };
    this.__updateAdapterOfMark = new EntityDeletionOrUpdateAdapter<Mark>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Mark` SET `markId` = ?,`subjectId` = ?,`mark` = ?,`weight` = ?,`title` = ?,`description` = ? WHERE `markId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mark value) {
        // Indexes 1 to 6 fill the SET list and index 7 fills the WHERE clause, so markId is bound
        // twice and the matched row keeps its id.
        if (value.markId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.markId);
        }
        if (value.subjectId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subjectId);
        }
        stmt.bindDouble(3, value.mark);
        stmt.bindDouble(4, value.weight);
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        if (value.markId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.markId);
        }
      }
    };
  }

  @Override
  public void insertMark(final Mark mark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The write commits only if insert returns normally. Otherwise endTransaction in finally
      // rolls it back.
      __insertionAdapterOfMark.insert(mark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMark(final Mark mark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a Mark that is not stored is
      // not reported.
      __deletionAdapterOfMark.handle(mark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMark(final Mark mark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMark.handle(mark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubjectWithMarks> getAllMark() {
    // GROUP BY Mark.markId collapses to one row per mark any duplicates the join could produce.
    // ORDER BY sorts by subject name descending, and because SQLite sorts NULL lowest, marks
    // without a matching subject come last.
    final String _sql = "SELECT Mark.*,subjectName,subjectColorCode FROM Mark LEFT JOIN Subject ON Subject.subjectId = Mark.subjectId GROUP by Mark.markId ORDER BY Subject.subjectName DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // subjectId resolves to the Mark column, because Mark.* is the only part of the select list
      // that supplies it.
      final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfSubjectColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectColorCode");
      final List<SubjectWithMarks> _result = new ArrayList<SubjectWithMarks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubjectWithMarks _item;
        // A single non-null column among the six is enough to build a Mark; for example, a row
        // with only markId set still produces a Mark, with null title and description.
        final Mark _tmpMark;
        // The embedded Mark stays null when all of its columns are null
        if (!(_cursor.isNull(_cursorIndexOfMarkId) && _cursor.isNull(_cursorIndexOfSubjectId) && _cursor.isNull(_cursorIndexOfMark) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription))) {
          final String _tmpMarkId;
          if (_cursor.isNull(_cursorIndexOfMarkId)) {
            _tmpMarkId = null;
          } else {
            _tmpMarkId = _cursor.getString(_cursorIndexOfMarkId);
          }
          final String _tmpSubjectId;
          if (_cursor.isNull(_cursorIndexOfSubjectId)) {
            _tmpSubjectId = null;
          } else {
            _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
          }
          // Read with no isNull check, unlike the string columns, because the values go straight
          // into double locals.
          final double _tmpMark1;
          _tmpMark1 = _cursor.getDouble(_cursorIndexOfMark);
          final double _tmpWeight;
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpMark = new Mark();
          _tmpMark.markId = _tmpMarkId;
          _tmpMark.subjectId = _tmpSubjectId;
          _tmpMark.mark = _tmpMark1;
          _tmpMark.weight = _tmpWeight;
          _tmpMark.title = _tmpTitle;
          _tmpMark.description = _tmpDescription;
        } else {
          _tmpMark = null;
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
        // The subject name and colour are read independently of the Mark check. They can be null
        // next to a non-null Mark when the LEFT JOIN found no subject.
        _item = new SubjectWithMarks(_tmpMark,_tmpSubjectName,_tmpSubjectColorCode);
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
    // The inner join yields a name only when the subject has at least one Mark, so a subject with
    // no marks, or an unknown id, returns null. DISTINCT reduces the name repeated once per mark
    // to one row; for example, three marks of one subject give one row instead of three.
    final String _sql = "select distinct subjectName from Subject inner join Mark on Mark.subjectId = Subject.subjectId  where Subject.subjectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subjectId is bound as NULL, and `= NULL` matches nothing, so the method then returns
    // null.
    if (subjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row's first column is used. Zero rows gives null.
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
    // Same shape as getSubjectName, but returns subjectColorCode: it is null when the subject has
    // no marks or is not stored.
    final String _sql = "select distinct subjectColorCode from Subject inner join Mark on Mark.subjectId = Subject.subjectId  where Subject.subjectId=?";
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

  @Override
  public double getSumOfMark(final String subjectId) {
    // For example, marks 2.0 and 3.5 give 5.5. An aggregate without GROUP BY always returns
    // exactly one row, so for a subject with no marks moveToFirst still succeeds and that row
    // holds SQL NULL.
    final String _sql = "SELECT SUM(mark) FROM Mark WHERE subjectId=?";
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
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getAvgOfMark(final String subjectId) {
    // AVG divides the sum by the number of non-NULL marks; for example, marks 4, 5 and 6 give 5.0.
    // weight is not used here, so every mark counts equally.
    final String _sql = "SELECT AVG(mark) FROM Mark WHERE subjectId=?";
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
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every Mark and joined subject column maps to a string or a double and needs no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

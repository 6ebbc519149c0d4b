/*
 * Room's database class: it creates and checks the schema, tracks table changes, clears data and
 * hands out DAOs, all around one open helper. createOpenHelper builds a RoomOpenHelper, and the
 * SQLite helper calls back into its delegate when the file is created, opened or migrated. The
 * identity hash appears twice, in the master-table insert and in the RoomOpenHelper constructor,
 * and the two must match each other or opening fails. onOpen stores the live connection in
 * mDatabase and starts change tracking before any user callback runs. The DAO accessors use the
 * database object as a shared lock and build each implementation at most once.
 */
package com.alvonor.studentcalender.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alvonor.studentcalender.dao.EventDao;
import com.alvonor.studentcalender.dao.EventDao_Impl;
import com.alvonor.studentcalender.dao.EventReminderDao;
import com.alvonor.studentcalender.dao.EventReminderDao_Impl;
import com.alvonor.studentcalender.dao.EventTransactionDao;
import com.alvonor.studentcalender.dao.EventTransactionDao_Impl;
import com.alvonor.studentcalender.dao.EventTypeDao;
import com.alvonor.studentcalender.dao.EventTypeDao_Impl;
import com.alvonor.studentcalender.dao.MarkDao;
import com.alvonor.studentcalender.dao.MarkDao_Impl;
import com.alvonor.studentcalender.dao.SubjectDao;
import com.alvonor.studentcalender.dao.SubjectDao_Impl;
import com.alvonor.studentcalender.dao.TimeTableDao;
import com.alvonor.studentcalender.dao.TimeTableDao_Impl;
import com.alvonor.studentcalender.dao.TimeTableReminderDao;
import com.alvonor.studentcalender.dao.TimeTableReminderDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of StudentCalenderDatabase: schema version 6 with eight tables. The open
 * helper creates the tables on first open, checks them against the expected schema on every open,
 * and each DAO is created on first use and then reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentCalenderDatabase_Impl extends StudentCalenderDatabase {
  // Each cached DAO field stays null until its accessor first runs. Volatile lets the accessor's
  // unlocked null check see an instance that was fully built under the lock.
  private volatile SubjectDao _subjectDao;

  private volatile TimeTableDao _timeTableDao;

  private volatile EventTypeDao _eventTypeDao;

  private volatile EventDao _eventDao;

  private volatile EventReminderDao _eventReminderDao;

  private volatile MarkDao _markDao;

  private volatile TimeTableReminderDao _timeTableReminderDao;

  private volatile EventTransactionDao _eventTransactionDao;

  // Builds the open-helper callback and passes it to the factory from the configuration. The
  // returned helper opens the file only on its first read or write, and only then do the delegate
  // methods below run.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 6 is the schema version. An older file is upgraded through migrations to 6; if Room
    // falls back to destroying the data, it calls dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs for a new file or after destructive fallback. EventReminder references
        // EventTransaction before that table is created. SQLite allows this because foreign-key
        // targets are resolved when rows are written, not when the table is declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Subject` (`subjectId` TEXT NOT NULL, `subjectName` TEXT, `subjectColorCode` TEXT, `teachersName` TEXT, PRIMARY KEY(`subjectId`))");
        // A Timetable row whose subjectId is NULL is not checked against Subject, because SQL
        // foreign keys skip NULL values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Timetable` (`timeTableId` TEXT NOT NULL, `subjectId` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `dayFlag` INTEGER NOT NULL, `room` TEXT, PRIMARY KEY(`timeTableId`), FOREIGN KEY(`subjectId`) REFERENCES `Subject`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventType` (`eventTypeId` TEXT NOT NULL, `eventTypeName` TEXT, `eventTypeColorCode` TEXT, `eventTypeIconCode` TEXT, PRIMARY KEY(`eventTypeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventReminder` (`eventReminderId` TEXT NOT NULL, `eventReminderDateTime` INTEGER NOT NULL, `eventTransactionId` TEXT, PRIMARY KEY(`eventReminderId`), FOREIGN KEY(`eventTransactionId`) REFERENCES `EventTransaction`(`eventTransactionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Event declares no foreign keys, so SQLite does not check its subjectId and eventTypeId
        // against Subject or EventType.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`eventId` TEXT NOT NULL, `eventName` TEXT, `eventStartDateTime` INTEGER NOT NULL, `eventEndDateTime` INTEGER NOT NULL, `subjectId` TEXT, `eventTypeId` TEXT, `eventDescription` TEXT, PRIMARY KEY(`eventId`))");
        // Mark has no foreign key either, so its subjectId is a plain column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Mark` (`markId` TEXT NOT NULL, `subjectId` TEXT, `mark` REAL NOT NULL, `weight` REAL NOT NULL, `title` TEXT, `description` TEXT, PRIMARY KEY(`markId`))");
        // Together with the EventReminder key above, this forms a chain. Deleting an Event removes
        // its EventTransaction rows, and that in turn removes their EventReminder rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventTransaction` (`eventTransactionId` TEXT NOT NULL, `eventId` TEXT, `recurringType` INTEGER NOT NULL, `date` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `separationCount` INTEGER NOT NULL, `customRepeatType` INTEGER NOT NULL, `repeatWeekDay` TEXT, PRIMARY KEY(`eventTransactionId`), FOREIGN KEY(`eventId`) REFERENCES `Event`(`eventId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TimeTableReminder` (`timeTableReminderId` TEXT NOT NULL, `timeTableId` TEXT, `reminderTime` INTEGER NOT NULL, `reminderTitle` TEXT, PRIMARY KEY(`timeTableReminderId`), FOREIGN KEY(`timeTableId`) REFERENCES `Timetable`(`timeTableId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Room keeps the schema's identity hash here and compares it on every open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row uses a fixed id, so INSERT OR REPLACE overwrites the stored hash instead
        // of adding a second row. This literal must equal the hash given to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59d12636311c6ec76105983248839be4')");
      }

      // Drops the eight entity tables but not room_master_table; createAllTables rewrites that
      // table's hash row afterwards. Each registered callback is then told about the destructive
      // migration on the same connection.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Subject`");
        db.execSQL("DROP TABLE IF EXISTS `Timetable`");
        db.execSQL("DROP TABLE IF EXISTS `EventType`");
        db.execSQL("DROP TABLE IF EXISTS `EventReminder`");
        db.execSQL("DROP TABLE IF EXISTS `Event`");
        db.execSQL("DROP TABLE IF EXISTS `Mark`");
        db.execSQL("DROP TABLE IF EXISTS `EventTransaction`");
        db.execSQL("DROP TABLE IF EXISTS `TimeTableReminder`");
        // mCallbacks may be null, so the loop is guarded. The local copy makes the null check and
        // the loop use the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so user onCreate callbacks find the schema in
      // place and the tables empty.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open. SQLite turns off foreign-key enforcement by default, and the setting
      // applies to one connection only. It therefore has to be switched on here each time, or none
      // of the ON DELETE CASCADE clauses fire.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored first so that base-class code reading mDatabase during tracker setup and the
        // callbacks finds this connection.
        mDatabase = db;
        // Deleting a subject, timetable entry, event or occurrence removes the rows that hang on it.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Installs what the InvalidationTracker needs to notice writes to the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes full-text-search sync triggers before migrations run. This schema declares no FTS
      // tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because no FTS triggers or views need to be restored after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // A false result carries the Expected/Found text, and Room refuses the database with that
      // message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table read from the file must match its entity exactly: column names, types,
        // NOT NULL and primary key position. The first mismatch fails the open.
        final HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are: name, declared type, NOT NULL flag, position in the primary key,
        // default value and source. For example, subjectId is TEXT, NOT NULL, position 1 as the
        // only key column, with no default. Non-key columns use position 0.
        _columnsSubject.put("subjectId", new TableInfo.Column("subjectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("subjectName", new TableInfo.Column("subjectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("subjectColorCode", new TableInfo.Column("subjectColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("teachersName", new TableInfo.Column("teachersName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets are compared too: a foreign key on the file's Subject table that is not
        // listed here fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubject = new TableInfo("Subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);
        // Reads the live table's layout from SQLite. A missing table reads back with no columns,
        // so it does not equal the expected description.
        final TableInfo _existingSubject = TableInfo.read(db, "Subject");
        if (!_infoSubject.equals(_existingSubject)) {
          // Names both the table and the entity class, then prints both descriptions so the
          // differing column can be found by comparing them line by line.
          return new RoomOpenHelper.ValidationResult(false, "Subject(com.alvonor.studentcalender.model.Subject).\n"
                  + " Expected:\n" + _infoSubject + "\n"
                  + " Found:\n" + _existingSubject);
        }
        final HashMap<String, TableInfo.Column> _columnsTimetable = new HashMap<String, TableInfo.Column>(6);
        _columnsTimetable.put("timeTableId", new TableInfo.Column("timeTableId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetable.put("subjectId", new TableInfo.Column("subjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // startTime, endTime and dayFlag must be INTEGER NOT NULL. A file where one of them allows
        // NULL fails here.
        _columnsTimetable.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetable.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetable.put("dayFlag", new TableInfo.Column("dayFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetable.put("room", new TableInfo.Column("room", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimetable = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are: referenced table, ON DELETE action, ON UPDATE action, local
        // columns, referenced columns. They must mirror the FOREIGN KEY clause in createAllTables:
        // CASCADE on delete and NO ACTION on update.
        _foreignKeysTimetable.add(new TableInfo.ForeignKey("Subject", "CASCADE", "NO ACTION", Arrays.asList("subjectId"), Arrays.asList("subjectId")));
        final HashSet<TableInfo.Index> _indicesTimetable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimetable = new TableInfo("Timetable", _columnsTimetable, _foreignKeysTimetable, _indicesTimetable);
        final TableInfo _existingTimetable = TableInfo.read(db, "Timetable");
        if (!_infoTimetable.equals(_existingTimetable)) {
          return new RoomOpenHelper.ValidationResult(false, "Timetable(com.alvonor.studentcalender.model.Timetable).\n"
                  + " Expected:\n" + _infoTimetable + "\n"
                  + " Found:\n" + _existingTimetable);
        }
        final HashMap<String, TableInfo.Column> _columnsEventType = new HashMap<String, TableInfo.Column>(4);
        _columnsEventType.put("eventTypeId", new TableInfo.Column("eventTypeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventType.put("eventTypeName", new TableInfo.Column("eventTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventType.put("eventTypeColorCode", new TableInfo.Column("eventTypeColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventType.put("eventTypeIconCode", new TableInfo.Column("eventTypeIconCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventType = new TableInfo("EventType", _columnsEventType, _foreignKeysEventType, _indicesEventType);
        final TableInfo _existingEventType = TableInfo.read(db, "EventType");
        if (!_infoEventType.equals(_existingEventType)) {
          return new RoomOpenHelper.ValidationResult(false, "EventType(com.alvonor.studentcalender.model.EventType).\n"
                  + " Expected:\n" + _infoEventType + "\n"
                  + " Found:\n" + _existingEventType);
        }
        // Tables are checked one at a time, and the method returns at the first mismatch. So the
        // order only decides which table is reported when several differ.
        final HashMap<String, TableInfo.Column> _columnsEventReminder = new HashMap<String, TableInfo.Column>(3);
        _columnsEventReminder.put("eventReminderId", new TableInfo.Column("eventReminderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventReminder.put("eventReminderDateTime", new TableInfo.Column("eventReminderDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventReminder.put("eventTransactionId", new TableInfo.Column("eventTransactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventReminder = new HashSet<TableInfo.ForeignKey>(1);
        // This key points at EventTransaction, which is validated later. Validation only compares
        // declarations, so the order of the checks does not matter here.
        _foreignKeysEventReminder.add(new TableInfo.ForeignKey("EventTransaction", "CASCADE", "NO ACTION", Arrays.asList("eventTransactionId"), Arrays.asList("eventTransactionId")));
        final HashSet<TableInfo.Index> _indicesEventReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventReminder = new TableInfo("EventReminder", _columnsEventReminder, _foreignKeysEventReminder, _indicesEventReminder);
        final TableInfo _existingEventReminder = TableInfo.read(db, "EventReminder");
        if (!_infoEventReminder.equals(_existingEventReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "EventReminder(com.alvonor.studentcalender.model.EventReminder).\n"
                  + " Expected:\n" + _infoEventReminder + "\n"
                  + " Found:\n" + _existingEventReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(7);
        _columnsEvent.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventStartDateTime", new TableInfo.Column("eventStartDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventEndDateTime", new TableInfo.Column("eventEndDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("subjectId", new TableInfo.Column("subjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventTypeId", new TableInfo.Column("eventTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventDescription", new TableInfo.Column("eventDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Event is expected to have no foreign keys, matching its CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(com.alvonor.studentcalender.model.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsMark = new HashMap<String, TableInfo.Column>(6);
        _columnsMark.put("markId", new TableInfo.Column("markId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMark.put("subjectId", new TableInfo.Column("subjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mark and weight must be REAL NOT NULL. Columns are compared by type affinity, so a file
        // that declared either one INTEGER fails even though SQLite would store the numbers.
        _columnsMark.put("mark", new TableInfo.Column("mark", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMark.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMark.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMark.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMark = new TableInfo("Mark", _columnsMark, _foreignKeysMark, _indicesMark);
        final TableInfo _existingMark = TableInfo.read(db, "Mark");
        if (!_infoMark.equals(_existingMark)) {
          return new RoomOpenHelper.ValidationResult(false, "Mark(com.alvonor.studentcalender.model.Mark).\n"
                  + " Expected:\n" + _infoMark + "\n"
                  + " Found:\n" + _existingMark);
        }
        // EventTransaction has eight columns: the TEXT key, a nullable eventId, five NOT NULL
        // INTEGERs and a nullable repeatWeekDay.
        final HashMap<String, TableInfo.Column> _columnsEventTransaction = new HashMap<String, TableInfo.Column>(8);
        _columnsEventTransaction.put("eventTransactionId", new TableInfo.Column("eventTransactionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTransaction.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTransaction.put("recurringType", new TableInfo.Column("recurringType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTransaction.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTransaction.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTransaction.put("separationCount", new TableInfo.Column("separationCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTransaction.put("customRepeatType", new TableInfo.Column("customRepeatType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTransaction.put("repeatWeekDay", new TableInfo.Column("repeatWeekDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventTransaction = new HashSet<TableInfo.ForeignKey>(1);
        // Matches the cascade from Event to EventTransaction in createAllTables.
        _foreignKeysEventTransaction.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION", Arrays.asList("eventId"), Arrays.asList("eventId")));
        final HashSet<TableInfo.Index> _indicesEventTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventTransaction = new TableInfo("EventTransaction", _columnsEventTransaction, _foreignKeysEventTransaction, _indicesEventTransaction);
        final TableInfo _existingEventTransaction = TableInfo.read(db, "EventTransaction");
        if (!_infoEventTransaction.equals(_existingEventTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "EventTransaction(com.alvonor.studentcalender.model.EventTransaction).\n"
                  + " Expected:\n" + _infoEventTransaction + "\n"
                  + " Found:\n" + _existingEventTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsTimeTableReminder = new HashMap<String, TableInfo.Column>(4);
        _columnsTimeTableReminder.put("timeTableReminderId", new TableInfo.Column("timeTableReminderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableReminder.put("timeTableId", new TableInfo.Column("timeTableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableReminder.put("reminderTime", new TableInfo.Column("reminderTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableReminder.put("reminderTitle", new TableInfo.Column("reminderTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeTableReminder = new HashSet<TableInfo.ForeignKey>(1);
        // Declares the cascade from Timetable to its reminders. If it is missing from the file,
        // the open fails even though the reminder columns match.
        _foreignKeysTimeTableReminder.add(new TableInfo.ForeignKey("Timetable", "CASCADE", "NO ACTION", Arrays.asList("timeTableId"), Arrays.asList("timeTableId")));
        final HashSet<TableInfo.Index> _indicesTimeTableReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeTableReminder = new TableInfo("TimeTableReminder", _columnsTimeTableReminder, _foreignKeysTimeTableReminder, _indicesTimeTableReminder);
        final TableInfo _existingTimeTableReminder = TableInfo.read(db, "TimeTableReminder");
        if (!_infoTimeTableReminder.equals(_existingTimeTableReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "TimeTableReminder(com.alvonor.studentcalender.model.TimeTableReminder).\n"
                  + " Expected:\n" + _infoTimeTableReminder + "\n"
                  + " Found:\n" + _existingTimeTableReminder);
        }
        // Reached only when all eight tables match. The message is null because a valid result
        // needs none.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "59d12636311c6ec76105983248839be4", "");
    // The file name comes from the builder configuration. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration chooses the SQLite implementation that will run the
    // callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The empty maps mean there are no FTS shadow tables and no views. A new entity table must also
  // be added to this list, or observers of queries on it are not told when it changes.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Subject","Timetable","EventType","EventReminder","Event","Mark","EventTransaction","TimeTableReminder");
  }

  // Deletes every row but keeps the schema and the identity hash. assertNotMainThread rejects
  // calls on the main thread unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `Subject`");
      _db.execSQL("DELETE FROM `Timetable`");
      _db.execSQL("DELETE FROM `EventType`");
      _db.execSQL("DELETE FROM `EventReminder`");
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `Mark`");
      _db.execSQL("DELETE FROM `EventTransaction`");
      _db.execSQL("DELETE FROM `TimeTableReminder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps sit in finally, so they run whether or not the deletes committed. The full
      // checkpoint copies the write-ahead log into the main file, then VACUUM rebuilds the file to
      // release the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room checks these
  // against the converters given to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SubjectDao.class, SubjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeTableDao.class, TimeTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventTypeDao.class, EventTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventReminderDao.class, EventReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarkDao.class, MarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeTableReminderDao.class, TimeTableReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventTransactionDao.class, EventTransactionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty because no auto-migration specs are declared.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are generated, so upgrades to version 6 depend only on migrations added to
  // the builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked creation. The first check skips the lock once the instance exists. The second
  // check, under the lock, stops two threads that both saw null from each building an instance.
  // The lock is the database object itself, so the eight accessors wait on one another.
  @Override
  public SubjectDao subjectDao() {
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new SubjectDao_Impl(this);
        }
        // The field is read again inside the lock, so a thread that lost the race returns the
        // winner's instance, not a second one.
        return _subjectDao;
      }
    }
  }

  // Same double-checked pattern as subjectDao. Every caller gets the one shared TimeTableDao_Impl
  // bound to this database.
  @Override
  public TimeTableDao timeTableDao() {
    if (_timeTableDao != null) {
      return _timeTableDao;
    } else {
      synchronized(this) {
        if(_timeTableDao == null) {
          _timeTableDao = new TimeTableDao_Impl(this);
        }
        return _timeTableDao;
      }
    }
  }

  // Builds EventTypeDao_Impl once under the shared lock and reuses it afterwards.
  @Override
  public EventTypeDao eventTypeDao() {
    if (_eventTypeDao != null) {
      return _eventTypeDao;
    } else {
      synchronized(this) {
        if(_eventTypeDao == null) {
          _eventTypeDao = new EventTypeDao_Impl(this);
        }
        return _eventTypeDao;
      }
    }
  }

  // Builds EventDao_Impl once under the shared lock and reuses it afterwards.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // Builds EventReminderDao_Impl once under the shared lock and reuses it afterwards.
  @Override
  public EventReminderDao eventReminderDao() {
    if (_eventReminderDao != null) {
      return _eventReminderDao;
    } else {
      synchronized(this) {
        if(_eventReminderDao == null) {
          _eventReminderDao = new EventReminderDao_Impl(this);
        }
        return _eventReminderDao;
      }
    }
  }

  // Builds MarkDao_Impl once under the shared lock and reuses it afterwards.
  @Override
  public MarkDao markDao() {
    if (_markDao != null) {
      return _markDao;
    } else {
      synchronized(this) {
        if(_markDao == null) {
          _markDao = new MarkDao_Impl(this);
        }
        return _markDao;
      }
    }
  }

  // Builds TimeTableReminderDao_Impl once under the shared lock and reuses it afterwards.
  @Override
  public TimeTableReminderDao timeTableReminderDao() {
    if (_timeTableReminderDao != null) {
      return _timeTableReminderDao;
    } else {
      synchronized(this) {
        if(_timeTableReminderDao == null) {
          _timeTableReminderDao = new TimeTableReminderDao_Impl(this);
        }
        return _timeTableReminderDao;
      }
    }
  }

  // Builds EventTransactionDao_Impl once under the shared lock and reuses it afterwards.
  @Override
  public EventTransactionDao eventTransactionDao() {
    if (_eventTransactionDao != null) {
      return _eventTransactionDao;
    } else {
      synchronized(this) {
        if(_eventTransactionDao == null) {
          _eventTransactionDao = new EventTransactionDao_Impl(this);
        }
        return _eventTransactionDao;
      }
    }
  }
}

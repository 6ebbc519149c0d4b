/*
 * Declares the Room database that holds eight entity tables at schema version 6 and gives out one
 * shared instance through getInstance. The instance is built lazily on the first call and reused
 * afterwards, and callers reach each table through the abstract DAO accessors.
 */
package com.alvonor.studentcalender.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alvonor.studentcalender.dao.EventDao;
import com.alvonor.studentcalender.dao.EventReminderDao;
import com.alvonor.studentcalender.dao.EventTransactionDao;
import com.alvonor.studentcalender.dao.EventTypeDao;
import com.alvonor.studentcalender.dao.MarkDao;
import com.alvonor.studentcalender.dao.SubjectDao;
import com.alvonor.studentcalender.dao.TimeTableDao;
import com.alvonor.studentcalender.dao.TimeTableReminderDao;
import com.alvonor.studentcalender.model.Event;
import com.alvonor.studentcalender.model.EventReminder;
import com.alvonor.studentcalender.model.EventTransaction;
import com.alvonor.studentcalender.model.EventType;
import com.alvonor.studentcalender.model.Mark;
import com.alvonor.studentcalender.model.Subject;
import com.alvonor.studentcalender.model.Timetable;
import com.alvonor.studentcalender.model.TimeTableReminder;

/**
 * With fallbackToDestructiveMigration, opening an older on-device schema that has no migration
 * path drops and recreates the tables, losing their rows.
 */
@Database(
        entities = {
                Subject.class, Timetable.class, EventType.class, EventReminder.class, Event.class, Mark.class, EventTransaction.class, TimeTableReminder.class
        }, version = 6)
public abstract class StudentCalenderDatabase extends RoomDatabase {

    // This is the database file name on the device; changing it makes the app open a different,
    // empty database.
    public static final String DATABASE_NAME = "SchoolTimetable";
    // Holds the single instance; it is only written inside the synchronized getInstance.
    private static StudentCalenderDatabase database;

    // Synchronized so two threads calling at once cannot build two databases. The application
    // context keeps the singleton from holding an activity, and allowMainThreadQueries lets DAO
    // calls such as insertReminder run on the UI thread without Room's thread check throwing.
    public static synchronized StudentCalenderDatabase getInstance(Context context) {
         if (database == null) {
            database = Room
                    .databaseBuilder(
                            context.getApplicationContext(),
                            StudentCalenderDatabase.class,
                            DATABASE_NAME
                    )
                    .allowMainThreadQueries()
                     .fallbackToDestructiveMigration()
                     .build();
        }
        return database;
    }

    public abstract SubjectDao subjectDao();

    public abstract TimeTableDao timeTableDao();

    public abstract EventTypeDao eventTypeDao();

    public abstract EventDao eventDao();

    public abstract EventReminderDao eventReminderDao();

    public abstract MarkDao markDao();

    public abstract TimeTableReminderDao timeTableReminderDao();

    public abstract EventTransactionDao eventTransactionDao();

}

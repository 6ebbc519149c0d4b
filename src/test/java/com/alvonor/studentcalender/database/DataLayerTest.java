/*
 * Tests the app's Room database through its DAOs on a Robolectric application, with one table
 * group per test: subjects, timetable rows, event occurrences, reminders and marks. Each test
 * fills the shared singleton through the small helpers and then reads rows back through the join
 * queries the screens and alarms use. Times come from march, so a stored date can be compared
 * exactly with the value a query returns. Tests share nothing, because the database is dropped
 * after each one.
 */
package com.alvonor.studentcalender.database;

import static com.alvonor.studentcalender.Screens.dropDatabase;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.alvonor.studentcalender.dailyAlarm.AlarmModel;
import com.alvonor.studentcalender.model.Event;
import com.alvonor.studentcalender.model.EventModel;
import com.alvonor.studentcalender.model.EventReminder;
import com.alvonor.studentcalender.model.EventTransaction;
import com.alvonor.studentcalender.model.EventType;
import com.alvonor.studentcalender.model.Mark;
import com.alvonor.studentcalender.model.Subject;
import com.alvonor.studentcalender.model.SubjectWithMarks;
import com.alvonor.studentcalender.model.TimeTableModel;
import com.alvonor.studentcalender.model.TimeTableReminder;
import com.alvonor.studentcalender.model.Timetable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

/**
 * The Room database as the app opens it, with the queries its screens and alarms run.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Each test instance fetches the process-wide singleton; it is fresh only because the previous
     * test dropped it.
     */
    private final StudentCalenderDatabase db =
            StudentCalenderDatabase.getInstance(RuntimeEnvironment.getApplication());

    /** The singleton outlives the test's application, so it is closed and dropped after each test. */
    @After
    public void closeDatabase() throws Exception {
        dropDatabase();
    }

    /** Local noon of a day in March 2024, clear of day boundaries in the SQL's 'localtime'. */
    private static long march(int day) {
        // clear() zeroes every field, milliseconds included, so two calls for the same day give
        // equal longs and assertEquals on returned dates can match exactly.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.MARCH, day, 12, 0, 0);
        return c.getTimeInMillis();
    }

    private void addSubject(String id, String name, String colour) {
        db.subjectDao().insertSubject(new Subject(id, name, colour, "Ms Lee"));
    }

    private void addTransaction(String id, String eventId, long date) {
        // The columns after the date are fixed values that no test here varies.
        db.eventTransactionDao().insertEventTransaction(new EventTransaction(id, eventId, 1, date, false, 1, 0, ""));
    }

    @Test
    public void subjectsAreAddedEditedAndDeleted() {
        addSubject("s1", "Maths", "#ff0000");
        addSubject("s2", "Physics", "#00ff00");
        // Update and delete match rows by id: s1 keeps its id and takes new values, and s2 is
        // deleted even though the object is a fresh copy.
        db.subjectDao().updateSubject(new Subject("s1", "Algebra", "#0000ff", "Mr Poe"));
        db.subjectDao().deleteSubject(new Subject("s2", "Physics", "#00ff00", "Ms Lee"));

        assertEquals(1, db.subjectDao().getTotalSubject());
        Subject subject = db.subjectDao().getAllSubjects().get(0);
        assertEquals("Algebra", subject.getSubjectName());
        assertEquals("#0000ff", subject.getSubjectColorCode());
        assertEquals("Mr Poe", subject.getTeachersName());
    }

    @Test
    public void timetableEntryComesBackWithItsSubject() {
        addSubject("s1", "Maths", "#ff0000");
        Timetable timetable = new Timetable();
        timetable.setTimeTableId("t1");
        timetable.setDayFlag(2);
        timetable.setSubjectId("s1");
        timetable.setStartTime(march(5));
        // An end time of 0 is accepted; only the start and the joined subject matter here.
        timetable.setEndTime(0);
        timetable.setRoom("B12");
        db.timeTableDao().insertTimeTable(timetable);
        assertEquals("Maths", db.timeTableDao().getSubjectName("s1"));
        assertEquals("#ff0000", db.timeTableDao().getSubjectColorCode("s1"));

        List<TimeTableModel> all = db.timeTableDao().getAllTimeTable();
        TimeTableModel byId = db.timeTableDao().getTimeTableById("t1");
        assertEquals("Maths", byId.getSubjectName());
        assertEquals("#ff0000", all.get(0).getSubjectColorCode());
        assertEquals("B12", byId.getTimetable().getRoom());
        assertEquals(2, byId.getTimetable().getDayFlag());
        // The screens find an entry that came back through a Parcel with indexOf.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(byId, 0);
        // Rewinds the Parcel so the read starts at the written object and not past it.
        parcel.setDataPosition(0);
        assertEquals(0, all.indexOf(parcel.readParcelable(TimeTableModel.class.getClassLoader())));

        db.timeTableDao().deleteTimeTable(byId.getTimetable());
        assertEquals(0, db.timeTableDao().getAllTimeTable().size());
    }

    @Test
    public void eventOccurrencesFeedTheCalendar() {
        addSubject("s1", "Maths", "#ff0000");
        db.eventTypeDao().insertEventType(new EventType("y1", "Exam", "#e2ebd7", "5.png"));
        Event event = new Event();
        event.setEventId("e1");
        event.setEventName("Final");
        event.setEventStartDateTime(march(5));
        event.setEventEndDateTime(march(5));
        event.setSubjectId("s1");
        event.setEventTypeId("y1");
        db.eventDao().insertEvent(event);
        addTransaction("x1", "e1", march(5));
        addTransaction("x2", "e1", march(12));
        addTransaction("x3", "e1", march(19));
        // March 26 plus seven days is April 2, so this occurrence lies outside March and the
        // monthly queries below must leave it out.
        addTransaction("x4", "e1", march(26) + 7L * 24 * 3600 * 1000);

        // Three dates: the 5th, 12th and 19th; the April occurrence is not counted for the month
        // of march(1).
        assertEquals(3, db.eventTransactionDao().getAllDate(march(1)).size());
        List<EventModel> day = db.eventTransactionDao().getSelectedEvent(march(12));
        assertEquals(1, day.size());
        assertEquals("x2", day.get(0).getEventTransactionId());
        assertEquals("Final", day.get(0).getEvent().getEventName());
        assertEquals("Maths", day.get(0).getSubjectName());
        assertEquals("#e2ebd7", day.get(0).getEventTypeColorCode());
        // Checking x1 leaves x2 and x3 pending in March, so the count is 2 and the April x4 stays
        // excluded.
        db.eventTransactionDao().updateFlag(true, "x1");
        assertEquals(2, db.eventTransactionDao().getPendingEventCount(march(1)));

        // "This and following": the occurrence of the 12th and every later one go.
        db.eventTransactionDao().deleteTransaction(march(12), "e1");
        assertEquals(1, db.eventTransactionDao().getTotalTransaction("e1"));
        assertEquals(march(5), (long) db.eventTransactionDao().getAllDate(march(1)).get(0));
    }

    @Test
    public void remindersOfBothKindsReachTheAlarmQuery() {
        addSubject("s1", "Maths", "#ff0000");
        Timetable timetable = new Timetable();
        timetable.setTimeTableId("t1");
        timetable.setSubjectId("s1");
        timetable.setStartTime(march(5));
        timetable.setEndTime(march(5) + 3600000);
        db.timeTableDao().insertTimeTable(timetable);
        db.timeTableReminderDao().insertReminder(new TimeTableReminder("r2", "t1", march(4), "Maths"));
        Event event = new Event();
        event.setEventId("e1");
        event.setEventName("Final");
        db.eventDao().insertEvent(event);
        addTransaction("x1", "e1", march(12));
        // The event reminder points at occurrence x1, not at the event, and the alarm row carries
        // that occurrence's date as its model time.
        db.eventReminderDao().insertReminder(new EventReminder("r1", march(11), "x1"));

        List<AlarmModel> alarms = db.eventReminderDao().getAllReminder();
        assertEquals(2, alarms.size());
        // The two rows are told apart by type (1 for the event, 2 for the class), because the
        // query's order is not relied on.
        AlarmModel eventAlarm = alarms.get(0).getType() == 1 ? alarms.get(0) : alarms.get(1);
        AlarmModel classAlarm = alarms.get(0).getType() == 2 ? alarms.get(0) : alarms.get(1);
        assertEquals("Final", eventAlarm.getTitle());
        assertEquals(march(11), eventAlarm.getMillie());
        assertEquals(march(12), eventAlarm.getModelMillie());
        assertEquals("Maths", classAlarm.getTitle());
        assertEquals(march(4), classAlarm.getMillie());
        // The class alarm's end time is the timetable row's end time, one hour after its start.
        assertEquals(march(5) + 3600000, classAlarm.getEndMillie());

        assertEquals(1, db.timeTableReminderDao().getAllReminderByTT("t1").size());
        db.timeTableReminderDao().deleteByTimetable("t1");
        // deleteByTimetable removes only timetable reminders; the event reminder is still
        // returned.
        assertEquals(1, db.eventReminderDao().getAllReminder().size());

        // Deleting a subject or an event takes the rows that hang on it along, reminders included.
        db.timeTableReminderDao().insertReminder(new TimeTableReminder("r2", "t1", march(4), "Maths"));
        db.subjectDao().deleteSubject(new Subject("s1", "Maths", "#ff0000", "Ms Lee"));
        assertEquals(0, db.timeTableDao().getAllTimeTable().size());
        db.eventDao().deleteEvent(event);
        assertEquals(0, db.eventTransactionDao().getTotalTransaction("e1"));
        // Zero here also means the re-added timetable reminder went with its timetable when the
        // subject was deleted.
        assertEquals(0, db.eventReminderDao().getAllReminder().size());
    }

    @Test
    public void marksComeBackWithTheirSubject() {
        addSubject("s1", "Maths", "#ff0000");
        Mark mark = new Mark("m1", "s1", 85.0, 2.0, "Test 1", "");
        db.markDao().insertMark(mark);
        // The same object is updated in place, so the row keeps id m1 and only the mark changes.
        mark.setMark(90);
        db.markDao().updateMark(mark);

        SubjectWithMarks row = db.markDao().getAllMark().get(0);
        assertEquals("Maths", row.getSubjectName());
        assertEquals("#ff0000", row.getSubjectColorCode());
        // getStringMark renders the double 90 as "90.0".
        assertEquals("90.0", row.getMark().getStringMark());
        assertEquals("Test 1", row.getMark().getTitle());
        db.markDao().deleteMark(row.getMark());
        assertEquals(0, db.markDao().getAllMark().size());
    }
}

/*
 * Declares the reminder queries. Reminders are stored per event transaction and can be removed one
 * at a time or all at once for a transaction. They are read back either per transaction or merged
 * with timetable reminders as AlarmModel rows.
 */
package com.alvonor.studentcalender.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alvonor.studentcalender.dailyAlarm.AlarmModel;
import com.alvonor.studentcalender.model.EventReminder;

import java.util.List;

@Dao
public interface EventReminderDao {
    /**
     * REPLACE overwrites a reminder with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReminder(EventReminder eventReminder);

    @Delete
    void deleteReminder(EventReminder eventReminder);

    /**
     * Removes every reminder of the transaction in one statement; with no match it does nothing.
     */
    @Query("DELETE FROM EventReminder WHERE eventTransactionId=:transactionId")
    void deleteByTransaction(String transactionId);

    /**
     * Gives an empty list, not null, when the transaction has no reminders.
     */
    @Query("SELECT * FROM EventReminder WHERE eventTransactionId=:transactionId")
    List<EventReminder> getAllReminderByEventTransaction(String transactionId);

    // Event reminders (type 1) and timetable reminders (type 2) in one list
    @Query("select Event.eventName title,EventReminder.eventReminderDateTime millie,EventTransaction.date modelMillie,0 as endMillie,Eventtransaction.eventTransactionId,1 as type from EventReminder\n" +
            "LEFT JOIN EventTransaction on EventTransaction.eventTransactionId = EventReminder.eventTransactionId\n" +
            "LEFT JOIN Event on Event.eventId = EventTransaction.eventId\n" +
            "\n" +
            "UNION ALL\n" +
            "\n" +
            "SELECT Subject.subjectName,TimeTableReminder.reminderTime,Timetable.startTime,Timetable.EndTime,Timetable.timeTableId,2 as type from TimeTableReminder\n" +
            "left join Timetable on TimeTableReminder.timeTableId = Timetable.timeTableId\n" +
            "left join Subject on Subject.subjectId = Timetable.subjectId")
    List<AlarmModel> getAllReminder();

}

/*
 * Room data access for timetable reminder rows: it inserts or replaces one, deletes one by primary
 * key, and deletes or lists the reminders that belong to one timetable id.
 */
package com.alvonor.studentcalender.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alvonor.studentcalender.model.TimeTableReminder;

import java.util.List;

@Dao
public interface TimeTableReminderDao {
    /**
     * A reminder with an existing timeTableReminderId replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReminder(TimeTableReminder timeTableReminder);

    @Delete
    void deleteReminder(TimeTableReminder timeTableReminder);

    /**
     * SQLite matches table names without regard to case, so this clears the TimeTableReminder
     * table. A null id matches no row, because NULL never equals NULL in SQL.
     */
    @Query("DELETE FROM timetablereminder WHERE timeTableId=:timetableId")
    void deleteByTimetable(String timetableId);

    /**
     * An id with no reminders gives an empty list rather than null.
     */
    @Query("SELECT * FROM TimeTableReminder WHERE timeTableId=:timetableId")
    List<TimeTableReminder> getAllReminderByTT(String timetableId);
}

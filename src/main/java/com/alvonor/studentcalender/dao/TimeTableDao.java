package com.alvonor.studentcalender.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alvonor.studentcalender.model.TimeTableModel;
import com.alvonor.studentcalender.model.Timetable;

import java.util.List;

@Dao
public interface TimeTableDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTimeTable(Timetable timetable);

    @Delete
    void deleteTimeTable(Timetable timetable);

    @Update
    void updateTimeTable(Timetable timetable);

    /**
     * LEFT JOIN keeps entries with no matching subject, and their subject columns are null.
     */
    @Query("SELECT Timetable.*,subjectName,subjectColorCode FROM Timetable LEFT JOIN Subject ON Subject.subjectId = Timetable.subjectId")
    List<TimeTableModel> getAllTimeTable();

    /**
     * Returns null when no entry has this id.
     */
    @Query("SELECT Timetable.*,subjectName,subjectColorCode FROM Timetable LEFT JOIN Subject ON Subject.subjectId = Timetable.subjectId WHERE Timetable.timeTableId=:timeTableId")
    TimeTableModel getTimeTableById(String timeTableId);

    /**
     * The inner join with Timetable makes this return null for a subject that has no entry.
     */
    @Query("select distinct subjectName from Subject inner join Timetable on Timetable.subjectId = Subject.subjectId  where Subject.subjectId=:subjectId")
    String getSubjectName(String subjectId);

    @Query("select distinct subjectColorCode from Subject inner join Timetable on Timetable.subjectId = Subject.subjectId  where Subject.subjectId=:subjectId")
    String getSubjectColorCode(String subjectId);
}

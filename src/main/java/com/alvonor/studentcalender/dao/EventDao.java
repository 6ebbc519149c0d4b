/*
 * Declares the stored operations on Event rows. These are whole-entity insert, delete and update,
 * single-column changes of subjectId and eventTypeId keyed by eventId, a full listing, and a
 * subject name lookup.
 */
package com.alvonor.studentcalender.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alvonor.studentcalender.model.Event;

import java.util.List;

@Dao
public interface EventDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEvent(Event event);
    @Delete
    void deleteEvent(Event event);
    @Update
    void updateEvent(Event event);
    @Query("UPDATE event SET subjectId=:subjectId WHERE eventId=:eventId")
    void updateSubjectName(String eventId,String subjectId);
    @Query("UPDATE event SET eventTypeId=:eventTypeId WHERE eventId=:eventId")
    void updateEventTypeName(String eventId,String eventTypeId);

    @Query("SELECT * FROM Event")
    List<Event> getAllEvent();
    /**
     * Returns null when no event refers to the subject, because the inner join then yields no row.
     */
    @Query("select distinct subjectName from Subject inner join Event on Event.subjectId = Subject.subjectId  where Subject.subjectId=:subjectId")
    String getSubjectName(String subjectId);

}

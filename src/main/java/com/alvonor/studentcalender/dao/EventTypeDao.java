/*
 * Declares insert, delete, update and list operations on EventType rows; inserting an existing key
 * replaces that row.
 */
package com.alvonor.studentcalender.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alvonor.studentcalender.model.EventType;

import java.util.List;

@Dao
public interface EventTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEventType(EventType eventType);
    /**
     * Delete and update locate the row by the primary key of the passed EventType.
     */
    @Delete
    void deleteEventType(EventType eventType);
    @Update
    void updateEventType(EventType eventType);
    @Query("SELECT * FROM EventType")
    List<EventType> getAllEventType();
}

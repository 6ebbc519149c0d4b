/*
 * Declares the queries over EventTransaction rows, each of which ties an Event to a specific date
 * and carries an isPending flag. The select queries join Event, Subject and EventType into
 * EventModel rows by aliasing each column to an EventModel field name. They filter by exact date
 * or by earlier unflagged dates, or return all rows. The remaining methods flag, count, fetch and
 * delete transactions by id, event or date.
 */
package com.alvonor.studentcalender.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alvonor.studentcalender.model.EventModel;
import com.alvonor.studentcalender.model.EventTransaction;

import java.util.List;

@Dao
public interface EventTransactionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEventTransaction(EventTransaction eventTransaction);

    /**
     * The inner join drops transactions whose event row is absent. The left joins keep events
     * lacking a subject or type, with null names. The date must equal the stored long value
     * exactly, and rows come ordered by event start time.
     */
    @Query("select Event.eventName title,Event.eventId eventId,EventTransaction.eventTransactionId eventTransactionId,Event.eventStartDateTime time,Event.eventEndDateTime endTime,Event.eventDescription description,Subject.subjectName subjectName ,EventType.eventTypeName eventTypeName,EventTransaction.isPending isPending,EventTransaction.date date from EventTransaction\n " +
            "inner join Event on Event.eventId = EventTransaction.eventId\n " +
            "left join Subject on Subject.subjectId = Event.subjectId \n" +
            "left join eventType on eventType.eventTypeId = event.eventTypeId WHERE EventTransaction.date = :date ORDER BY Event.eventStartDateTime ASC")
    List<EventModel> getSelectedEvent(long date);

    /**
     * Room stores the boolean as 1 or 0, which is the value the isPending=0 filters in this
     * interface compare against.
     */
    @Query("UPDATE EventTransaction SET isPending=:flag WHERE eventTransactionId=:eventTransactionId")
    void updateFlag(boolean flag,String eventTransactionId);

    /**
     * Returns transactions dated strictly before date whose isPending is 0, with no ORDER BY, so
     * their order is not fixed.
     */
    @Query("select Event.eventName title,Event.eventId eventId,EventTransaction.eventTransactionId eventTransactionId,Event.eventStartDateTime time,Event.eventEndDateTime endTime,Event.eventDescription description,Subject.subjectName subjectName ,EventType.eventTypeName eventTypeName,EventTransaction.isPending isPending,EventTransaction.date date from EventTransaction\n " +
            "inner join Event on Event.eventId = EventTransaction.eventId\n " +
            "left join Subject on Subject.subjectId = Event.subjectId \n" +
            "left join eventType on eventType.eventTypeId = event.eventTypeId " +
            "WHERE EventTransaction.date < :date AND EventTransaction.isPending=0")
    List<EventModel> getPendingEvent(long date);

    /**
     * Gives distinct dates strictly after date that have a transaction with isPending 0; a date
     * with several such transactions appears once.
     */
    @Query("select distinct date from EventTransaction WHERE EventTransaction.date > :date AND EventTransaction.isPending=0")
    List<Long> getAllDate(long date);

    /**
     * Counts EventTransaction rows alone, without the Event join that getPendingEvent applies.
     */
    @Query("SELECT COUNT(*) FROM EventTransaction WHERE date < :dateTime AND isPending = 0")
    int getPendingEventCount(long dateTime);

    /**
     * Groups rows by event id, then by date, then by start time.
     */
    @Query("select Event.eventName title,Event.eventId eventId,EventTransaction.eventTransactionId eventTransactionId,Event.eventStartDateTime time,Event.eventEndDateTime endTime,Event.eventDescription description,Subject.subjectName subjectName ,EventType.eventTypeName eventTypeName,EventTransaction.isPending isPending,EventTransaction.date date from EventTransaction\n " +
            "inner join Event on Event.eventId = EventTransaction.eventId\n " +
            "left join Subject on Subject.subjectId = Event.subjectId \n" +
            "left join eventType on eventType.eventTypeId = event.eventTypeId ORDER BY event.eventId,EventTransaction.date,Event.eventStartDateTime  ASC")
    List<EventModel> getAllTransaction();

    @Query("SELECT count (EventTransaction.eventTransactionId) FROM EventTransaction WHERE eventId = :eventId")
    int getTotalTransaction(String eventId);

    /**
     * A row is deleted only when both its date and its id match.
     */
    @Query("DELETE FROM EventTransaction WHERE date=:date AND eventTransactionId=:eventTransactionId")
    void deleteTransaction(Long date,String eventTransactionId);

    /**
     * The >= makes the given date inclusive, so that day's transactions are deleted along with
     * later ones while earlier ones stay.
     */
    @Query("DELETE FROM EventTransaction WHERE eventId=:eventId AND date >= :date")
    void deleteAllTransactionByEventWithDate(String eventId,Long date);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM EventTransaction WHERE eventTransactionId = :id")
    EventTransaction getTransaction(String id);

    @Query("SELECT COUNT(*) FROM Event")
    int getTotalEvent();

}

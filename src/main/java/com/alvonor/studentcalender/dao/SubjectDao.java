/*
 * Declares Room data access for Subject rows: single-row insert that replaces on conflict, delete,
 * update, a full listing, and a row count from COUNT(*), which is 0 for an empty table.
 */
package com.alvonor.studentcalender.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alvonor.studentcalender.model.Subject;

import java.util.List;

@Dao
public interface SubjectDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSubject(Subject subject);

    @Delete
    void deleteSubject(Subject subject);

    @Update
    void updateSubject(Subject subject);

    @Query("SELECT * FROM Subject")
    public List<Subject> getAllSubjects();

    @Query("SELECT COUNT(*) FROM Subject")
    public int getTotalSubject();
}

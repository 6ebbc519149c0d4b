/*
 * Declares the Room data access contract for Mark rows: single-mark insert, delete and update, a
 * listing of every mark joined with its subject's name and colour code, and per-subject name,
 * colour, sum and average lookups. MarkDao_Impl implements it and runs the same SQL.
 */
package com.alvonor.studentcalender.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alvonor.studentcalender.model.Mark;
import com.alvonor.studentcalender.model.SubjectWithMarks;

import java.util.List;

@Dao
public interface MarkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMark(Mark mark);

    @Delete
    void deleteMark(Mark mark);

    @Update
    void updateMark(Mark mark);

    /**
     * The LEFT JOIN keeps marks whose subjectId matches no Subject row; for those marks the
     * subject name and colour come back null.
     */
    @Query("SELECT Mark.*,subjectName,subjectColorCode FROM Mark LEFT JOIN Subject ON Subject.subjectId = Mark.subjectId GROUP by Mark.markId ORDER BY Subject.subjectName DESC")
    public List<SubjectWithMarks> getAllMark();

    @Query("select distinct subjectName from Subject inner join Mark on Mark.subjectId = Subject.subjectId  where Subject.subjectId=:subjectId")
    String getSubjectName(String subjectId);

    @Query("select distinct subjectColorCode from Subject inner join Mark on Mark.subjectId = Subject.subjectId  where Subject.subjectId=:subjectId")
    String getSubjectColorCode(String subjectId);

    @Query("SELECT SUM(mark) FROM Mark WHERE subjectId=:subjectId")
    double getSumOfMark(String subjectId);

    @Query("SELECT AVG(mark) FROM Mark WHERE subjectId=:subjectId")
    double getAvgOfMark(String subjectId);
}

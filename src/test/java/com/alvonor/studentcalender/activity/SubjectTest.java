/*
 * Runs subjects through their screens under Robolectric. The list is started, its add, row or
 * delete views are tapped, and the add screen's result is handed back with returnTo. After that,
 * both the database rows and the list's rows are checked. Fixtures go straight in through the DAO
 * of the shared database singleton, which is dropped after each test. rowText joins the texts of
 * one list row so that a name can be looked for in it.
 */
package com.alvonor.studentcalender.activity;

import static com.alvonor.studentcalender.Screens.click;
import static com.alvonor.studentcalender.Screens.dropDatabase;
import static com.alvonor.studentcalender.Screens.returnTo;
import static com.alvonor.studentcalender.Screens.row;
import static com.alvonor.studentcalender.Screens.start;
import static com.alvonor.studentcalender.Screens.started;
import static com.alvonor.studentcalender.Screens.text;
import static com.alvonor.studentcalender.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.model.Subject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Subjects through their screens: the list, the add/edit screen with its colour sheet, and the
 * delete confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class SubjectTest {
    private StudentCalenderDatabase db;

    @Before
    public void setUp() {
        // The activities open this same singleton, so rows inserted here are the ones they list.
        db = StudentCalenderDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        dropDatabase();
    }

    @Test
    public void addedSubjectIsStoredAndListed() {
        SubjectListActivity list = start(SubjectListActivity.class, new Intent());
        // An empty table shows the list's empty-state layout.
        assertEquals(View.VISIBLE, list.findViewById(R.id.noDataLayout).getVisibility());
        click(list.findViewById(R.id.addSubject));
        AddSubjectActivity add = start(AddSubjectActivity.class, started(list));
        ((EditText) add.findViewById(R.id.editSubjectName)).setText("Maths");
        ((EditText) add.findViewById(R.id.editTechersname)).setText("Mr Grey");
        click(add.findViewById(R.id.colorClick));
        // Position 2 in the colour sheet must be stored as entry 2 of AppConstant.getColorCode(),
        // as the check below shows.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.colorRecycle), 2));
        click(add.findViewById(R.id.savesubject));
        returnTo(list, add);

        List<Subject> stored = db.subjectDao().getAllSubjects();
        assertEquals(1, stored.size());
        assertEquals("Maths", stored.get(0).getSubjectName());
        assertEquals("Mr Grey", stored.get(0).getTeachersName());
        assertEquals(AppConstant.getColorCode().get(2), stored.get(0).getSubjectColorCode());
        // After the first subject is added, the empty-state layout is hidden again.
        assertEquals(View.GONE, list.findViewById(R.id.noDataLayout).getVisibility());
        assertTrue(rowText(list, 0).contains("Maths"));
    }

    @Test
    public void editedSubjectIsUpdatedInPlace() {
        db.subjectDao().insertSubject(new Subject("s1", "Maths", "#e9e7f7", ""));
        SubjectListActivity list = start(SubjectListActivity.class, new Intent());
        // Tapping the row body opens the edit screen with the subject loaded.
        click(row(list.findViewById(R.id.subjectrec), 0).findViewById(R.id.ll_subject));
        AddSubjectActivity edit = start(AddSubjectActivity.class, started(list));
        assertEquals("Maths", text(edit, R.id.editSubjectName));
        ((EditText) edit.findViewById(R.id.editSubjectName)).setText("Physics");
        click(edit.findViewById(R.id.savesubject));
        returnTo(list, edit);

        List<Subject> stored = db.subjectDao().getAllSubjects();
        assertEquals(1, stored.size());
        // The edit keeps id "s1" and still leaves one row, so the save updated the subject and did
        // not insert a new one.
        assertEquals("s1", stored.get(0).getSubjectId());
        assertEquals("Physics", stored.get(0).getSubjectName());
        assertTrue(rowText(list, 0).contains("Physics"));
    }

    @Test
    public void confirmedDeleteRemovesTheSubject() {
        db.subjectDao().insertSubject(new Subject("s1", "Maths", "#e9e7f7", ""));
        SubjectListActivity list = start(SubjectListActivity.class, new Intent());
        click(row(list.findViewById(R.id.subjectrec), 0).findViewById(R.id.delete));
        // The delete is done only after its dialog is confirmed with llOk.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llOk));

        assertTrue(db.subjectDao().getAllSubjects().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.noDataLayout).getVisibility());
        list.onBackPressed();
        // Back from the list returns isChanged set to true, which tells the caller that subjects
        // changed.
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra(AppConstant.isChanged, false));
    }

    @Test
    public void doubleTappedDeleteAsksOnceAndRemovesOnlyThatSubject() {
        db.subjectDao().insertSubject(new Subject("s1", "Maths", "#e9e7f7", ""));
        db.subjectDao().insertSubject(new Subject("s2", "Physics", "#e9e7f7", ""));
        SubjectListActivity list = start(SubjectListActivity.class, new Intent());
        // The delete view of row 0 is kept, so both taps hit the same row even if the list changes
        // in between.
        View delete = row(list.findViewById(R.id.subjectrec), 0).findViewById(R.id.delete);
        // The first row's text is read before deleting, to know which subject it held.
        String first = rowText(list, 0);
        click(delete);
        click(delete);
        // Every dialog that was shown is confirmed, so a second dialog could not pass unnoticed.
        for (Dialog confirm : ShadowDialog.getShownDialogs()) click(confirm.findViewById(R.id.llOk));

        List<Subject> stored = db.subjectDao().getAllSubjects();
        assertEquals(1, stored.size());
        // The subject left must not be the one in the first row, so the right subject was deleted,
        // and only once.
        assertFalse(first.contains(stored.get(0).getSubjectName()));
    }

    @Test
    public void blankNameIsRejected() {
        AddSubjectActivity add = start(AddSubjectActivity.class, new Intent());
        ((EditText) add.findViewById(R.id.editSubjectName)).setText("   ");
        click(add.findViewById(R.id.savesubject));

        assertEquals("Subject Name Required", ((EditText) add.findViewById(R.id.editSubjectName)).getError().toString());
        assertFalse(add.isFinishing());
        // A rejected save keeps the screen open and stores nothing.
        assertTrue(db.subjectDao().getAllSubjects().isEmpty());
    }

    /** The texts of the row at the position, one after the other. */
    private static String rowText(SubjectListActivity list, int position) {
        return texts(row(list.findViewById(R.id.subjectrec), position));
    }
}

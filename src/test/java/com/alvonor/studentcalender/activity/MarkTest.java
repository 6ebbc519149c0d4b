/*
 * Drives the mark screens under Robolectric on a fixed 360×720 dp screen, and checks both the
 * stored rows and what the screens show. Each test writes its fixtures straight through the DAOs
 * of the shared database singleton. It then starts the list or add screen, taps views with the
 * Screens helpers, and hands the add screen's result back to the list with returnTo. Finally it
 * reads the DAO again and the list's rows. The private texts helper flattens a row into one
 * string, so a whole row can be matched at once.
 */
package com.alvonor.studentcalender.activity;

import static com.alvonor.studentcalender.Screens.click;
import static com.alvonor.studentcalender.Screens.dropDatabase;
import static com.alvonor.studentcalender.Screens.dropSnackbarQueue;
import static com.alvonor.studentcalender.Screens.returnTo;
import static com.alvonor.studentcalender.Screens.row;
import static com.alvonor.studentcalender.Screens.start;
import static com.alvonor.studentcalender.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.model.Mark;
import com.alvonor.studentcalender.model.Subject;
import com.alvonor.studentcalender.model.SubjectWithMarks;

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
 * Marks through their screens: the list under subject headers, the add/edit screen with its
 * subject sheet, and the delete that the edit screen hands back to the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class MarkTest {
    /**
     * Singleton database shared with the activities, so rows inserted here are the ones the
     * screens load.
     */
    private StudentCalenderDatabase db;

    @Before
    public void setUp() throws Exception {
        // Runs before each test because one test reads the text of the snackbar it causes.
        dropSnackbarQueue();
        db = StudentCalenderDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Drops the database after each test, so every test starts with no subjects and no marks.
        dropDatabase();
    }

    @Test
    public void addedMarkIsStoredAndListedUnderItsSubject() {
        db.subjectDao().insertSubject(new Subject("s1", "Maths", "#e9e7f7", ""));
        // An empty Intent opens the list in its plain mode; with no marks stored, its empty-state
        // layout must be visible.
        MarkActivity list = start(MarkActivity.class, new Intent());
        assertEquals(View.VISIBLE, list.findViewById(R.id.noDataLayout).getVisibility());
        click(list.findViewById(R.id.addMark));
        // The add screen is built from the intent the list's add button launched, so it runs as
        // the list's child.
        AddMarkActivity add = start(AddMarkActivity.class, started(list));
        click(add.findViewById(R.id.subjectClick));
        // Row 0 of the subject sheet is Maths, because "s1" is the only stored subject.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycleview), 0));
        type(add, R.id.editMark, "85");
        type(add, R.id.editWeight, "2");
        type(add, R.id.editTitle, "Quiz");
        click(add.findViewById(R.id.saveMark));
        // Delivers the add screen's result to the list, so the list reloads before its rows are
        // read.
        returnTo(list, add);

        List<SubjectWithMarks> stored = db.markDao().getAllMark();
        assertEquals(1, stored.size());
        assertEquals("s1", stored.get(0).getMark().getSubjectId());
        // The typed text "85" is stored as a number and read back as "85.0"; the weight "2"
        // likewise becomes "2.0".
        assertEquals("85.0", stored.get(0).getMark().getStringMark());
        assertEquals("2.0", stored.get(0).getMark().getStringWeight());
        // The row joins every visible text with a trailing space: subject, mark, weight label and
        // title.
        assertEquals("Maths 85.0 Weight: 2.0 Quiz ", texts(row(list.findViewById(R.id.recycleview), 0)));
    }

    @Test
    public void editedMarkIsUpdatedInPlace() {
        db.subjectDao().insertSubject(new Subject("s1", "Maths", "#e9e7f7", ""));
        db.markDao().insertMark(new Mark("m1", "s1", 70, 1, "Test", ""));
        db.markDao().insertMark(new Mark("m2", "s1", 60, 1, "Quiz", ""));
        MarkActivity list = start(MarkActivity.class, new Intent());
        // Rows are not assumed to keep insertion order, so the Quiz row's position is found first:
        // 0 if row 0 mentions Quiz, else 1.
        int quiz = texts(row(list.findViewById(R.id.recycleview), 0)).contains("Quiz") ? 0 : 1;
        click(row(list.findViewById(R.id.recycleview), quiz).findViewById(R.id.ll_mark));
        AddMarkActivity edit = start(AddMarkActivity.class, started(list));
        assertEquals("60.0", ((EditText) edit.findViewById(R.id.editMark)).getText().toString());
        type(edit, R.id.editMark, "65");
        click(edit.findViewById(R.id.saveMark));
        returnTo(list, edit);

        for (SubjectWithMarks stored : db.markDao().getAllMark()) {
            // Checks each stored mark: Quiz must now hold 65.0, while the other mark keeps its
            // 70.0, so the edit changed only one row.
            assertEquals(stored.getMark().getTitle().equals("Quiz") ? "65.0" : "70.0", stored.getMark().getStringMark());
        }
        assertTrue(texts(row(list.findViewById(R.id.recycleview), quiz)).contains("65.0 Weight: 1.0 Quiz"));
    }

    @Test
    public void deleteFromTheEditScreenRemovesTheMark() {
        db.subjectDao().insertSubject(new Subject("s1", "Maths", "#e9e7f7", ""));
        db.markDao().insertMark(new Mark("m1", "s1", 70, 1, "", ""));
        MarkActivity list = start(MarkActivity.class, new Intent());
        // Tapping the row's menu icon also opens the edit screen, which holds the delete button.
        click(row(list.findViewById(R.id.recycleview), 0).findViewById(R.id.markMenu));
        AddMarkActivity edit = start(AddMarkActivity.class, started(list));
        click(edit.findViewById(R.id.deleteMark));
        // Confirms the delete dialog; its OK view is llOk.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llOk));
        returnTo(list, edit);

        assertTrue(db.markDao().getAllMark().isEmpty());
        // With its last mark gone, the list must switch back to its empty-state layout.
        assertEquals(View.VISIBLE, list.findViewById(R.id.noDataLayout).getVisibility());
    }

    @Test
    public void emptyMarkIsRejected() {
        db.subjectDao().insertSubject(new Subject("s1", "Maths", "#e9e7f7", ""));
        // Started on its own, with no list behind it, to check the form's checks only.
        AddMarkActivity add = start(AddMarkActivity.class, new Intent());
        click(add.findViewById(R.id.subjectClick));
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycleview), 0));
        click(add.findViewById(R.id.saveMark));

        assertEquals("Mark Required", ((EditText) add.findViewById(R.id.editMark)).getError().toString());
        // A rejected save must leave the screen open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void markOrWeightThatIsNoNumberIsRefused() {
        db.subjectDao().insertSubject(new Subject("s1", "Maths", "#e9e7f7", ""));
        AddMarkActivity add = start(AddMarkActivity.class, new Intent());
        click(add.findViewById(R.id.subjectClick));
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycleview), 0));
        // "." is the input checked as not being a number.
        type(add, R.id.editMark, ".");
        click(add.findViewById(R.id.saveMark));
        assertEquals("Mark must be a number", ((EditText) add.findViewById(R.id.editMark)).getError().toString());

        // Once the mark is valid, the next save moves on and reports the weight's error instead.
        type(add, R.id.editMark, "85");
        type(add, R.id.editWeight, ".");
        click(add.findViewById(R.id.saveMark));
        assertEquals("Weight must be a number", ((EditText) add.findViewById(R.id.editWeight)).getError().toString());
        assertFalse(add.isFinishing());
        assertTrue(db.markDao().getAllMark().isEmpty());
    }

    @Test
    public void withNoSavedSubjectTheSheetIsRefusedAndTheMarkNeedsASubject() {
        AddMarkActivity add = start(AddMarkActivity.class, new Intent());
        // With no subject stored, the sheet is not shown; a snackbar in the add screen's own view
        // tree says so.
        click(add.findViewById(R.id.subjectClick));
        assertEquals("There are no saved subject",
                ((TextView) add.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        type(add, R.id.editMark, "85");
        click(add.findViewById(R.id.saveMark));

        // The missing subject is reported on editSubjectName, even though a mark is filled in.
        assertEquals("Subject Name Required", ((TextView) add.findViewById(R.id.editSubjectName)).getError().toString());
        assertFalse(add.isFinishing());
        assertTrue(db.markDao().getAllMark().isEmpty());
    }

    /**
     * Replaces the field's whole text, which is how the number tests overwrite an earlier bad
     * value.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The texts of the shown views, one after the other. */
    private static String texts(View view) {
        // Hidden views and everything under them add nothing.
        if (view.getVisibility() != View.VISIBLE) return "";
        // Each TextView, and so each EditText or Button, adds its text plus one space; a
        // TextView's children are not visited.
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        // Any other view adds its children's texts in child order, depth first; a leaf that is not
        // a TextView adds "".
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}

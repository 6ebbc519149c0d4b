/*
 * Drives the event type screen under Robolectric, adding, editing and deleting types through its
 * dialogs, then checks the stored EventType rows and the texts shown in the list. A test starts
 * with no type unless it inserts its own, and tearDown calls dropDatabase so the next test starts
 * empty. The delete tests check that deleting stops at three types and that a double tap removes
 * only one.
 */
package com.alvonor.studentcalender.activity;

import static com.alvonor.studentcalender.Screens.click;
import static com.alvonor.studentcalender.Screens.dropDatabase;
import static com.alvonor.studentcalender.Screens.row;
import static com.alvonor.studentcalender.Screens.start;
import static com.alvonor.studentcalender.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.model.EventType;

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
 * Event types through their screen: the list, the add/edit dialog with its icon and colour
 * sheets, and deleting with its floor of three types.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class EventTypeTest {
    private StudentCalenderDatabase db;

    @Before
    public void setUp() {
        // Used to insert types before a screen starts and to read what the screen stored.
        db = StudentCalenderDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        dropDatabase();
    }

    @Test
    public void addedTypeIsStoredAndCanBeEdited() {
        EventTypeActivity screen = start(EventTypeActivity.class, new Intent());
        click(screen.findViewById(R.id.newEventType));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.editEventName)).setText("Lab");
        // Icon position 3 is stored as "4.png", as the check below shows.
        click(add.findViewById(R.id.selectIcon));
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.iconRecycle), 3));
        click(add.findViewById(R.id.selectColor));
        // Colour position 2 is stored as the third entry of AppConstant.getColorCode().
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.colorRecycle), 2));
        click(add.findViewById(R.id.ok));

        List<EventType> stored = db.eventTypeDao().getAllEventType();
        assertEquals(1, stored.size());
        assertEquals("Lab", stored.get(0).getEventTypeName());
        assertEquals("4.png", stored.get(0).getEventTypeIconCode());
        assertEquals(AppConstant.getColorCode().get(2), stored.get(0).getEventTypeColorCode());
        assertTrue(texts(row(list(screen), 0)).contains("Lab"));

        // Tapping a row opens the same dialog filled with that type's values.
        click(row(list(screen), 0).findViewById(R.id.eventClick));
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText name = edit.findViewById(R.id.editEventName);
        assertEquals("Lab", name.getText().toString());
        name.setText("Lab work");
        click(edit.findViewById(R.id.ok));

        stored = db.eventTypeDao().getAllEventType();
        // Still one row: OK updated the type in place and kept its icon.
        assertEquals(1, stored.size());
        assertEquals("Lab work", stored.get(0).getEventTypeName());
        assertEquals("4.png", stored.get(0).getEventTypeIconCode());
        assertTrue(texts(row(list(screen), 0)).contains("Lab work"));
    }

    @Test
    public void deleteStopsAtThreeTypes() {
        // Four types, so one may go before the floor of three is reached.
        for (int i = 1; i <= 4; i++) {
            db.eventTypeDao().insertEventType(new EventType("t" + i, "Type " + i, "#e2ebd7", i + ".png"));
        }
        EventTypeActivity screen = start(EventTypeActivity.class, new Intent());
        click(row(list(screen), 0).findViewById(R.id.delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llOk));
        assertEquals(3, db.eventTypeDao().getAllEventType().size());

        // The second tap must open no new dialog, so the latest dialog stays this one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(row(list(screen), 0).findViewById(R.id.delete));
        assertEquals(confirm, ShadowDialog.getLatestDialog());
        // The refusal appears as text under the coordinator view.
        assertTrue(texts(screen.findViewById(R.id.coordinator)).contains("There must be at least 3 items on the list"));
        assertEquals(3, db.eventTypeDao().getAllEventType().size());
    }

    @Test
    public void newTypeAfterAnEditStartsFromTheDefaultColourAndIcon() {
        db.eventTypeDao().insertEventType(new EventType("t1", "Exam", "#e2ebd7", "5.png"));
        EventTypeActivity screen = start(EventTypeActivity.class, new Intent());
        click(row(list(screen), 0).findViewById(R.id.eventClick));
        // The edit dialog showed Exam's values and is closed without saving.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        click(screen.findViewById(R.id.newEventType));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.editEventName)).setText("Lab");
        click(add.findViewById(R.id.ok));

        for (EventType stored : db.eventTypeDao().getAllEventType()) {
            if (!stored.getEventTypeName().equals("Lab")) continue;
            // Both must be the defaults, not the colour and 5.png of the type just opened for
            // edit.
            assertEquals(screen.getString(R.string.defaultColor), stored.getEventTypeColorCode());
            assertEquals(AppConstant.defaultImageName, stored.getEventTypeIconCode());
        }
        assertEquals(2, db.eventTypeDao().getAllEventType().size());
    }

    @Test
    public void doubleTappedDeleteAsksOnce() {
        for (int i = 1; i <= 5; i++) {
            db.eventTypeDao().insertEventType(new EventType("t" + i, "Type " + i, "#e2ebd7", i + ".png"));
        }
        EventTypeActivity screen = start(EventTypeActivity.class, new Intent());
        View delete = row(list(screen), 0).findViewById(R.id.delete);
        click(delete);
        click(delete);
        // Every dialog shown is confirmed, so a second confirmation would delete a second type.
        for (Dialog confirm : ShadowDialog.getShownDialogs()) click(confirm.findViewById(R.id.llOk));

        // Five less one: only one type was removed.
        assertEquals(4, db.eventTypeDao().getAllEventType().size());
    }

    @Test
    public void blankNameIsRejected() {
        EventTypeActivity screen = start(EventTypeActivity.class, new Intent());
        click(screen.findViewById(R.id.newEventType));
        Dialog add = ShadowDialog.getLatestDialog();
        EditText name = add.findViewById(R.id.editEventName);
        // Only spaces, so the name counts as blank.
        name.setText("   ");
        click(add.findViewById(R.id.ok));

        assertEquals("Name Required", name.getError().toString());
        // The dialog stays open and nothing is stored.
        assertTrue(add.isShowing());
        assertTrue(db.eventTypeDao().getAllEventType().isEmpty());
    }

    private static RecyclerView list(EventTypeActivity screen) {
        return screen.findViewById(R.id.recycleview);
    }
}

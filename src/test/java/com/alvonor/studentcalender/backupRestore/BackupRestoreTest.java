/*
 * Runs backup and restore end to end under Robolectric. Each test seeds two subjects and starts
 * DriveServer on a temporary folder. It makes a backup from MainActivity's drawer or directly
 * through BackupRestore, changes rows, then restores and checks the subject count, the result
 * intent or the toast. Work runs on io threads while results arrive through the main looper, so
 * every wait goes through waitFor, which idles the looper between polls. backupFromDrawer signs in
 * and leaves one backup uploaded, openList waits for the expected row count, and restoreFirstRow
 * taps a row and a dialog choice and waits for the list to finish.
 */
package com.alvonor.studentcalender.backupRestore;

import static com.alvonor.studentcalender.Screens.dropDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.activity.MainActivity;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.model.Subject;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import drive.DriveServer;

/**
 * Backup and restore as the drawer, the restore list and the local zip run them, against the
 * Drive replacement and the sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    /**
     * A fresh folder per test holds DriveServer's files and the broken backups built below; JUnit
     * deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The shared database singleton; tearDown drops it so rows never carry into the next test.
     */
    private StudentCalenderDatabase db;

    @Before
    public void setUp() throws Exception {
        // Backup is offered to ad-free users only.
        AppPref.setIsAdFree(true);
        // Started before any activity exists, so the Drive calls made through backupFromDrawer
        // find it running.
        DriveServer.start(folder.newFolder("drive"));
        db = StudentCalenderDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Two subjects, s1 and s2, are the baseline every count below starts from: a backup holds
        // 2 rows, deleting one leaves 1, and restores expect 2 or 3.
        db.subjectDao().insertSubject(new Subject("s1", "Maths", "#ff0000", "Ms Lee"));
        db.subjectDao().insertSubject(new Subject("s2", "Physics", "#00ff00", "Mr Poe"));
    }

    /** The database singleton outlives the test's application, so it is closed and dropped. */
    @After
    public void tearDown() throws Exception {
        // Stopped after each test so the next setUp can start it on its own new folder.
        DriveServer.stop();
        dropDatabase();
    }

    @Test
    public void driveBackupThenOverwriteRestoreBringsBackDeletedRows() throws Exception {
        MainActivity main = backupFromDrawer();
        // The second subject is deleted only after the backup exists, so only a restore can bring
        // the count back to 2.
        db.subjectDao().deleteSubject(db.subjectDao().getAllSubjects().get(1));

        // The restore list is opened the way a user opens it, through the backup dialog, and the
        // intent MainActivity started for a result is captured so the list can be built from it
        // and its result fed back.
        main.findViewById(R.id.backup).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.restoreDrive).performClick();
        Intent listIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        // One row: the single backup uploaded by backupFromDrawer.
        RestoreDriveListActivity list = openList(listIntent, 1);
        // lldelete is the overwrite choice in the restore dialog.
        restoreFirstRow(list, R.id.lldelete);

        ShadowActivity shadowList = shadowOf(list);
        // The list's result is handed to MainActivity by hand, and the idle runs what MainActivity
        // posts in reply before the drawer's allSubjectCount text is read.
        shadowOf(main).receiveResult(listIntent, shadowList.getResultCode(), shadowList.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, db.subjectDao().getTotalSubject());
        assertEquals("2", ((TextView) main.findViewById(R.id.allSubjectCount)).getText().toString());
    }

    @Test
    public void mergeRestoreKeepsCurrentRowsAndAddsMissingOnes() throws Exception {
        backupFromDrawer();
        // One backed-up subject is removed and one the backup lacks is added, so a merge gives 3
        // rows where an overwrite would give 2.
        db.subjectDao().deleteSubject(db.subjectDao().getAllSubjects().get(0));
        db.subjectDao().insertSubject(new Subject("s3", "Chemistry", "#0000ff", "Mr Ray"));

        // An empty intent is enough here because nothing is fed back to MainActivity; the result
        // intent is read straight from the list.
        RestoreDriveListActivity list = openList(new Intent(), 1);
        restoreFirstRow(list, R.id.llMarge);

        assertEquals(3, db.subjectDao().getTotalSubject());
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra(AppConstant.BACKUPSUCCESS, false));
    }

    @Test
    public void listShowsUploadedBackupAndDeleteRemovesIt() throws Exception {
        backupFromDrawer();

        RestoreDriveListActivity list = openList(new Intent(), 1);
        RecyclerView rows = list.findViewById(R.id.recycleview);
        String name = ((TextView) rows.getChildAt(0).findViewById(R.id.txtName)).getText().toString();
        String date = ((TextView) rows.getChildAt(0).findViewById(R.id.txtDate)).getText().toString();
        String size = ((TextView) rows.getChildAt(0).findViewById(R.id.txtSize)).getText().toString();
        // Row formats: the file name is backup_ and something ending in .zip, the date is two
        // digits, two digits and four digits followed by a time, and the size is a whole number of
        // KB.
        assertTrue(name, name.matches("backup_.*\\.zip"));
        assertTrue(date, date.matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(size, size.matches("\\d+KB"));

        rows.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        // The delete finishes off the main thread, so the adapter is polled until it is empty; a
        // freshly opened list then shows the backup is gone from Drive as well, not just from this
        // adapter.
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        openList(new Intent(), 0);
    }

    /** S14: a delete that fails (the backup is already gone) no longer makes later deletes fail. */
    @Test
    public void deleteAfterFailedDeleteSucceeds() throws Exception {
        MainActivity main = backupFromDrawer();
        // Toasts are counted before the second backup so the wait below ends on its toast, not on
        // the first backup's.
        int toasts = ShadowToast.shownToastCount();
        main.findViewById(R.id.backup).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.driveBackup).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);

        // Two lists are opened on the same two backups; deleting through the second leaves the
        // first showing a row whose backup no longer exists.
        RecyclerView first = openList(new Intent(), 2).findViewById(R.id.recycleview);
        RecyclerView second = openList(new Intent(), 2).findViewById(R.id.recycleview);
        second.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        waitFor(() -> second.getAdapter().getItemCount() == 1);
        // Row 0 of the first list is the backup already deleted through the second list, so this
        // delete fails and shows backup_delete_failed.
        first.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        String failed = main.getString(R.string.backup_delete_failed);
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // Row 1 still exists on Drive, so its delete must succeed and leave one row, the stale one
        // from the failed delete.
        first.getChildAt(1).findViewById(R.id.imgDelete).performClick();
        waitFor(() -> first.getAdapter().getItemCount() == 1);
    }

    /** A Drive backup that fails (no network) no longer makes the next one report failure. */
    @Test
    public void backupAfterFailedBackupSucceeds() throws Exception {
        MainActivity main = backupFromDrawer();
        // The root URL is saved so it can be put back. Nothing listens on port 1 of localhost, so
        // the first driveBackup fails with failed_to_import, and the second, with the URL
        // restored, must report export_successfully.
        String rootUrl = System.getProperty(DriveServer.ROOT_URL_PROPERTY);
        System.setProperty(DriveServer.ROOT_URL_PROPERTY, "http://localhost:1/");
        driveBackup(main, R.string.failed_to_import);
        System.setProperty(DriveServer.ROOT_URL_PROPERTY, rootUrl);
        driveBackup(main, R.string.export_successfully);
    }

    /**
     * An overwrite restore of a backup that cannot be read in full reports failure and keeps the
     * current rows: a zip cut off after its database, a database entry that is no database, and a
     * database whose tables do not match.
     */
    @Test
    public void overwriteRestoreOfBrokenBackupKeepsRowsAndFails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BackupRestore backupRestore = new BackupRestore(activity);
        // With true, true and no path the call writes a zip into getLocalFileDir; with true, false
        // and a path it restores that zip, as the loop below does.
        assertTrue(run(done -> backupRestore.backupRestore(new BackupRestoreProgress(activity), true, true, null, false, done)));
        // listFiles()[0] relies on the local directory holding only the zip just written.
        File whole = new File(AppConstant.getLocalFileDir()).listFiles()[0];
        // A third subject makes 3 rows, so any restore that replaced rows would change the count.
        db.subjectDao().insertSubject(new Subject("s3", "Chemistry", "#0000ff", "Mr Ray"));

        // The backup's entries, then one more that the file is cut off in.
        File cut = folder.newFile("cut.zip");
        // The good backup's entries are copied whole, then 8192 seeded random bytes go into an
        // entry named more. Random data barely compresses, so that entry stays over 4096 bytes.
        // Cutting the last 4096 bytes therefore removes the zip directory and part of more, but
        // leaves the database entry intact.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(whole));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(cut))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                out.putNextEntry(new ZipEntry(entry.getName()));
                in.transferTo(out);
            }
            byte[] more = new byte[8192];
            // Seed 1 fixes the bytes, so the cut lands in the same place on every run.
            new Random(1).nextBytes(more);
            out.putNextEntry(new ZipEntry("more"));
            out.write(more);
        }
        try (RandomAccessFile file = new RandomAccessFile(cut, "rw")) {
            file.setLength(file.length() - 4096);
        }
        // A database of another schema: no Event table, a Subject table of one column.
        File old = folder.newFile("old");
        // Creates a real SQLite file whose only table has just a key column, so it opens as a
        // database but lacks the Event table and the Subject columns.
        SQLiteDatabase oldDb = SQLiteDatabase.openOrCreateDatabase(old, null);
        oldDb.execSQL("CREATE TABLE Subject (subjectId TEXT PRIMARY KEY)");
        oldDb.close();

        // Three broken backups: the cut zip, a database entry of plain text, and a database entry
        // holding the mismatched schema.
        for (File backup : new File[]{cut, zipOf("not a database ".repeat(100).getBytes()), zipOf(Files.readAllBytes(old.toPath()))}) {
            assertFalse(run(done -> backupRestore.backupRestore(new BackupRestoreProgress(activity), true, false, backup.getPath(), false, done)));
            // The count staying at 3 shows the failed overwrite replaced no rows.
            assertEquals(3, db.subjectDao().getTotalSubject());
        }
    }

    @Test
    public void localBackupAndRestoreRoundTrip() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BackupRestore backupRestore = new BackupRestore(activity);
        assertTrue(run(done -> backupRestore.backupRestore(new BackupRestoreProgress(activity), true, true, null, false, done)));
        File[] zips = new File(AppConstant.getLocalFileDir()).listFiles();
        // Exactly one zip, so zips[0] is the backup just made.
        assertEquals(1, zips.length);

        db.subjectDao().deleteSubject(db.subjectDao().getAllSubjects().get(0));
        // Restoring from the zip's path brings back the deleted subject: 1 row becomes 2.
        assertTrue(run(done -> backupRestore.backupRestore(new BackupRestoreProgress(activity), true, false, zips[0].getPath(), false, done)));
        assertEquals(2, db.subjectDao().getTotalSubject());
    }

    /**
     * Drawer, backup dialog, Drive backup; the first time through, the sign-in screen answers and
     * MainActivity hands its result on. Waits for the success toast.
     */
    private MainActivity backupFromDrawer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.backup).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.driveBackup).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        // The first Drive backup asks for sign-in with REQUEST_CODE_SIGN_IN. SignInHubActivity is
        // created from that intent, and receiveResult passes its result to MainActivity so the
        // backup carries on.
        assertEquals(AppConstant.REQUEST_CODE_SIGN_IN, signIn.requestCode);
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn.intent).create().get();
        shadowOf(main).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // The success toast is the only sign here that the upload finished.
        String done = main.getString(R.string.export_successfully);
        waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        return main;
    }

    /** Drawer, backup dialog, Drive backup, signed in already; waits for a new toast, the given one. */
    private static void driveBackup(MainActivity main, int toast) throws Exception {
        // The toast count is taken first, because the latest toast's text may already match the
        // expected one from an earlier backup.
        int toasts = ShadowToast.shownToastCount();
        main.findViewById(R.id.backup).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.driveBackup).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(main.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    /** A backup zip holding the given bytes as its database. */
    private File zipOf(byte[] database) throws Exception {
        File zip = folder.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The zip's single entry holds the given bytes, so the restore finds a database entry
            // and nothing else.
            out.putNextEntry(new ZipEntry("SchoolTimetable"));
            out.write(database);
        }
        return zip;
    }

    /** Opens the restore list and waits until it shows the expected number of rows. */
    private RestoreDriveListActivity openList(Intent intent, int rows) throws Exception {
        RestoreDriveListActivity list = Robolectric.buildActivity(RestoreDriveListActivity.class, intent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycleview);
        // Rows are loaded from Drive on an io thread. Waiting on both the adapter count and the
        // child count makes sure the rows are laid out before callers use getChildAt.
        waitFor(() -> recycler.getAdapter().getItemCount() == rows && recycler.getChildCount() == rows);
        return list;
    }

    /** Taps the first row and the given choice of dialog_conf_restore; waits for the screen to close. */
    private void restoreFirstRow(RestoreDriveListActivity list, int choice) throws Exception {
        ((RecyclerView) list.findViewById(R.id.recycleview)).getChildAt(0).performClick();
        // Read straight after the row tap, so this is the confirmation dialog that row opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        // isFinishing turns true once the restore completes and the list closes; RESULT_OK is
        // required for either choice.
        waitFor(list::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    /**
     * Lets run start any BackupRestore call by passing it the callback.
     */
    private interface Job {
        void start(OnBackupRestore done);
    }

    /** Starts a job and waits for its onSuccess. */
    private static boolean run(Job job) throws Exception {
        // Stays null until onSuccess runs, so waitFor can tell no answer yet from an answer of
        // false.
        AtomicReference<Boolean> result = new AtomicReference<>();
        job.start(new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                result.set(isSuccess);
            }

            @Override
            public void getList(java.util.ArrayList<RestoreRowModel> list) {
            }
        });
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /** Runs the main looper while io threads work, until done or 20 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 20000 ms deadline. Each poll sleeps 20 ms to let io threads progress, then idles the
        // main looper to run what they posted.
        long end = System.currentTimeMillis() + 20000;
        // The first idle runs already posted work, so a condition that is already true returns
        // without sleeping.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

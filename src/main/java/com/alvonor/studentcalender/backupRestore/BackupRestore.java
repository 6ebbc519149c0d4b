/*
 * Backs up the app database files to a zip, kept either on the device or uploaded to the Drive
 * app-data folder, and restores from such a zip by unzipping it and copying its tables into the
 * live database. backupRestore chooses between the local and Drive paths. The Drive path first
 * makes sure there is a signed-in account with the app-data scope, then builds driveService, which
 * the listing, upload, download and delete calls all share. Blocking work runs on RxJava io
 * threads, and results reach the caller on the main thread through OnBackupRestore.onSuccess, and
 * through getList for listings. The progress dialog and several result flags are fields shared
 * across these operations.
 */
package com.alvonor.studentcalender.backupRestore;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.FileContent;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class BackupRestore {
    private Activity activity;
    /**
     * MIME type given to every upload and used as the listing filter; a Drive file with any other
     * type is not listed.
     */
    String METADATA_FILE_TYPE = "application/zip";
    /**
     * Drive's hidden per-app space, used both as the upload parent and as the space searched when
     * listing.
     */
    String METADATA_FILE_PARENT = "appDataFolder";
    java.io.File filePath;
    FileContent mediaContent;
    File fileMetadata;
    /**
     * Upload outcome: reset to true before each upload, set false on the io thread if the upload
     * throws, then read on the main thread.
     */
    boolean isSuccessCreate = true;
    Drive.Files.Get request;
    private Drive driveService;
    OutputStream outputStream = null;
    Drive.Files.Create file;
    /**
     * Dialog the upload and download progress listeners write to; createFileInAppFolder and
     * downloadRestore set it before each transfer starts.
     */
    BackupRestoreProgress progressDialog;
    /**
     * Delete outcome, handled the same way as isSuccessCreate but by deleteFromDrive.
     */
    boolean isSuccessDelete = true;

    /**
     * Holds every Rx subscription this class starts; listFilesFromAppFolder clears all of them
     * once a listing finishes.
     */
    public CompositeDisposable disposable;
    /**
     * Result of the last Drive listing, or null when that listing failed; getBackupList reads it.
     */
    FileList fileList = null;

    public BackupRestore(Activity activity) {
        disposable = new CompositeDisposable();
        this.activity = activity;
    }

    /**
     * Entry point: isLocal chooses device storage or Drive, and isBackup chooses the direction.
     * fileToRestore is the zip path for a local restore and a Drive file id for a Drive restore.
     * For a Drive backup it is an existing zip to upload instead of building one. isMerge keeps
     * live rows and adds only backup rows with new keys; without it the live tables are emptied
     * first.
     */
    public void backupRestore(BackupRestoreProgress progressDialog,
                              boolean isLocal,
                              boolean isBackup,
                              String fileToRestore,
                              boolean isMerge,
                              OnBackupRestore onBackupRestore) {
        if (isLocal) {
            localBackUpAndRestore(progressDialog, isBackup, fileToRestore, isMerge, onBackupRestore);
        } else {
            driveBackupRestore(progressDialog, isBackup, fileToRestore, isMerge, onBackupRestore);
        }
    }

    private void localBackUpAndRestore(BackupRestoreProgress progressDialog, boolean isBackup,
                                       String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore) {
        progressDialog.showDialog();
        AppConstant.deleteTempFile(activity);
        if (isBackup) {
            startLocalBackUp(progressDialog, onBackupRestore, isMerge);
        } else {
            startLocalRestore(progressDialog, fileToRestore, isMerge, onBackupRestore);
        }
    }

    private void startLocalBackUp(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore,
                                  boolean isMerge) {
        // The zip goes to AppConstant's local zip path, and ZipUnZipAsync reports straight to the
        // caller's callback. An exception while starting it is only logged, and then no callback
        // fires.
        String localZipFilePath = AppConstant.getLocalZipFilePath();
        try {
            new ZipUnZipAsync(progressDialog, activity, true,
                    getAllFilesForBackup(AppConstant.getRootPath(activity)), "", localZipFilePath, onBackupRestore, isMerge).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects only the top-level entries of the database directory and does not recurse into
     * subfolders. It returns an empty list when listFiles gives null (missing path or not a
     * directory) or finds nothing.
     */
    private ArrayList<java.io.File> getAllFilesForBackup(String file) {
        ArrayList<java.io.File> filesCreated = new ArrayList<>();
        java.io.File[] allFiles = new java.io.File(AppConstant.getDatabasePath(activity)).listFiles();
        if (allFiles != null && allFiles.length > 0) {
            filesCreated.addAll(Arrays.asList(allFiles));
        }
        return filesCreated;
    }

    /**
     * Used for local restores and also by Drive restores once the download has finished.
     */
    private void startLocalRestore(final BackupRestoreProgress progressDialog, String fileToRestore,
                                   final boolean isMerge, final OnBackupRestore onBackupRestore) {

        // Unzips first. The callback then imports into the live database only if the unzip
        // succeeded, and getList is passed straight through.
        new ZipUnZipAsync(progressDialog, activity, false, null, fileToRestore, "", new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess)
                    localRestoreAsync(progressDialog, isMerge, onBackupRestore, isSuccess);
                else
                    onBackupRestore.onSuccess(false);
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> models) {
                onBackupRestore.getList(models);
            }
        }, isMerge).execute();
    }

    /**
     * Shows the import message, then runs localRestore off the main thread. On both the success
     * path and the error path the dialog is dismissed before the caller hears the result.
     */
    private void localRestoreAsync(BackupRestoreProgress progressDialog, boolean isMerge,
                                   OnBackupRestore onBackupRestore, boolean isSuccess) {
        progressDialog.setMessage(activity.getString(R.string.importing_data));
        progressDialog.showDialog();
        // The import runs on an io thread because execSQL blocks. The isSuccess passed on is the
        // unzip result; an import that throws is reported as false.
        disposable.add(Observable.fromCallable(() -> {
            localRestore(isMerge);
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try {
                        progressDialog.dismissDialog();
                        onBackupRestore.onSuccess(isSuccess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    try {
                        progressDialog.dismissDialog();
                        onBackupRestore.onSuccess(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Copies the tables of the extracted file SchoolTimetable, found in the temp directory, into
     * the live database. Any exception thrown here reaches localRestoreAsync's error path as a
     * false result, including a failed integrity check and an overwrite copy error.
     */
    private void localRestore(boolean isMerge) {
        SupportSQLiteDatabase dbSql = StudentCalenderDatabase.getInstance(activity).
                getOpenHelper().getWritableDatabase();
        // Schema alias that the copy SQL in replaceAll puts before its source tables; the two must
        // match.
        String databaseName = "encrypted";
        String getTempDirectory = AppConstant.getTempDirectory(activity);
        String backupPath = getTempDirectory + java.io.File.separator + "SchoolTimetable";
        String text = String.format("ATTACH DATABASE " + "'%s' AS " + databaseName + ";", backupPath);
        // The extracted file is checked on a connection of its own first: a corruption error on
        // the live connection would make the open helper delete the live database.
        try (SQLiteDatabase backup = SQLiteDatabase.openDatabase(backupPath, null,
                SQLiteDatabase.OPEN_READONLY, dbObj -> { })) {
            // quick_check(1) returns the single row "ok" for a healthy file; any other answer
            // aborts before the live database is touched. The empty error handler stops Android's
            // default handler from deleting the backup file on corruption.
            if (!"ok".equals(DatabaseUtils.stringForQuery(backup, "PRAGMA quick_check(1)", null)))
                throw new SQLiteException("Damaged backup: " + backupPath);
        }
        dbSql.execSQL(text);
        // ATTACH cannot run inside a transaction, so the emptying and copying start after it. A
        // copy that throws rolls the whole restore back.
        dbSql.beginTransaction();
        try {
            // Overwrite empties all eight live tables first, so afterwards each one holds exactly
            // the backup's rows.
            if (!isMerge) {
                deleteAllTableData(dbSql);
            }
            replaceAllTableData(isMerge, dbSql);
            dbSql.setTransactionSuccessful();
        } finally {
            dbSql.endTransaction();
            // Runs after endTransaction for the same reason ATTACH runs before the transaction. It
            // also runs when the copy failed, which frees the alias for the next restore.
            dbSql.execSQL("DETACH DATABASE " + databaseName);
        }
    }

    /**
     * Empties the eight tables that the restore refills. It opens no transaction of its own, so a
     * failure partway leaves earlier tables empty unless the caller wraps it in one, as
     * localRestore does.
     */
    public static void deleteAllTableData(SupportSQLiteDatabase dbSql) {
        dbSql.execSQL("DELETE FROM Event");
        dbSql.execSQL("DELETE FROM EventTransaction");
        dbSql.execSQL("DELETE FROM EventType");
        dbSql.execSQL("DELETE FROM Mark");
        dbSql.execSQL("DELETE FROM Subject");
        dbSql.execSQL("DELETE FROM Timetable");
        dbSql.execSQL("DELETE FROM TimeTableReminder");
        dbSql.execSQL("DELETE FROM EventReminder");
    }

    /**
     * Each table name and key column must exist in both the live and the backup schema. On failure
     * a merge skips the table and the rest still copy; an overwrite throws.
     */
    private void replaceAllTableData(boolean isMerge, SupportSQLiteDatabase dbSql) {
        replaceAll(dbSql, isMerge, "Event", "eventId");
        replaceAll(dbSql, isMerge, "EventTransaction", "eventTransactionId");
        replaceAll(dbSql, isMerge, "EventType", "eventTypeId");
        replaceAll(dbSql, isMerge, "Mark", "markId");
        replaceAll(dbSql, isMerge, "Subject", "subjectId");
        replaceAll(dbSql, isMerge, "Timetable", "timeTableId");
        replaceAll(dbSql, isMerge, "TimeTableReminder", "timeTableReminderId");
        replaceAll(dbSql, isMerge, "EventReminder", "eventReminderId");

    }

    /**
     * Merge inserts only backup rows whose key has no match in the live table: the left join keeps
     * rows where the live side is null. Example: live eventId 1 and 2 with backup 2 and 3 gives
     * one insert, row 3, and live row 2 keeps its values. Overwrite copies every backup row with
     * select *, so both tables need the same column count and order.
     */
    private void replaceAll(SupportSQLiteDatabase dbSql, boolean isMerge,
                            String tableName, String primaryKey) {
        if (isMerge) {
            try {
                // For a table named SetsImages, a row counts as already present when setdetailid
                // and Imagename both match; the key argument is not used.
                if (tableName.equalsIgnoreCase("SetsImages"))
                    dbSql.execSQL("insert into " + tableName
                            + " select b.* from encrypted." + tableName + " b left join "
                            + tableName + " c on c.setdetailid=b.setdetailid " +
                            "and c.Imagename=b.Imagename \n" +
                            " where c.setdetailid is null and c.Imagename is null ");
                else
                    dbSql.execSQL("insert into " + tableName + " select b.* from encrypted." +
                            tableName + " b left join " + tableName + " c on c." +
                            primaryKey + "=b." + primaryKey + " where c." + primaryKey + " is null ");
            } catch (SQLException e) {
                // Swallowed, so one failing table in a merge does not stop the remaining tables.
                e.printStackTrace();
            }
        } else {
            try {
                dbSql.execSQL("insert into " + tableName + " select * from encrypted." + tableName);
            } catch (SQLException e) {
                e.printStackTrace();
                // Rethrown so the overwrite's transaction rolls back instead of committing a
                // partly filled database.
                throw e;
            }
        }
    }

    /**
     * Runs the Drive operation only when an account with the app-data scope is ready. With no
     * account it starts sign-in; with an account that lacks the scope it requests the permission.
     * Both use REQUEST_CODE_SIGN_IN, and in both cases nothing further happens here;
     * handleSignInResult resumes from a sign-in result intent.
     */
    private void driveBackupRestore(BackupRestoreProgress progressDialog,
                                    boolean isBackup, String fileToRestore, boolean isMerge,
                                    OnBackupRestore onBackupRestore) {

        GoogleSignInAccount googleAccount = null;
        googleAccount = GoogleSignIn.getLastSignedInAccount(activity);
        try {
            if (googleAccount == null) {
                signIn();
            } else {
                if (!GoogleSignIn.hasPermissions(
                        GoogleSignIn.getLastSignedInAccount(activity),
                        new Scope(DriveScopes.DRIVE_APPDATA)))
                    GoogleSignIn.requestPermissions(
                            activity,
                            AppConstant.REQUEST_CODE_SIGN_IN,
                            GoogleSignIn.getLastSignedInAccount(activity),
                            new Scope(DriveScopes.DRIVE_APPDATA));
                else {
                    setCredentials(googleAccount);
                    startDriveOperation(isBackup, fileToRestore, isMerge, progressDialog, onBackupRestore);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sign-in result returns to the activity's onActivityResult under REQUEST_CODE_SIGN_IN.
     */
    private void signIn() {
        // Build a GoogleSignInClient with the Drive app-data scope.
        GoogleSignInClient mGoogleSignInClient = buildGoogleSignInClient();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, AppConstant.REQUEST_CODE_SIGN_IN);
    }

    /**
     * Lists Drive backups once signed in. With no account it only starts sign-in, and the listing
     * resumes when handleSignInResult is called with isList true.
     */
    public void driveBackupList(BackupRestoreProgress backupRestoreProgress,
                                OnBackupRestore onBackupRestore) {
        GoogleSignInAccount googleAccount = null;
        googleAccount = GoogleSignIn.getLastSignedInAccount(activity);
        if (googleAccount == null) {
            signIn();
        } else {
            setCredentials(googleAccount);
            listFilesFromAppFolder(backupRestoreProgress, onBackupRestore);
        }
    }

    private void listFilesFromAppFolder(BackupRestoreProgress backupRestoreProgress,
                                        OnBackupRestore onBackupRestore) {
        backupRestoreProgress.setMessage("Fetching backups...");
        backupRestoreProgress.showDialog();
        disposable.add(Observable.fromCallable(() -> {
            try {
                // Asks only for zip files in the app-data space, and only for the fields
                // getBackupList reads plus createdTime.
                fileList = driveService.files().list()
                        .setQ("mimeType =" + "'" + METADATA_FILE_TYPE + "'")
                        .setSpaces(METADATA_FILE_PARENT)
                        .setFields("files(id, name,size,createdTime,modifiedTime)")
                        .execute();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                // Null here makes getBackupList return an empty list, and the reported result is
                // false.
                fileList = null;
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try {
                        backupRestoreProgress.dismissDialog();
                        // onSuccess reports whether the query ran, and getList follows with the
                        // rows, which are empty on failure.
                        onBackupRestore.onSuccess(result);
                        onBackupRestore.getList(getBackupList());
                        // clear disposes every subscription in the composite, not only this one;
                        // the composite still accepts later adds.
                        disposable.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Turns the last listing into rows holding name, id, formatted modified date, size in whole
     * kilobytes and the raw modified time in epoch milliseconds. Sizes round down: 5000 bytes
     * gives 5000 / 1024 = 4, shown as 4KB, and a file under 1024 bytes shows 0KB.
     */
    private ArrayList<RestoreRowModel> getBackupList() {
        ArrayList<RestoreRowModel> models = new ArrayList<>();

        if (fileList != null) {
            for (int i = 0; i < fileList.getFiles().size(); i++) {
                File file = fileList.getFiles().get(i);
                long fileSizeInBytes = file.getSize();
                // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
                long fileSizeInKB = fileSizeInBytes / 1024;
                String size = fileSizeInKB + "KB";
                models.add(new RestoreRowModel
                        (file.getName(),
                                file.getId(),
                                AppConstant.getFormattedDate
                                        (file.getModifiedTime().getValue(),
                                                AppConstant.FILE_DATE_FORMAT),
                                size, file.getModifiedTime().getValue()));
            }
        }

        return models;
    }


    /**
     * Sign-in options that ask for the app-data Drive scope plus email and profile;
     * driveBackupRestore checks the same scope, and setCredentials uses it.
     */
    private GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(new Scope(DriveScopes.DRIVE_APPDATA))
                        .requestEmail()
                        .requestProfile()
                        .build();
        return GoogleSignIn.getClient(activity, signInOptions);
    }

    /**
     * Runs after sign-in: it deletes the temp file, then branches. A restore downloads the Drive
     * file whose id is fileToRestore into the remote zip path and restores from there.
     */
    private void startDriveOperation(boolean isBackup, String fileToRestore,
                                     boolean isMerge, BackupRestoreProgress progressDialog,
                                     OnBackupRestore onBackupRestore) {
        AppConstant.deleteTempFile(activity);
        if (isBackup) {
            startDriveBackup(fileToRestore, progressDialog, onBackupRestore, isMerge);
        } else {
            downloadRestore(progressDialog, fileToRestore,
                    AppConstant.getRemoteZipFilePath(activity), isMerge, onBackupRestore);
        }
    }

    /**
     * Resumes after the sign-in activity returns. On success it builds driveService, then either
     * lists backups or runs the backup or restore. A resumed restore always runs as an overwrite,
     * because isMerge is passed as false here. On failure it only logs, and no OnBackupRestore
     * callback is made.
     */
    public void handleSignInResult(Intent result, boolean isBackup, boolean isList,
                                   String fileToRestore, BackupRestoreProgress progressDialog,
                                   OnBackupRestore onBackupRestore) {
        try {
            GoogleSignIn.getSignedInAccountFromIntent(result)
                    .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                        @Override
                        public void onSuccess(GoogleSignInAccount googleAccount) {
                            // Use the authenticated account to sign in to the Drive service.
                            Log.d("handleSignInResult", "Signed in as " + googleAccount.getEmail());
                            setCredentials(googleAccount);
                            if (!isList)
                                startDriveOperation(isBackup, fileToRestore, false, progressDialog, onBackupRestore);
                            else
                                driveBackupList(progressDialog, onBackupRestore);

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception exception) {
                            Log.e("handleSignInResult", exception.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds driveService for the account, limited to the app-data scope, so it reaches only this
     * app's hidden folder. The root URL comes from the drive.rootUrl system property when set,
     * otherwise Drive's default. Every Drive call in this class needs this to have run first.
     */
    private void setCredentials(GoogleSignInAccount googleAccount) {
        GoogleAccountCredential credential =
                GoogleAccountCredential.usingOAuth2(
                        activity, Collections.singleton(DriveScopes.DRIVE_APPDATA));
        credential.setSelectedAccount(googleAccount.getAccount());
        driveService = new Drive.Builder(
                AndroidHttp.newCompatibleTransport(),
                new GsonFactory(),
                credential)
                .setApplicationName(activity.getString(R.string.app_name))
                .setRootUrl(System.getProperty("drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                .build();
    }

    /**
     * With no path, it zips the database files into the remote zip path and uploads the zip only
     * if zipping succeeded. With a path, it uploads that file as it is.
     */
    private void startDriveBackup(String fileToRestore, BackupRestoreProgress progressDialog,
                                  OnBackupRestore onBackupRestore, boolean isMerge) {
        progressDialog.showDialog();
        if (fileToRestore == null) {
            String tempPath = AppConstant.getRemoteZipFilePath(activity);
            new ZipUnZipAsync(progressDialog, activity, true,
                    getAllFilesForBackup(AppConstant.getRootPath(activity)), "",
                    tempPath, new OnBackupRestore() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    if (isSuccess)
                        createFileInAppFolder(progressDialog, tempPath, driveService, onBackupRestore);
                    else
                        onBackupRestore.onSuccess(false);
                }

                @Override
                public void getList(ArrayList<RestoreRowModel> models) {

                }
            }, isMerge).execute();
        } else {
            createFileInAppFolder(progressDialog, fileToRestore, driveService, onBackupRestore);
        }
    }

    private void createFileInAppFolder(BackupRestoreProgress progressDialog,
                                       String pathToUpload, Drive driveService,
                                       OnBackupRestore onBackupRestore) {
        // Stored for FileUploadProgressListener, which runs on the uploader's thread and reaches
        // the dialog only through this field.
        this.progressDialog = progressDialog;
        progressDialog.setMessage("Uploading to drive...");
        progressDialog.setPercent("Please Wait");
        progressDialog.showDialog();
        fileMetadata = new File();
        // Each upload creates a new Drive file, so backups accumulate until they are deleted.
        fileMetadata.setName(AppConstant.getBackupName());
        fileMetadata.setParents(Collections.singletonList(METADATA_FILE_PARENT));
        filePath = new java.io.File(pathToUpload);
        mediaContent = new FileContent(METADATA_FILE_TYPE, filePath);
        isSuccessCreate = true;
        disposable.add(Observable.fromCallable(() -> {
            try {
                file = driveService.files().create(fileMetadata, mediaContent);
                MediaHttpUploader mediaHttpUploader = file.getMediaHttpUploader();
                // Uses a resumable, chunked upload instead of a single request, so the progress
                // listener gets initiation and in-progress callbacks during the transfer.
                mediaHttpUploader.setDirectUploadEnabled(false);
                mediaHttpUploader.setProgressListener(new FileUploadProgressListener());
                file.execute();
            } catch (IOException e) {
                isSuccessCreate = false;
                e.printStackTrace();
            }
            // The return value is ignored; the subscriber reports isSuccessCreate instead.
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try {
                        progressDialog.dismissDialog();
                        onBackupRestore.onSuccess(isSuccessCreate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Downloads the Drive file idFileDrive into localFileName in 1,000,000-byte chunks, reporting
     * progress through DownloadProgressListener, then restores from that zip.
     */
    private void downloadRestore(BackupRestoreProgress progressDialog, String idFileDrive,
                                 String localFileName, boolean isMerge,
                                 OnBackupRestore onBackupRestore) {
        this.progressDialog = progressDialog;
        progressDialog.setPercent("Please Wait");
        progressDialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
            try {
                outputStream = new FileOutputStream(localFileName);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                request = driveService.files().get(idFileDrive);
                MediaHttpDownloader mediaHttpDownloader = request.getMediaHttpDownloader();
                mediaHttpDownloader.setProgressListener(new DownloadProgressListener()).
                        setChunkSize(1000000);
                request.executeMediaAndDownloadTo(outputStream);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closed in every case so the zip is fully written before the main thread checks
                // it and unzips it.
                if (outputStream != null)
                    outputStream.close();
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try {
                        progressDialog.dismissDialog();
                        java.io.File file = new java.io.File(localFileName);
                        // Restore starts only if the download completed into the local zip.
                        if (result && file.exists())
                            startLocalRestore(progressDialog, localFileName, isMerge, onBackupRestore);
                        else
                            onBackupRestore.onSuccess(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }


    /**
     * Writes download progress to the shared progressDialog. Callbacks arrive on the download
     * thread, so the text change is posted to the UI thread. getProgress is a fraction from 0 to 1
     * and the cast drops decimals: 0.426 becomes 42.6, shown as 42%.
     */
    public class DownloadProgressListener implements MediaHttpDownloaderProgressListener {

        @Override
        public void progressChanged(MediaHttpDownloader downloader) throws IOException {
            switch (downloader.getDownloadState()) {
                case MEDIA_IN_PROGRESS:
                case MEDIA_COMPLETE:

                    double progress = downloader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setPercent((int) progress + "%");
                        }
                    });
                    Log.d("progressChanged", "progressChanged: " + progress);
                    break;
            }
        }
    }

    /**
     * Shows upload progress the same way. INITIATION_STARTED, MEDIA_IN_PROGRESS and MEDIA_COMPLETE
     * set the percent and log it, INITIATION_COMPLETE sets it without logging, and a null uploader
     * is ignored.
     */
    public class FileUploadProgressListener implements MediaHttpUploaderProgressListener {
        @Override
        public void progressChanged(MediaHttpUploader mediaHttpUploader) throws IOException {
            if (mediaHttpUploader == null) {
                return;
            }
            switch (mediaHttpUploader.getUploadState()) {
                case INITIATION_STARTED:
                case MEDIA_IN_PROGRESS:
                case MEDIA_COMPLETE:
                    double progress = mediaHttpUploader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setPercent((int) progress + "%");
                        }
                    });
                    Log.d("progressChanged", "progressChanged: " + progress);
                    break;


                case INITIATION_COMPLETE:
                    double initiationProgress = mediaHttpUploader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setPercent((int) initiationProgress + "%");
                        }
                    });
            }
        }
    }


    /**
     * Deletes the Drive file with this id, using the driveService built by an earlier sign-in
     * step. isSuccessDelete is reset first, cleared on the io thread if the call throws, and
     * reported once the call is done.
     */
    public void deleteFromDrive(BackupRestoreProgress progressDialog,
                                String id, OnBackupRestore onBackupRestore) {
        progressDialog.setMessage("Deleting from Drive...");
        progressDialog.showDialog();
        isSuccessDelete = true;
        disposable.add(Observable.fromCallable(() -> {
            try {
                driveService.files().delete(id).execute();

            } catch (IOException e) {
                e.printStackTrace();
                isSuccessDelete = false;
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try {
                        progressDialog.dismissDialog();
                        onBackupRestore.onSuccess(isSuccessDelete);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }


}

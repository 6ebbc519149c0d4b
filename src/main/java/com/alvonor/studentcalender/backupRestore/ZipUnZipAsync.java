/*
 * Runs one zip or unzip job as an AsyncTask, with the mode fixed by isZip at construction.
 * onPreExecute shows the progress dialog on the main thread, doInBackground runs zip() or unZip()
 * on a worker thread and publishes percents, and onPostExecute reports the boolean result. Only
 * zip mode reads filesToZip and zipToCreate, and only unzip mode reads zipToExtract. An
 * IOException becomes a false result instead of reaching the caller.
 */
package com.alvonor.studentcalender.backupRestore;

import android.app.Activity;
import android.os.AsyncTask;

import com.alvonor.studentcalender.constant.AppConstant;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zips the given files into zipToCreate, or unzips zipToExtract into the temp directory, where
 * BackupRestore.localRestore attaches the extracted database. The percent goes to the progress
 * dialog, which is dismissed before the callback gets the result on the main thread.
 */
public class ZipUnZipAsync extends AsyncTask<Void, Integer, Boolean> {
    private BackupRestoreProgress progressDialog;
    private Activity activity;
    private boolean isZip;
    private ArrayList<File> filesToZip;
    private String zipToExtract;
    private String zipToCreate;
    /**
     * Called once, after the dialog is dismissed, with true or false only, so the caller gets no
     * exception details.
     */
    private OnBackupRestore onBackupRestore;

    public ZipUnZipAsync(BackupRestoreProgress progressDialog, Activity activity, boolean isZip,
                         ArrayList<File> filesToZip, String zipToExtract, String zipToCreate,
                         OnBackupRestore onBackupRestore, boolean isMerge) {
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.isZip = isZip;
        this.filesToZip = filesToZip;
        this.zipToExtract = zipToExtract;
        this.zipToCreate = zipToCreate;
        this.onBackupRestore = onBackupRestore;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.setMessage(isZip ? "Preparing backup..." : "Extracting backup...");
        progressDialog.setPercent("0%");
        progressDialog.showDialog();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // Only IOException is caught, so a missing or unreadable file yields false.
            return isZip ? zip() : unZip();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only plain files are packed, each under its own name, so the zip holds the database file
     * and its journal files side by side.
     */
    private boolean zip() throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipToCreate)))) {
            for (int i = 0; i < filesToZip.size(); i++) {
                File file = filesToZip.get(i);
                // Directories and missing paths get no entry but still count toward the progress.
                if (file.isFile()) {
                    out.putNextEntry(new ZipEntry(file.getName()));
                    try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                        copy(in, out);
                    }
                    out.closeEntry();
                }
                // Progress counts files, not bytes, so three files report 33, 66 and then 100. An
                // empty list writes a zip with no entries and still returns true.
                publishProgress((i + 1) * 100 / filesToZip.size());
            }
        }
        return true;
    }

    /**
     * Entries land flat in the temp directory under their file names. A zip with no entries is a
     * failure.
     */
    private boolean unZip() throws IOException {
        String tempDirectory = AppConstant.getTempDirectory(activity);
        File zip = new File(zipToExtract);
        // The value is at least 1, so an empty zip file cannot cause a division by zero in the
        // percent.
        long total = Math.max(zip.length(), 1);
        int count = 0;
        try (FileInputStream fileIn = new FileInputStream(zip);
             ZipInputStream in = new ZipInputStream(new BufferedInputStream(fileIn))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    // Only the last path segment of the entry name is kept, so "a/b/db" lands as
                    // "db", and two entries with the same final name overwrite each other.
                    File target = new File(tempDirectory, new File(entry.getName()).getName());
                    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
                        // copy reads until -1, which a ZipInputStream returns at the end of the
                        // current entry, so one call copies exactly one entry and leaves the
                        // stream open for getNextEntry.
                        copy(in, out);
                    }
                    count++;
                }
                // This reads the raw file position, and the BufferedInputStream reads ahead of the
                // entries, so the percent can jump forward. onProgressUpdate caps it at 100. For
                // example, 40 KB read of a 100 KB zip shows 40%.
                publishProgress((int) (fileIn.getChannel().position() * 100 / total));
            }
        }
        return count > 0;
    }

    /**
     * Neither stream is closed here, because the callers' try-with-resources blocks own them.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressDialog.setPercent(Math.min(values[0], 100) + "%");
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        progressDialog.dismissDialog();
        onBackupRestore.onSuccess(isSuccess);
    }
}

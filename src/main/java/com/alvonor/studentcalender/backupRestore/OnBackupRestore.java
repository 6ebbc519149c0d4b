/*
 * Callbacks reporting an operation's outcome and, for listings, the backup rows found.
 */
package com.alvonor.studentcalender.backupRestore;

import java.util.ArrayList;

public interface OnBackupRestore {

    void onSuccess(boolean isSuccess);
    void getList(ArrayList<RestoreRowModel> list);
}

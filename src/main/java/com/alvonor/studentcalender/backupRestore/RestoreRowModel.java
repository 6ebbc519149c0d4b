package com.alvonor.studentcalender.backupRestore;

/**
 * One Drive backup in the restore list: its file name and Drive file id, the modified date as
 * shown and as millis, and the size text ("NKB").
 */
public class RestoreRowModel {
    private String name;
    private String id;
    private String date;
    private String size;
    private long dateMillis;

    public RestoreRowModel(String name, String id, String date, String size, long dateMillis) {
        this.name = name;
        this.id = id;
        this.date = date;
        this.size = size;
        this.dateMillis = dateMillis;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }

    public long getDateMillis() {
        return dateMillis;
    }
}

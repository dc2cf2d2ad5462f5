package com.telnotec.venezia;

/**
 * Plain holder with no validation. Numbers default to 0, title and note to null.
 */
public class Record{
    private long timestamp;
    private String title;
    private int level;
    private String note;
    private int count;

    public long getTimestamp() {
        return timestamp;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getCount() {
        return count;
    }

    public int getLevel() {
        return level;
    }

    public String getNote() {
        return note;
    }
}

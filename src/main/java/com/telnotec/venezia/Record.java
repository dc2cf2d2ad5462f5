/*
 * A plain mutable holder for one record's id, title, level, note and score. Each field is read and
 * written through its own accessor with no checks, and stays at 0 or null until set.
 */
package com.telnotec.venezia;

public class Record{
    private long id;
    private String title;
    private int level;
    private String note;
    private int score;

    public long getId() {
        return id;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setId(long id) {
        this.id = id;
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

    public int getScore() {
        return score;
    }

    public int getLevel() {
        return level;
    }

    public String getNote() {
        return note;
    }
}

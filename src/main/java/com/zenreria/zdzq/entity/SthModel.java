/*
 * Notebook entry stored through LitePal, with title, content, month and day strings and a state
 * flag where "0" is open and "1" is done. It is Serializable, so a whole entry can be passed as
 * one object.
 */
package com.zenreria.zdzq.entity;

import org.litepal.LitePalSupport;

import java.io.Serializable;

/** A notebook entry; state "0" is open, "1" done. */
public class SthModel extends LitePalSupport implements Serializable {
    /**
     * There is no setter, so code outside this class can only read the id.
     */
    private long id;
    private String title;
    private String content;
    private String month;
    private String day;
    /**
     * Compared as a string, so "0" and "1" must be stored exactly as written.
     */
    private String state;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

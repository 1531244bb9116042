package com.zenreria.zdzq.entity;

import org.litepal.LitePalSupport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One measurement record. type: 1 heart rate (xlaverage), 2 blood pressure (minxy, maxxy),
 * 3 blood oxygen (xy), 4 eyesight (leftsl, rightsl), 5 lung capacity (fhl).
 */
public class ClModel extends LitePalSupport {
    public int type;
    public int xlaverage;
    public int minxy;
    public int maxxy;
    public int xy;
    public int fhl;
    public String leftsl;
    public String rightsl;
    /** The date and the time the record was made. */
    public String time1;
    public String time2;

    public ClModel() {
        Date now = new Date();
        time1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now);
        time2 = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(now);
    }
}

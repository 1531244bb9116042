package util;

import java.util.Arrays;
import java.util.List;

public class DataProvider {
    /** The category titles of the home screen's list. */
    public static List<String> getTitles() {
        return Arrays.asList("心脏健康", "血压知识", "血氧知识", "视力保护", "呼吸训练", "饮食健康");
    }

    /** The app's filing number, shown under the consent dialog's title; none is registered. */
    public static String getFilingNumber() {
        return "";
    }
}

package config;

import util.DataProvider;

public class AppConfig {
    /** The filing line is hidden while there is no filing number. */
    public static boolean isFilingHidden() {
        return DataProvider.getFilingNumber().isEmpty();
    }
}

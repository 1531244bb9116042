// Stand-in for the media picker library's result (com.doris.media.picker), which no registry here
// serves: the picked paths and the request code they answer.
package com.doris.media.picker.result;

import java.util.List;

public class MediaPickerResult {
    private final int requestCode;
    private final List<String> paths;

    public MediaPickerResult(int requestCode, List<String> paths) {
        this.requestCode = requestCode;
        this.paths = paths;
    }

    /** True when something was picked. */
    public boolean isPicker() {
        return !paths.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getFirstPath() {
        return paths.isEmpty() ? null : paths.get(0);
    }
}

// Stand-in for the media picker library's parameters (com.doris.media.picker), which no registry
// here serves: what to pick, how many, and the request code handed back with the result.
package com.doris.media.picker.model;

public class MediaPickerParameter {
    public String mimeType = "*/*";
    public int requestCode;
    public int max = 1;

    public MediaPickerParameter image() {
        mimeType = "image/*";
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }
}

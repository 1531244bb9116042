// Stand-in for the media picker library's contract (com.doris.media.picker), which no registry
// here serves: opens the system's picker for the asked type and returns what was picked, with the
// request code it was given. A cancelled pick picks nothing.
package com.doris.media.picker.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private int requestCode;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, MediaPickerParameter parameter) {
        requestCode = parameter.requestCode;
        return new Intent(Intent.ACTION_GET_CONTENT).setType(parameter.mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, parameter.max > 1);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, @Nullable Intent intent) {
        List<String> paths = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                paths.add(clip.getItemAt(i).getUri().toString());
            }
            if (paths.isEmpty() && intent.getData() != null) {
                paths.add(intent.getData().toString());
            }
        }
        return new MediaPickerResult(requestCode, paths);
    }
}

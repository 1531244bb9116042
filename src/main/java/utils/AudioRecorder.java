package utils;

import android.media.MediaRecorder;

import java.io.File;

/** Records the microphone to a file; decibel is the last level the screen worked out. */
public class AudioRecorder {
    public static float decibel;
    private MediaRecorder recorder;
    private File audioFile;

    public static void setDecibel(float value) {
        decibel = value;
    }

    public void setAudioFile(File file) {
        audioFile = file;
    }

    /** True once recording has started. */
    public boolean startRecord() {
        stopRecord();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            return false;
        }
    }

    public void stopRecord() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
    }

    /** The largest amplitude since the last call, 0 while not recording. */
    public float getAmplitude() {
        return recorder == null ? 0 : recorder.getMaxAmplitude();
    }
}

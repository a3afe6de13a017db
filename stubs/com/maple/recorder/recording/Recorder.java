package com.maple.recorder.recording;

/**
 * Stand-in for MsRecorder's recorder: one recording into one file.
 */
public interface Recorder {
    void startRecording();

    void pauseRecording();

    void resumeRecording();

    void stopRecording();
}

package com.maple.recorder.recording;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * Stand-in for MsRecorder's recording settings (com.maple.recorder, not served by the registry):
 * the microphone, 44.1 kHz, mono, 16-bit PCM.
 */
public class AudioRecordConfig {
    final int audioSource = MediaRecorder.AudioSource.MIC;
    final int sampleRateInHz = 44100;
    final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    public AudioRecordConfig() {
    }
}

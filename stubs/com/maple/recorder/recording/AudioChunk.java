package com.maple.recorder.recording;

/**
 * Stand-in for MsRecorder's chunk: the 16-bit samples of one read from the device.
 */
public class AudioChunk {
    final short[] samples;
    final int count;

    AudioChunk(short[] samples, int count) {
        this.samples = samples;
        this.count = count;
    }

    /**
     * The largest absolute sample value of the chunk.
     */
    public int maxAmplitude() {
        int max = 0;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, Math.abs(samples[i]));
        }
        return max;
    }
}

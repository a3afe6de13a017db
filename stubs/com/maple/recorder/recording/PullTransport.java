package com.maple.recorder.recording;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for MsRecorder's transports: what happens to each chunk pulled from the device.
 * Default writes every chunk; Noise leaves out quiet chunks and reports each stretch of silence.
 */
public interface PullTransport {

    /**
     * Returns whether the chunk is to be written; listeners hear of it on the main thread.
     */
    boolean pulled(AudioChunk chunk);

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    interface OnSilenceListener {
        void onSilence(long silenceTime, long totalRecordDuration);
    }

    class Default implements PullTransport {
        final Handler main = new Handler(Looper.getMainLooper());
        OnAudioChunkPulledListener onAudioChunkPulledListener;

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            onAudioChunkPulledListener = listener;
            return this;
        }

        @Override
        public boolean pulled(AudioChunk chunk) {
            if (onAudioChunkPulledListener != null) {
                main.post(() -> onAudioChunkPulledListener.onAudioChunkPulled(chunk));
            }
            return true;
        }
    }

    class Noise extends Default {
        private static final int SILENCE_AMPLITUDE = 2700;
        private OnSilenceListener onSilenceListener;
        private long silenceStart;
        private long recordStart;

        @Override
        public Noise setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            super.setOnAudioChunkPulledListener(listener);
            return this;
        }

        public Noise setOnSilenceListener(OnSilenceListener listener) {
            onSilenceListener = listener;
            return this;
        }

        @Override
        public boolean pulled(AudioChunk chunk) {
            super.pulled(chunk);
            long now = System.currentTimeMillis();
            if (recordStart == 0) {
                recordStart = now;
            }
            if (chunk.maxAmplitude() < SILENCE_AMPLITUDE) {
                if (silenceStart == 0) {
                    silenceStart = now;
                }
                return false;
            }
            if (silenceStart != 0 && onSilenceListener != null) {
                long silence = now - silenceStart;
                long total = now - recordStart;
                main.post(() -> onSilenceListener.onSilence(silence, total));
            }
            silenceStart = 0;
            return true;
        }
    }
}

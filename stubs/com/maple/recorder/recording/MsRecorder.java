package com.maple.recorder.recording;

import android.annotation.SuppressLint;
import android.media.AudioRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Stand-in for MsRecorder (com.maple.recorder, not served by the registry): records from the
 * device's AudioRecord on a thread of its own into a WAV file. Paused time is not recorded; the
 * header's sizes are filled in when the recording stops.
 */
public final class MsRecorder {

    private MsRecorder() {
    }

    public static Recorder wav(File file, AudioRecordConfig config, PullTransport transport) {
        return new WavRecorder(file, config, transport);
    }

    private static final class WavRecorder implements Recorder {
        private final File file;
        private final AudioRecordConfig config;
        private final PullTransport transport;
        private AudioRecord audioRecord;
        private Thread thread;
        private volatile boolean recording;
        private volatile boolean paused;

        WavRecorder(File file, AudioRecordConfig config, PullTransport transport) {
            this.file = file;
            this.config = config;
            this.transport = transport;
        }

        @SuppressLint("MissingPermission")
        @Override
        public void startRecording() {
            int size = AudioRecord.getMinBufferSize(config.sampleRateInHz, config.channelConfig, config.audioFormat);
            audioRecord = new AudioRecord(config.audioSource, config.sampleRateInHz, config.channelConfig,
                    config.audioFormat, size);
            audioRecord.startRecording();
            recording = true;
            thread = new Thread(() -> pull(size / 2), "MsRecorder");
            thread.start();
        }

        private void pull(int samples) {
            short[] buffer = new short[samples];
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(new byte[44]);
                while (recording) {
                    if (paused) {
                        Thread.sleep(10);
                        continue;
                    }
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    if (read <= 0 || paused || !transport.pulled(new AudioChunk(buffer.clone(), read))) {
                        continue;
                    }
                    byte[] bytes = new byte[read * 2];
                    for (int i = 0; i < read; i++) {
                        bytes[2 * i] = (byte) buffer[i];
                        bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                    }
                    out.write(bytes);
                }
            } catch (IOException | InterruptedException e) {
                recording = false;
            }
        }

        @Override
        public void pauseRecording() {
            paused = true;
            audioRecord.stop();
        }

        @Override
        public void resumeRecording() {
            audioRecord.startRecording();
            paused = false;
        }

        @Override
        public void stopRecording() {
            recording = false;
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            audioRecord.stop();
            audioRecord.release();
            writeHeader();
        }

        private void writeHeader() {
            try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
                long data = wav.length() - 44;
                int rate = config.sampleRateInHz;
                wav.seek(0);
                wav.writeBytes("RIFF");
                wav.writeInt(Integer.reverseBytes((int) (data + 36)));
                wav.writeBytes("WAVEfmt ");
                wav.writeInt(Integer.reverseBytes(16));
                wav.writeShort(Short.reverseBytes((short) 1));
                wav.writeShort(Short.reverseBytes((short) 1));
                wav.writeInt(Integer.reverseBytes(rate));
                wav.writeInt(Integer.reverseBytes(rate * 2));
                wav.writeShort(Short.reverseBytes((short) 2));
                wav.writeShort(Short.reverseBytes((short) 16));
                wav.writeBytes("data");
                wav.writeInt(Integer.reverseBytes((int) data));
            } catch (IOException e) {
                // The file is gone (a cancelled recording deletes it); nothing is left to finish.
            }
        }
    }
}

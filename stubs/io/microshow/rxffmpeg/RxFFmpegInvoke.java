/*
 * runCommandRxJava here returns a plain Command whose only member is subscribe, unlike RxFFmpeg,
 * where it returns an RxJava Flowable that callers can chain before subscribing.
 */
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which the registry does not serve: runs the
 * command with the machine's ffmpeg on a background thread and reports progress, the end or the
 * error to the subscriber on the main thread.
 */
public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+\\.\\d+)");

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * The command's first word names the program ("ffmpeg"); nothing runs until subscribe.
     */
    public Command runCommandRxJava(String[] command) {
        return new Command(command);
    }

    public static class Command {
        private final String[] command;

        Command(String[] command) {
            this.command = command;
        }

        public void subscribe(RxFFmpegSubscriber subscriber) {
            new Thread(() -> run(subscriber), "rxffmpeg").start();
        }

        private void run(RxFFmpegSubscriber subscriber) {
            Handler main = new Handler(Looper.getMainLooper());
            StringBuilder log = new StringBuilder();
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                subscriber.process = process;
                long durationUs = 0;
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                for (String line; (line = reader.readLine()) != null; ) {
                    log.append(line).append('\n');
                    Matcher matcher = TIME.matcher(line);
                    while (matcher.find()) {
                        long us = (long) ((Integer.parseInt(matcher.group(2)) * 3600
                                + Integer.parseInt(matcher.group(3)) * 60
                                + Double.parseDouble(matcher.group(4))) * 1_000_000);
                        if (matcher.group(1).startsWith("Duration")) {
                            durationUs = Math.max(durationUs, us);
                        } else if (durationUs > 0) {
                            int percent = (int) Math.min(100, us * 100 / durationUs);
                            main.post(() -> {
                                if (!subscriber.isDisposed()) {
                                    subscriber.onProgress(percent, us);
                                }
                            });
                        }
                    }
                }
                int exit = process.waitFor();
                main.post(() -> {
                    if (subscriber.isDisposed()) {
                        return;
                    }
                    if (exit == 0) {
                        subscriber.onFinish();
                    } else {
                        subscriber.onError(log.toString().trim());
                    }
                });
            } catch (IOException | InterruptedException e) {
                main.post(() -> {
                    if (!subscriber.isDisposed()) {
                        subscriber.onError(String.valueOf(e.getMessage()));
                    }
                });
            }
        }
    }
}

package com.example.module_hp_yin_pin_jian_ji.util;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 音频处理: output files and the FFmpeg command lines that RxFFmpeg runs.
 */
public class AudioUtil {

    /**
     * Milliseconds as mm:ss, e.g. 83500 gives "01:23".
     */
    public static String formatTime(long ms) {
        return HpFileUtil.formatTime((int) (ms / 1000));
    }

    /**
     * Download/<prefix>_<time>.mp3 under external storage.
     */
    public static File getOutputFile(String prefix) {
        return getOutputFile(prefix, "mp3");
    }

    /**
     * Download/<prefix>_<time>.<format> under external storage; the folder is made if missing.
     */
    public static File getOutputFile(String prefix, String format) {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        String time = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date());
        return new File(dir, prefix + "_" + time + "." + format);
    }

    /**
     * 混音: both inputs play at once, for as long as the longer one.
     */
    public static String[] mixAudio2(String audio1, String audio2, String output) {
        return new String[]{"ffmpeg", "-y", "-i", audio1, "-i", audio2,
                "-filter_complex", "amix=inputs=2:duration=longest", output};
    }

    /**
     * 拼接: the inputs one after another, in list order.
     */
    public static String[] buildMergeCommand(List<String> inputs, String output) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-y");
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < inputs.size(); i++) {
            command.add("-i");
            command.add(inputs.get(i));
            filter.append('[').append(i).append(":a]");
        }
        filter.append("concat=n=").append(inputs.size()).append(":v=0:a=1");
        command.add("-filter_complex");
        command.add(filter.toString());
        command.add(output);
        return command.toArray(new String[0]);
    }

    /**
     * 转换: the format follows the output's extension.
     */
    public static String[] transformAudio(String input, String output) {
        return new String[]{"ffmpeg", "-y", "-i", input, "-vn", output};
    }

    /**
     * 剪切: the part from start to end, in seconds.
     */
    public static String[] cutAudio(String input, double start, double end, String output) {
        return new String[]{"ffmpeg", "-y", "-i", input, "-ss", String.valueOf(start),
                "-to", String.valueOf(end), "-vn", output};
    }

    /**
     * 波形: the audio as raw 16-bit mono samples at 8 kHz, for drawing.
     */
    public static String[] toPcm(String input, String output) {
        return new String[]{"ffmpeg", "-y", "-i", input, "-ac", "1", "-ar", "8000", "-f", "s16le", output};
    }
}

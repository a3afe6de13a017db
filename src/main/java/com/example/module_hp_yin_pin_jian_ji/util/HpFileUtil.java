package com.example.module_hp_yin_pin_jian_ji.util;

import java.io.File;
import java.util.Locale;

/**
 * 音频文件工具
 */
public class HpFileUtil {

    /**
     * 转换格式: the output formats the converter offers, each one FFmpeg writes by its extension.
     */
    public static final String[] geShi = {"mp3", "wav", "aac", "flac", "ogg", "m4a"};

    /**
     * Whole seconds as mm:ss, e.g. 75 gives "01:15".
     */
    public static String formatTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The size of a file, or of all files under a folder, as ConversionUtils shows it.
     */
    public static String getDirOrFileSize(String path) {
        return ConversionUtils.convert(sizeOf(new File(path)));
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}

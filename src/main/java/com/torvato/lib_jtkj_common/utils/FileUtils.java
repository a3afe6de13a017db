package com.torvato.lib_jtkj_common.utils;

import android.os.Environment;

import java.io.File;

/**
 * Files under external storage, named by their path relative to it, e.g. "Download/a.mp3".
 */
public class FileUtils {

    private final String sdPath = Environment.getExternalStorageDirectory() + "/";

    public File getFile(String fileName) {
        return new File(sdPath + fileName);
    }

    public boolean isFileExist(String fileName) {
        return getFile(fileName).exists();
    }
}

package com.torvato.lib_jtkj_common.utils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 下载文件 into a folder under external storage.
 */
public class HttpDownloader {

    /**
     * Returns -1 when the download failed, 0 when it downloaded the file and 1 when the file was
     * already there. The folder is relative to external storage, e.g. "Download/".
     */
    public int downFile(String url, String folder, String fileName) {
        FileUtils fileUtils = new FileUtils();
        if (fileUtils.isFileExist(folder + fileName)) {
            return 1;
        }
        File file = fileUtils.getFile(folder + fileName);
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (Exception e) {
            file.delete();
            return -1;
        }
    }
}

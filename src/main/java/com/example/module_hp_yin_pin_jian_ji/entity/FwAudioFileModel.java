package com.example.module_hp_yin_pin_jian_ji.entity;

/**
 * One picked audio file as the lists show it: name, modified time, size and duration as display
 * strings, and the path the FFmpeg commands read.
 */
public class FwAudioFileModel {
    private final String fileName;
    private final String dateTime;
    private final String fileSize;
    private final String audioDuration;
    private final String filePath;

    public FwAudioFileModel(String fileName, String dateTime, String fileSize, String audioDuration, String filePath) {
        this.fileName = fileName;
        this.dateTime = dateTime;
        this.fileSize = fileSize;
        this.audioDuration = audioDuration;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public String getFilePath() {
        return filePath;
    }
}

package com.mediamodule.process;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for SplitMediaFile (com.mediamodule.process), which the registry does not serve: splits
 * a video with the machine's ffmpeg, before it returns.
 */
public class SplitMediaFile {

    /**
     * Writes the audio to audioOut + ".mp3" and, when videoOut is not null, the silent video to
     * videoOut + ".mp4". Returns whether ffmpeg succeeded.
     */
    public boolean split(String source, String videoOut, String audioOut) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-i", source,
                "-map", "0:a:0", "-vn", "-c:a", "libmp3lame", audioOut + ".mp3"));
        if (videoOut != null) {
            command.addAll(Arrays.asList("-map", "0:v:0", "-an", "-c:v", "copy", videoOut + ".mp4"));
        }
        new File(audioOut).getParentFile().mkdirs();
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            return process.waitFor() == 0;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }
}

package io.microshow.rxffmpeg;

/**
 * Stand-in for RxFFmpeg's subscriber: the callbacks of one command; dispose stops the command and
 * ends the callbacks.
 */
public abstract class RxFFmpegSubscriber {

    volatile Process process;
    private volatile boolean disposed;

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    public void dispose() {
        disposed = true;
        if (process != null) {
            process.destroy();
        }
    }

    public boolean isDisposed() {
        return disposed;
    }
}

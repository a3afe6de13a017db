/*
 * Picks one audio file, loads it into a single MediaPlayer, draws its waveform from a raw PCM dump
 * made with FFmpeg, previews a chosen range and cuts that range into a new file with FFmpeg.
 * Values posted to the view model's current type pick the action; the range bar and the two
 * seconds boxes keep each other in step; the seek bar, time text and play line are all moved
 * through showPosition. audioPath stays null until a file loads, and play and cut check it first.
 * A main-looper Handler polls playback every 100 ms, and onDestroy stops it, disposes any cut in
 * progress and releases the player.
 */
package com.example.module_audio_edit;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.example.module_hp_yin_pin_jian_ji.activity.BaseMvvmActivity;
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.example.module_video_ring.BR;
import com.example.module_video_ring.R;
import com.example.module_video_ring.databinding.ActivityHpAudioEditMainBinding;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_jtkj_common.utils.BaseUtils;
import com.torvato.lib_jtkj_common.viewModel.BaseViewModel;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 音频剪辑: picks one audio, shows its waveform, previews the chosen range and cuts it into a new
 * file. The bound actions post 1 (pick), 2 (play or pause), 3 (stop at the range start) and 4 (cut).
 */
public class HpAudioEditMainActivity extends BaseMvvmActivity<ActivityHpAudioEditMainBinding, BaseViewModel> {

    /**
     * Number of bars the waveform is reduced to; peaks fills exactly this many buckets.
     */
    private static final int WAVE_BARS = 100;

    /**
     * One player for the whole activity: loadAudio resets and reuses it, and onDestroy releases
     * it.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Only the followPlayback poll posts here, so removeCallbacksAndMessages(null) is how that
     * poll is stopped.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only after a file opens and prepares; null means no audio yet, which play, stop and cut
     * check.
     */
    private String audioPath;
    /**
     * Length in milliseconds: the max of the seek bar and range bar, and the divisor for the play
     * line's share.
     */
    private int duration;
    private ProgressDialog progressDialog;
    /**
     * Kept so onDestroy can dispose a cut that is still running.
     */
    private RxFFmpegSubscriber subscriber;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_audio_edit_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this, Color.parseColor("#FF0E0F13"));
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        binding.returnTb.setNavigationOnClickListener(v -> finish());

        // Values other than 1 to 4 fall through the switch and do nothing.
        viewModel.getCurrentType().observe(this, type -> {
            switch (type) {
                case 1:
                    selectAudio();
                    break;
                case 2:
                    playOrPause();
                    break;
                case 3:
                    stopPreview();
                    break;
                case 4:
                    cutAudio();
                    break;
            }
        });

        // Dragging a thumb writes the seconds into the boxes; typing seconds moves the thumbs.
        binding.bar2.setOnRangeChangedListener((start, end) -> {
            // Each setText fires rangeTyped, which reparses both boxes into the bar, so the range
            // snaps to the one-decimal text: a start of 1234 ms shows "1.2" and becomes 1200.
            // setRange does not call this listener back, so there is no loop.
            binding.toed1.setText(seconds(start));
            binding.toed2.setText(seconds(end));
        });
        // One watcher for both boxes: any edit reapplies both values, and a box with no number
        // gives -1, which setRange clamps to 0.
        TextWatcher rangeTyped = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bar clamps to 0..max while the boxes keep what was typed, so cutAudio, which
                // reads the boxes, can still reject a value the bar has clamped.
                binding.bar2.setRange(millis(binding.toed1), millis(binding.toed2));
            }
        };
        binding.toed1.addTextChangedListener(rangeTyped);
        binding.toed2.addTextChangedListener(rangeTyped);

        binding.sakker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // showPosition also calls setProgress, which reaches here with fromUser false;
                // seeking only on user drags keeps the poll's updates from seeking the player
                // back.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                    showPosition(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Reaching the end of the file is handled like reaching the range end: pause and return to
        // the range start.
        mediaPlayer.setOnCompletionListener(mp -> stopPreview());

        // The picker opens as soon as the screen is shown.
        selectAudio();
    }

    private void selectAudio() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio())
                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A cancel or empty result keeps whatever audio is already loaded.
                        if (result.size() > 0) {
                            loadAudio(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void loadAudio(String path) {
        try {
            // reset lets the same player take a new source; prepare is synchronous, so it blocks
            // the main thread until the file is ready.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            Toaster.show("无法打开该音频");
            // An unreadable file only shows a toast; audioPath, duration and the views are left as
            // they were.
            return;
        }
        audioPath = path;
        duration = mediaPlayer.getDuration();
        binding.audioName.setText(new File(path).getName());
        binding.sakker.setMax(duration);
        binding.textView6.setText(AudioUtil.formatTime(duration));
        // setMax also resets the range to 0..duration; the box texts below then snap it to tenths
        // of a second through the watcher.
        binding.bar2.setMax(duration);
        binding.toed1.setText(seconds(0));
        binding.toed2.setText(seconds(duration));
        showPosition(0);
        // The waveform is built last and asynchronously, so the controls work before the bars
        // appear.
        drawWaveform(path);
    }

    private void drawWaveform(String path) {
        // A fixed name in the cache directory: each load overwrites the previous dump.
        File pcm = new File(getCacheDir(), "waveform.pcm");
        // peaks reads the output as little-endian 16-bit samples, so the command that
        // AudioUtil.toPcm builds must write raw data in that form.
        RxFFmpegInvoke.getInstance().runCommandRxJava(AudioUtil.toPcm(path, pcm.getPath())).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                try {
                    // The whole dump is read into memory at once before being reduced to bars.
                    binding.waveview.setAmplitudes(peaks(Files.readAllBytes(pcm.toPath())));
                } catch (IOException e) {
                    Toaster.show("波形读取失败");
                }
            }

            @Override
            public void onProgress(int progress, long progressTime) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String message) {
                Toaster.show("波形读取失败");
            }
        });
    }

    /**
     * The loudest sample of each of WAVE_BARS equal parts, from 0 to 1.
     */
    private static float[] peaks(byte[] pcm) {
        ByteBuffer samples = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        // Two bytes per sample; an odd trailing byte is ignored. An empty file leaves count 0, the
        // loop never runs, and all bars stay 0.
        int count = pcm.length / 2;
        float[] peaks = new float[WAVE_BARS];
        for (int i = 0; i < count; i++) {
            // Computed in long so i * 100 cannot overflow for long files; with count 1000, samples
            // 0–9 go to bar 0 and sample 999 to bar 99, and since i < count the bar never reaches
            // 100.
            int bar = (int) ((long) i * WAVE_BARS / count);
            // Math.abs works on the int-widened short, so -32768 gives exactly 1.0 and every value
            // stays within 0..1.
            peaks[bar] = Math.max(peaks[bar], Math.abs(samples.getShort(i * 2)) / 32768f);
        }
        return peaks;
    }

    private void playOrPause() {
        if (audioPath == null) {
            Toaster.show("请先选择音频");
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // Stopping the poll on pause keeps the seek bar and play line where playback stopped.
            mHandler.removeCallbacksAndMessages(null);
            return;
        }
        int position = mediaPlayer.getCurrentPosition();
        // Playback resumes in place only inside [start, end): with a range of 2000–5000, position
        // 3000 resumes there, while 6000 or 1000 jumps to 2000.
        if (position < binding.bar2.getStart() || position >= binding.bar2.getEnd()) {
            mediaPlayer.seekTo(binding.bar2.getStart());
        }
        mediaPlayer.start();
        // The poll starts only after start, so its first read is of a running player.
        followPlayback();
    }

    /**
     * Moves the seek bar and the play line with the preview, and stops it at the range end.
     */
    private void followPlayback() {
        // The end is reread on each tick, so moving the end thumb during a preview takes effect;
        // playback may run up to about 100 ms past the end before it stops.
        mHandler.postDelayed(() -> {
            int position = mediaPlayer.getCurrentPosition();
            if (position >= binding.bar2.getEnd()) {
                stopPreview();
                return;
            }
            showPosition(position);
            followPlayback();
        }, 100);
    }

    private void stopPreview() {
        // The poll is cancelled before the null check, so it stops even when no audio is loaded.
        mHandler.removeCallbacksAndMessages(null);
        if (audioPath == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // The player is left at the range start, which is where the next play begins.
        mediaPlayer.seekTo(binding.bar2.getStart());
        showPosition(binding.bar2.getStart());
    }

    private void showPosition(int position) {
        binding.sakker.setProgress(position);
        binding.itemtx.setText(AudioUtil.formatTime(position));
        // The guard keeps the line at 0 before any audio loads; otherwise a share such as 1500 /
        // 6000 = 0.25 of the width.
        binding.wavesfv.setPosition(duration == 0 ? 0 : (float) position / duration);
    }

    private void cutAudio() {
        if (audioPath == null) {
            Toaster.show("请先选择音频");
            return;
        }
        // The cut uses the box texts, not the bar: typing 99 for a 60-second audio leaves the bar
        // clamped at 60 s but fails the check below.
        int start = millis(binding.toed1);
        int end = millis(binding.toed2);
        // An empty or non-numeric box gives -1, which fails either start < 0 or start >= end.
        if (start < 0 || end > duration || start >= end) {
            Toaster.show("请选择正确的剪切范围");
            return;
        }
        // checkFunction decides whether the lambda runs; the lambda returns null because its
        // callback type expects a return value.
        AdUtils.INSTANCE.checkFunction(mContext, () -> {
            // Playback is stopped before the cut so the preview does not keep running under the
            // dialog.
            stopPreview();
            String output = AudioUtil.getOutputFile("剪切").getAbsolutePath();
            progressDialog = ProgressDialog.show(this, "正在加载", "请稍后...");
            subscriber = new RxFFmpegSubscriber() {
                @Override
                public void onFinish() {
                    progressDialog.dismiss();
                    Toaster.show("剪切成功，文件地址：" + output);
                }

                @Override
                public void onProgress(int progress, long progressTime) {
                    progressDialog.setMessage(progress + "%");
                }

                @Override
                public void onCancel() {
                    progressDialog.dismiss();
                    Toaster.show("操作已取消");
                }

                @Override
                public void onError(String message) {
                    progressDialog.dismiss();
                    Toaster.show("剪切失败：" + message);
                }
            };
            // Milliseconds become seconds as doubles, e.g. 1200 becomes 1.2.
            RxFFmpegInvoke.getInstance().runCommandRxJava(AudioUtil.cutAudio(audioPath, start / 1000.0, end / 1000.0, output))
                    .subscribe(subscriber);
            return null;
        });
    }

    private static String seconds(int millis) {
        // Locale.US keeps the decimal point a '.', which Double.parseDouble in millis needs; one
        // decimal place is why the range snaps to 100 ms steps.
        return String.format(Locale.US, "%.1f", millis / 1000.0);
    }

    /**
     * The seconds typed in the box, in milliseconds; -1 when it holds no number.
     */
    private static int millis(EditText box) {
        try {
            // "1.25" gives 1250; Math.round rounds to the nearest millisecond.
            return (int) Math.round(Double.parseDouble(box.getText().toString()) * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The poll is removed before release so it cannot read the position of a released player.
        mHandler.removeCallbacksAndMessages(null);
        if (subscriber != null) {
            // Disposing stops further callbacks into the cut's dialog after the activity is gone.
            subscriber.dispose();
        }
        mediaPlayer.release();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}

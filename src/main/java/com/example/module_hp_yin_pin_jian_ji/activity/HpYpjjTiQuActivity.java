/*
 * Lets the user pick one video, extracts its audio into the app's private storage, then plays it
 * with a seek bar and saves a copy to the public Downloads folder. Opening the screen starts the
 * video picker right away. A chosen video flows from selectVideo to extractAudio to
 * initMediaPlayer, which sets up the shared MediaPlayer and starts a 500 ms refresh loop on the
 * main-thread Handler. The play button, completion listener and seek bar all act on that one
 * MediaPlayer, and the isPlay flag follows its state. onDestroy releases the player and removes
 * the pending refresh callback.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjTiQuBinding;
import com.example.module_hp_yin_pin_jian_ji.util.HpFileUtil;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_jtkj_common.utils.BaseUtils;
import com.torvato.lib_jtkj_common.utils.DownBitmap;
import com.torvato.lib_jtkj_common.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mediamodule.process.SplitMediaFile;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HpYpjjTiQuActivity extends BaseMvvmActivity<ActivityHpYpjjTiQuBinding, BaseViewModel> {

    /**
     * Tracks whether the UI shows the playing state. Both the play button and the completion
     * listener flip it, so it must change only when playback really starts or stops.
     */
    private boolean isPlay = false;
    /**
     * Created at the end of initView. startRepeatedTask needs it to be set before it runs.
     */
    private Handler mHandler;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    // 音频文件URL
    private String audioFileUrl = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ypjj_ti_qu;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this, 0xFF1A1D26);

        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the picker as soon as the view is built. Cancelling it closes the screen.
        selectVideo();

        binding.hpYpjjTiQuPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When playing, pauses the player and stops the spinning artwork. Otherwise it
                // starts playback and starts a linear rotation, so the spin runs at a constant
                // speed rather than easing at each cycle.
                if (isPlay) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }

                    binding.hpYpjjTiQuPlayImg.clearAnimation();
                    binding.hpYpjjTiQuPlay.setImageResource(R.mipmap.module_hp_ypjj_img11);
                    isPlay = !isPlay;
                } else {
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                    Animation circle_anim = AnimationUtils.loadAnimation(mContext, R.anim.music_rotate_anim1);
                    circle_anim.setInterpolator(new LinearInterpolator());
                    binding.hpYpjjTiQuPlayImg.startAnimation(circle_anim);
                    binding.hpYpjjTiQuPlay.setImageResource(R.mipmap.module_hp_ypjj_img12);
                    isPlay = !isPlay;
                }
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Only fires after playback reaches the end while isPlay is true, so flipping it
                // here sets it back to the paused state.
                binding.hpYpjjTiQuPlayImg.clearAnimation();
                binding.hpYpjjTiQuPlay.setImageResource(R.mipmap.module_hp_ypjj_img11);
                isPlay = !isPlay;
            }
        });

        binding.hpYpjjTiQuSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 进度改变时的操作
                if (fromUser) {
                    // 用户手动拖动进度条时，更新 MediaPlayer 的播放进度
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 开始拖动进度条时的操作
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 停止拖动进度条时的操作
            }
        });

        binding.hpYpjjTiQuSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving runs inside the callback given to checkFunction. The callback returns
                // null because the callee expects a value-returning function.
                AdUtils.INSTANCE.checkFunction(mContext, () -> {
                    // On Android 13 and later the copy runs without a storage-permission request.
                    // Older versions ask for read and write external storage first and show a
                    // reason dialog before the request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        copyFileByUri(audioFileUrl);
                    } else {
                        PermissionX.init((FragmentActivity) mContext)
                                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .explainReasonBeforeRequest()
                                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog
                                        (deniedList, "需要您同意以下权限才能保存音频", "同意", "拒绝"))
                                .request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                        if (allGranted) {
                                            copyFileByUri(audioFileUrl);
                                        } else {
                                            Toaster.show("存储权限被禁止，请开启权限，否则功能无法使用");
                                        }
                                    }
                                });
                    }
                    return null;
                });
            }
        });

        mHandler = new Handler(Looper.getMainLooper()); // 获取主线程的 Looper 对象
    }

    private void startRepeatedTask() {
        // Re-posts itself every 500 ms with no stop condition. Only removeCallbacksAndMessages in
        // onDestroy ends the loop. Progress is in milliseconds, which matches the seek bar maximum
        // set from getDuration.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 在这里执行需要重复的任务
                binding.hpYpjjTiQuSeekBar.setProgress(mediaPlayer.getCurrentPosition());

                // The handler already runs on the main looper, so this block runs at once on the
                // same thread. The time label shows whole seconds, for example a position of 65400
                // ms becomes formatTime(65).
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.hpYpjjTiQuTime1.setText(HpFileUtil.formatTime(mediaPlayer.getCurrentPosition() / 1000));
                    }
                });

                startRepeatedTask(); // 继续调用自身，实现一定间隔大小后再次执行任务
            }
        }, 500); // 每 500 毫秒执行一次
    }


    private void selectVideo() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)//拍照按钮是否显示
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is used because single selection is set. An empty
                        // result does nothing and leaves the screen open.
                        if (result.size() > 0) {
                            extractAudio(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }

    private void extractAudio(String videoPath) {
        SplitMediaFile splitMediaFile = new SplitMediaFile();

        // The second-resolution timestamp gives each extraction a distinct base name, and this
        // name is later reused when the file is copied to Downloads.
        String name = "提取_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        String mainPath = getFilesDir() + "/Download/";
        Log.e("存储文件地址：", mainPath);

        String audioPath = mainPath + name;
        // The output base path is passed without an extension, and the player is then opened at
        // that path with ".mp3" added.
        splitMediaFile.split(videoPath, null, audioPath);

        initMediaPlayer(audioPath + ".mp3");
    }

    private void initMediaPlayer(String audioPath) {
        try {
            // Recorded before the player is set up, so the save button reads the path even if a
            // later step in this block throws.
            audioFileUrl = audioPath;

            File file = new File(audioPath);
            binding.hpYpjjTiQuName.setText(file.getName());
            binding.hpYpjjTiQuSize.setText("大小：" + HpFileUtil.getDirOrFileSize(audioPath));
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
            // Setting the seek bar maximum to the duration in milliseconds makes progress values
            // usable directly with seekTo. The end label shows the duration divided by 1000.
            binding.hpYpjjTiQuSeekBar.setMax(mediaPlayer.getDuration());
            binding.hpYpjjTiQuTime2.setText(HpFileUtil.formatTime(mediaPlayer.getDuration() / 1000));

            startRepeatedTask();
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.show("提取音频失败");
        }
    }

    //复制文件到下载文件
    public void copyFileByUri(String audioFileUrl) {

        // Checks the field, not the parameter. Both hold the same value when called from the save
        // button.
        if (this.audioFileUrl == null) {
            return;
        }

        File file = new File(audioFileUrl);

        String destinationPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // Keeps the extracted file's name. FileOutputStream truncates any existing file with that
        // name in Downloads.
        File destinationFile = new File(destinationPath, file.getName());

        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            inputStream = new FileInputStream(new File(audioFileUrl));
            outputStream = new FileOutputStream(destinationFile);

            FileChannel sourceChannel = inputStream.getChannel();
            FileChannel destinationChannel = outputStream.getChannel();

            // Copies the whole source in one channel transfer, from offset 0 to the source size.
            sourceChannel.transferTo(0, sourceChannel.size(), destinationChannel);

            DownBitmap.succeedDialog(mContext, Environment.DIRECTORY_DOWNLOADS);

            // Asks the media scanner to index the new file so it shows up in media apps.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(destinationFile);
            mediaScanIntent.setData(contentUri);
            mContext.sendBroadcast(mediaScanIntent);

        } catch (Exception e) {
            e.printStackTrace();
            Toaster.show("保存失败");
        } finally {
            // Closes both streams whether the copy succeeded or failed. Either stream may still be
            // null if opening failed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops, resets and releases the player so its native resources are freed with the
        // activity.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }

        // Passing null removes every pending callback, which ends the refresh loop and stops it
        // touching views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        AdUtils.INSTANCE.destroyBannerAd();
    }

}

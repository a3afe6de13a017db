/*
 * Plays one local audio file whose path arrives in the intent extra "audioFileUrl", showing its
 * name, size, total and elapsed time, and lets the user play or pause, seek, delete the file after
 * a confirmation, or copy it into the public Downloads folder. initView wires every listener, then
 * initMediaPlayer loads and prepares the single MediaPlayer, and only after that creates the
 * main-looper Handler whose task re-posts itself every 500 ms to move the seek bar and
 * elapsed-time label. The isPlay flag mirrors the play button and is flipped both by the button
 * and by the completion listener. onDestroy releases the player and drops the pending timer task.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjPlayBinding;
import com.example.module_hp_yin_pin_jian_ji.util.HpFileUtil;
import com.torvato.lib_jtkj_common.utils.BaseCommonDialog;
import com.torvato.lib_jtkj_common.utils.BaseUtils;
import com.torvato.lib_jtkj_common.utils.DownBitmap;
import com.torvato.lib_jtkj_common.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.mediamodule.process.SplitMediaFile;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Binds the generated layout binding for activity_hp_ypjj_play to a plain base view model.
 */
public class HpYpjjPlayActivity extends BaseMvvmActivity<ActivityHpYpjjPlayBinding, BaseViewModel> {

    /**
     * False at start because initMediaPlayer only prepares the player and never starts it, so the
     * first tap takes the start branch.
     */
    private boolean isPlay = false;
    /**
     * One instance serves the whole activity; initMediaPlayer expects it in its fresh idle state,
     * since setDataSource is only accepted there.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Created at the end of initView, after the player is prepared, so the first tick already
     * reads a valid position.
     */
    private Handler mHandler; // 定义一个定时器
    private String audioFileUrl = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ypjj_play;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        //设置状态栏
        BaseUtils.setStatusBar(this, Color.parseColor("#FF0E0F13"));
        /**导航栏*/
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extras bundle throws here and is swallowed, which leaves audioFileUrl null.
        try {
            audioFileUrl = getIntent().getExtras().getString("audioFileUrl");
            Log.e("音频地址：", audioFileUrl);
        } catch (Exception e) {
        }
        binding.hpYpjjTiQuPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPlay true means the button currently shows the playing state, so this tap
                // pauses and stops the disc rotation.
                if (isPlay) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    binding.hpYpjjTiQuPlayImg.clearAnimation();
                    binding.hpYpjjTiQuPlay.setImageResource(R.mipmap.module_hp_ypjj_img11);
                } else {
                    // Starting from the paused state resumes; starting after playback completed
                    // replays from the beginning.
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.music_rotate_anim1);
                    animation.setInterpolator(new LinearInterpolator());
                    binding.hpYpjjTiQuPlayImg.startAnimation(animation);
                    binding.hpYpjjTiQuPlay.setImageResource(R.mipmap.module_hp_ypjj_img12);
                }
                // Flipped after either branch so the next tap takes the opposite one.
                isPlay = !isPlay;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.hpYpjjTiQuPlayImg.clearAnimation();
                binding.hpYpjjTiQuPlay.setImageResource(R.mipmap.module_hp_ypjj_img11);
                // Playback was running, so isPlay was true and becomes false here, matching the
                // play icon restored above.
                isPlay = !isPlay;
            }
        });

        binding.hpYpjjTiQuSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags seek: the timer's setProgress calls arrive with fromUser false, so
                // they never feed back into seekTo.
                if (fromUser) { // 判断是否为用户拖动引起的变化
                    // Progress is in milliseconds because the max is the duration; on a 180000 ms
                    // track, dragging to the middle seeks to 90000.
                    mediaPlayer.seekTo(progress); // 修改MediaPlayer的播放进度
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        /*删除音频文件*/
        binding.hpYpjjTiQuRm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BaseCommonDialog dialog = new BaseCommonDialog(mContext);
                dialog.setTitle("删除音频");
                dialog.setMessage("音频删除后不可恢复，你确定要删除吗？")
                        .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                // The storage permission is requested only after the user
                                // confirms, and the file is removed only when every requested
                                // permission is granted.
                                PermissionX.init((FragmentActivity) mContext)
                                        .permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                        .explainReasonBeforeRequest()
                                        .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                                            scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能删除音频", "同意", "拒绝");
                                        })
                                        .request(new RequestCallback() {
                                            @Override
                                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                                if (allGranted) {
                                                    File file = new File(audioFileUrl);
                                                    if (!file.delete()) {
                                                        Toaster.show("删除失败");
                                                        return;
                                                    }
                                                    // The activity closes because the audio it shows no
                                                    // longer exists.
                                                    finish();
                                                    Toaster.show("删除成功");
                                                } else {
                                                    Toaster.show("存储权限被禁止，请开启权限，否则功能无法使用");
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();

                // Runs after show so the window exists; the dialog is the screen width minus 200
                // pixels wide and as tall as its content.
                dialog.getWindow().setLayout(BaseUtils.getScreenWidth(mContext) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });

        initMediaPlayer(audioFileUrl);
        //实例化定时器
        mHandler = new Handler(Looper.getMainLooper());
        // 启动定时器
        startRepeatedTask();
    }


    private void startRepeatedTask() {
        // Each run schedules the next one, giving a 500 ms tick on the main thread until onDestroy
        // removes the callbacks.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 在这里编写定时执行的代码
                binding.hpYpjjTiQuSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                // The runnable already runs on the main looper, so this inner block executes right
                // away on the same thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Position is converted to whole seconds before formatting, so 65432 ms is
                        // shown as 65 seconds.
                        binding.hpYpjjTiQuTime1.setText(HpFileUtil.formatTime(mediaPlayer.getCurrentPosition() / 1000));
                    }
                });
                // 重复执行定时器
                startRepeatedTask();
            }
        }, 500); // 500毫秒后执行
    }

    private void extractAudio(String path) {
        //提取音频
        SplitMediaFile splitMediaFile = new SplitMediaFile();
        // The timestamp gives the output a per-second unique base name without an extension.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        // Output goes into a Download folder inside the app's private files directory.
        String storagePath = getFilesDir() + "/Download/";
        Log.e("存储文件地址：", storagePath);
        String audioPath = storagePath + simpleDateFormat.format(new Date());
        splitMediaFile.split(path, null, audioPath);
        // Playback relies on the split step having written its result at this base name plus
        // ".mp3".
        initMediaPlayer(audioPath + ".mp3");
    }

    private void initMediaPlayer(String path) {
        try {
            // Stored before anything can fail, so delete and copy target this path even if
            // preparing throws.
            audioFileUrl = path;
            File file = new File(path);
            binding.hpYpjjTiQuName.setText(file.getName());
            binding.hpYpjjTiQuSize.setText("大小：" + HpFileUtil.getDirOrFileSize(path));
            mediaPlayer.setDataSource(path); // 设置MediaPlayer的数据源
            // prepare is synchronous and blocks until the file is ready; any failure is only
            // printed, leaving the seek bar max and total time unset.
            mediaPlayer.prepare(); // 准备播放
            // The seek bar range is the duration in milliseconds, the same unit the timer and
            // seekTo use.
            binding.hpYpjjTiQuSeekBar.setMax(mediaPlayer.getDuration());
            binding.hpYpjjTiQuTime2.setText(HpFileUtil.formatTime(mediaPlayer.getDuration() / 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the given file into the public Downloads folder under its own name, replacing a file
     * of that name, but does nothing while audioFileUrl is null.
     */
    public void copyFileByUri(String filePath) {

        if (audioFileUrl == null) {
            return;
        }

        File file = new File(filePath);
        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        File toDestFilePath = new File(savePath, file.getName());

        // using NIO Channel
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        FileInputStream stream = null;
        FileOutputStream fos = null;
        try {
            stream = new FileInputStream(new File(filePath));
            fos = new FileOutputStream(toDestFilePath);
            inChannel = stream.getChannel();
            outChannel = fos.getChannel();
            // One transferTo call copies from offset 0 through the source's full size.
            inChannel.transferTo(0, inChannel.size(), outChannel);
            // After the success dialog, a media-scanner broadcast asks the system to index the new
            // copy so other apps can see it.
            DownBitmap.succeedDialog(mContext, Environment.DIRECTORY_DOWNLOADS);
            //发送系统广播，通知媒体库扫描文件
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(toDestFilePath);
            intent.setData(uri);
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.show("保存失败");
        } finally {
            try {
                // Closing each stream also closes the channel taken from it.
                if (stream != null) stream.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped, reset and released in that order so the native player is freed with the
        // activity.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            // 在创建MediaPlayer实例之后，需要在合适的地方（例如Activity的onDestroy()方法）中释放MediaPlayer以释放资源
            mediaPlayer.release();
        }
        // Activity销毁时移除定时器
        mHandler.removeCallbacksAndMessages(null);
    }
}

/*
 * Plays a remote video in a loop with a banner ad, and lets the user either save the video to the
 * Download folder or save it and then extract its audio track. initView reads the video name, URL
 * and position from the launching intent, resets a per-day counter in MMKV, wires the buttons and
 * calls initVideo. initVideo may rewrite videoUrl to an https form, and the download thread later
 * reads that same field. Each button tap asks for storage or media permissions, and the permission
 * callback starts a DownFileThread. For extraction, that thread opens the player screen with the
 * resulting mp3 path, and the isYpClick flag blocks a second extraction until the thread clears
 * it.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpAiHuanLianDetail2Binding;
import com.torvato.lib_jtkj_common.utils.BaseUtils;
import com.example.module_hp_yin_pin_jian_ji.util.MmkvUtils;
import com.torvato.lib_jtkj_common.viewModel.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.torvato.lib_jtkj_common.utils.BaseLoadProgressDialog;
import com.torvato.lib_jtkj_common.utils.FileUtils;
import com.torvato.lib_jtkj_common.utils.HttpDownloader;
import com.hjq.toast.Toaster;
import com.mediamodule.process.SplitMediaFile;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HpAiHuanLianDetail2Activity extends BaseMvvmActivity<ActivityHpAiHuanLianDetail2Binding, BaseViewModel> implements View.OnClickListener {
    private String videoUrl = "";
    private String imgUrl = "";
    private String videoName = "";
    private Uri uri = null;  //创建Uri对象
    private int videoPosition = 0;

    private int numCurrent;
    private int numTotal;
    private int day; //当前日
    private int seconds;

    /**
     * Static, so it keeps the path of the most recent download across instances; DownFileThread
     * sets it before it converts or reports the file.
     */
    public static String sdPath = "";//下载文件地址
    /**
     * Set on the extraction tap and cleared by DownFileThread, either when the download fails or
     * after the extraction ends.
     */
    private boolean isYpClick = false;

    private BaseLoadProgressDialog loadDialog;


    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ai_huan_lian_detail2;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);//显示壁纸
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
        // If the intent has no extras, getExtras returns null and the exception is swallowed, so
        // the fields keep their empty defaults.
        try {
            Bundle bundle = getIntent().getExtras();
            videoName = bundle.getString("videoName");
            videoUrl = bundle.getString("videoUrl");
            videoPosition = bundle.getInt("videoPosition");
        } catch (Exception e) {
        }

        loadDialog = new BaseLoadProgressDialog(mContext, "请等待...");

        AdUtils.INSTANCE.loadBannerAd(this,binding.bannerContainer);

        BaseUtils.setStatusBar(this, 0xff151515);
        //获取保存的总次数
        numTotal = MmkvUtils.get("ALIHUANLIAN", 10);
        Date nowDate = new Date();
        // Milliseconds are divided down to epoch seconds before formatting, so 1,700,000,000,000
        // ms becomes 1,700,000,000.
        seconds = (int) (nowDate.getTime() / 1000);//拿到秒
        day = Integer.parseInt(BaseUtils.formatTime(seconds, "D"));
        //判断日期是否更新
        if (MmkvUtils.get("hpCurrentDay", 0) != day) {
            numCurrent = 0;
            MmkvUtils.save("numCurrent", 0);
        } else {
            numCurrent = MmkvUtils.get("numCurrent", 0);
        }

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.setXzBt.setOnClickListener(this);
        binding.setYpBt.setOnClickListener(this);

        initVideo();

        binding.huanLianVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.huanLianVideo.isPlaying()) {
                    binding.huanLianVideo.pause();
                } else {
                    binding.huanLianVideo.start();
                }
            }
        });

    }

    /**
     * Playback is attempted only with a network connection and a usable URL; each failure path
     * shows a toast and leaves the view without a source.
     */
    private void initVideo() {
        if (BaseUtils.isNetworkConnected(this)) {
            // 检查视频 URL 是否有效
            if (videoUrl == null || videoUrl.isEmpty()) {
                Toaster.show("视频地址无效");
                return;
            }

            // A scheme-relative address starting with // gets https: prepended. Addresses with any
            // scheme other than http or https are rejected.
            if (videoUrl.startsWith("//")) {
                videoUrl = "https:" + videoUrl;
            } else if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://")) {
                // URL 既无协议也非 HTTP(S)，可能无效
                Toaster.show("当前视频地址格式不支持，请更换视频");
                return;
            }

            try {
                // 设置视频 URL
                binding.huanLianVideo.setVideoURI(Uri.parse(videoUrl));
                binding.huanLianVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start(); // 准备完成时开始播放
                    }
                });
                binding.huanLianVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // 处理播放错误
                        String errorMsg = "视频播放失败";
                        switch (what) {
                            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                                errorMsg = "媒体服务中断";
                                break;
                            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                                errorMsg = "未知错误，视频可能损坏或格式不支持";
                                break;
                        }
                        // 详细错误日志（便于调试）
                        Log.e("VideoError", "播放错误: what=" + what + ", extra=" + extra + ", url=" + videoUrl);
                        Toaster.show(errorMsg);
                        // Returning true marks the error as handled, so MediaPlayer does not go on
                        // to call the completion listener after a failure.
                        return true; // 表示错误已处理
                    }
                });
                binding.huanLianVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // The first completion restarts playback and switches on looping, so later
                        // ends loop inside the player without this callback.
                        mp.start();
                        mp.setLooping(true);//循环播放
                    }
                });
            } catch (Exception e) {
                // 捕获意外异常（如 URL 解析失败）
                Log.e("VideoError", "视频初始化异常: " + e.getMessage());
                Toaster.show("视频加载失败: " + e.getMessage());
            }
        } else {
            Toaster.show("请打开网络后重试");
        }
    }

    //退出后台
    @Override
    protected void onPause() {
        super.onPause();
        // 暂停视频
        binding.huanLianVideo.pause();
    }

    //返回前台
    @Override
    protected void onResume() {
        super.onResume();
        //重新绘制加载
        binding.huanLianVideo.resume();
        //重新开始
        binding.huanLianVideo.start();
    }

    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放资源
        binding.huanLianVideo.suspend();
        AdUtils.INSTANCE.destroyBannerAd();
    }

    /**
     * 动态申请权限
     */
    private void getPermission(int type) {
        ArrayList<String> permissionList = new ArrayList<>();
        // From Android 13 the granular image and video permissions replace the old external
        // storage read and write permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// 读取照片和视频
            permissionList.add("android.permission.READ_MEDIA_IMAGES");
            permissionList.add("android.permission.READ_MEDIA_VIDEO");
        } else {
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        // The callback passed here starts the download thread with the action code of the tap that
        // asked for permission.
        JtXXPermissions.INSTANCE.requestPermission(this, "", permissionList, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Each thread keeps the action of its own tap, so a second tap while a download
                // runs changes nothing for the first.
                new DownFileThread(type).start();//另起线程下载
                return null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.set_xz_bt) {
            // Only the download button is throttled by the fast double-click check; the extraction
            // button relies on isYpClick instead.
            if (BaseUtils.isFastDoubleClick()) {
                return;
            }
            getPermission(1);
        } else if (v.getId() == R.id.set_yp_bt) {
            // Ignores extraction taps while one is in progress; the flag goes back to false only
            // inside DownFileThread.
            if (isYpClick) return;
            isYpClick = true;
            getPermission(3);
        }
    }

    /**
     * 下载文件
     */
    class DownFileThread extends Thread {
        /**
         * The value 1 saves the video only, and the value 3 saves it and then extracts the audio.
         */
        private final int actionType;//操作类型 1下载，3.音频提取

        DownFileThread(int actionType) {
            this.actionType = actionType;
        }

        @Override
        public void run() {
            HttpDownloader hd = new HttpDownloader();
            // The code reads -1 as a failed download, 0 as a new file and 1 as a file that already
            // exists; any other value shows the failure text.
            int result = hd.downFile(videoUrl, "Download/", videoName + ".mp4");
            if (result == -1) {
                Toaster.show("文件下载失败");
                if (actionType == 3) {
                    // The flag is cleared here because the extraction step that would normally
                    // clear it never runs.
                    isYpClick = false;
                }
                return;
            }
            // The path is built from the external storage root plus the same folder and file name
            // given to downFile.
            sdPath = Environment.getExternalStorageDirectory() + "/Download/" + videoName + ".mp4";
            //下载视频
            if (actionType == 1) {
                String strXZ = "文件下载失败";
                if (result == 0) {
                    strXZ = "下载成功，可从文件管理进入Download文件夹查看";
                } else if (result == 1) {
                    strXZ = "文件已存在:" + sdPath;
                }
                Toaster.delayedShow(strXZ, 5);

            } else if (actionType == 3) {//音频提取
                SplitMediaFile splitMediaFile = new SplitMediaFile();
                //获取父文件夹目录输出音频
                String audioFilePath = sdPath.substring(0, sdPath.lastIndexOf("/") + 1);
                String lastPathAudio = audioFilePath + videoName;
                // The video output argument is null, so only the audio track is requested.
                splitMediaFile.split(sdPath, null, lastPathAudio);
                FileUtils fileUtils = new FileUtils();
                // Success is judged only by whether Download/<videoName>.mp3 exists after the
                // split, not by any result returned from split.
                if (fileUtils.isFileExist("Download/" + videoName + ".mp3")) {
                    Bundle bundle = new Bundle();
                    Toaster.show("提取成功，文件地址：" + lastPathAudio + ".mp3");
                    bundle.putString("audioFileUrl", lastPathAudio + ".mp3");
                    // The player screen receives the full mp3 path under the audioFileUrl key.
                    navigateToWithBundle(HpYpjjPlayActivity.class, bundle);
                } else {
                    Toaster.show("提取音频失败");
                }
                isYpClick = false;
            }
        }
    }
}

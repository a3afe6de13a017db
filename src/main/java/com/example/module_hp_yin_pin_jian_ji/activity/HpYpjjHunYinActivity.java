/*
 * Lets the user pick two audio files and shows each file's name, modification time, size and
 * duration in a list. It then mixes the first two of those files into one new file with FFmpeg.
 * initView wires the buttons and opens the picker at once. selectAudio rebuilds fileList from the
 * picked files, and the save button checks the list size before handing off to mergeAudioFiles.
 * mergeAudioFiles stores the progress dialog and output path in static fields, which the static
 * nested MyRxFFmpegSubscriber reads as FFmpeg reports progress, completion, cancellation or an
 * error, and onDestroy disposes that subscriber.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.adapter.HpYpjjPingJieAdapter;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjHunYinBinding;
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel;
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.example.module_hp_yin_pin_jian_ji.util.ConversionUtils;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.torvato.lib_jtkj_common.utils.BaseUtils;
import com.torvato.lib_jtkj_common.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 音频混音
 */
public class HpYpjjHunYinActivity extends BaseMvvmActivity<ActivityHpYpjjHunYinBinding, BaseViewModel> {

    private HpYpjjPingJieAdapter hpYpjjPingJieAdapter;
    /**
     * Holds the entries shown in the list; selectAudio replaces it with a new list object, while
     * row deletions and mergeAudioFiles read it in its current order.
     */
    List<FwAudioFileModel> fileList = new ArrayList<FwAudioFileModel>();
    /**
     * Static so the static nested subscriber can reach it; each mergeAudioFiles call overwrites it
     * with the dialog for that run.
     */
    private static ProgressDialog progressDialog;
    /**
     * Absolute path of the mix being written, set before the command starts and shown in the
     * success toast.
     */
    private static String outputFile;
    /**
     * Kept so onDestroy can dispose the running subscription; it stays null until the first merge.
     */
    MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ypjj_hun_yin;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        //设置通知栏颜色
        BaseUtils.setStatusBar(this, Color.parseColor("#ff0e0f13"));

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 创建音频路径adapter
        hpYpjjPingJieAdapter = new HpYpjjPingJieAdapter();
        binding.hpYpjjPingJieRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.hpYpjjPingJieRv.setAdapter(hpYpjjPingJieAdapter);

        hpYpjjPingJieAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped row's entry, then redraws the whole list; this relies on the
                // adapter showing the same list object that setNewData was given.
                fileList.remove(position);
                hpYpjjPingJieAdapter.notifyDataSetChanged();
            }
        });

        View emptyView = getLayoutInflater().inflate(R.layout.base_item_empty, null);
        // 设置EmptyView
        hpYpjjPingJieAdapter.setEmptyView(emptyView);

        // 点击选择音频
        binding.hpYpjjPingJieBt.setOnClickListener(v -> {
            List<String> permissions = new ArrayList<>();
            // Android 13 and later use the per-media read permissions; older versions ask for the
            // external storage pair instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // The picker opens from this callback, so it runs only when the permission helper
            // invokes it.
            JtXXPermissions.INSTANCE.requestPermission(mContext, "", permissions, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    selectAudio();
                    return null;
                }
            });
        });

        // 混音并保存音频
        binding.hpYpjjPingJieSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mixing reads entries 0 and 1, so at least two are needed; the list can drop
                // below two after a delete or when a picked file could not be read.
                if (fileList.size() < 2) {
                    Toaster.show("请选择2个音频");
                    return;
                }
                if (BaseUtils.isFastDoubleClick()) {//检查快速双击
                    return;//快速双击不执行
                }

                // The mix is started from inside this callback rather than directly, so it runs
                // only when the helper calls back.
                AdUtils.INSTANCE.checkFunction(mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        mergeAudioFiles();
                        return null;
                    }
                });

            }
        });

        // Opens the picker as soon as the screen is built, without going through the permission
        // request that the button makes.
        selectAudio();
    }

    // 选择音频
    private void selectAudio() {
        // Opens an audio-only picker with no camera entry, capped at two files to match the two
        // inputs the mix uses.
        PictureSelector.create(HpYpjjHunYinActivity.this)
                .openGallery(SelectMimeType.ofAudio())
                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                .setMaxSelectNum(2)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With fewer than two picks, the previous list stays as it was.
                        if (result.size() < 2) {
                            Toaster.show("请选择最少2个音频");
                            return;
                        }
                        // A fresh list replaces the old one, so a new pick discards the earlier
                        // selection instead of adding to it.
                        fileList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            File mp3File = new File(result.get(i).getRealPath());

                            // 获取音频文件的时长
                            MediaPlayer mp = new MediaPlayer();
                            // prepare() runs synchronously to read the duration. A file the player
                            // can't read is left out of the list.
                            try {
                                mp.setDataSource(mp3File.getAbsolutePath());
                                mp.prepare();
                            } catch (IOException e) {
                                mp.release();
                                continue;
                            }
                            // The duration is in milliseconds and is formatted for display by
                            // AudioUtil.formatTime.
                            int duration = mp.getDuration(); // 获取音频文件的时长
                            mp.release();

                            long lastModified = mp3File.lastModified();
                            // A new formatter per file turns the last-modified milliseconds into a
                            // second-precision stamp in the device's default time zone.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String formattedDate = sdf.format(lastModified);

                            // The size in bytes goes through ConversionUtils.convert for display,
                            // and the real path is kept as the file path that the mix later reads.
                            fileList.add(new FwAudioFileModel(mp3File.getName(), formattedDate, ConversionUtils.convert(mp3File.length()), AudioUtil.formatTime(duration), result.get(i).getRealPath()));
                        }
                        hpYpjjPingJieAdapter.setNewData(fileList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 混合音频
    private void mergeAudioFiles() {
        List<String> filePaths = new ArrayList<>();
        for (FwAudioFileModel audioFileModel : fileList){
            filePaths.add(audioFileModel.getFilePath());
        }

        // Stored in the static field so the subscriber callbacks can update and close this dialog.
        progressDialog = ProgressDialog.show(HpYpjjHunYinActivity.this, "正在加载", "请稍后...");

        outputFile = AudioUtil.getOutputFile("混音").getAbsolutePath();

        // Only the first two paths are passed, in list order, even if the list held more.
        String[] command = AudioUtil.mixAudio2(filePaths.get(0), filePaths.get(1), outputFile);

        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();

        // The catch covers failures while starting the command; problems reported during the run
        // arrive through the subscriber's onError.
        try {
            RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(myRxFFmpegSubscriber);
        } catch (Exception e) {
            progressDialog.dismiss();
            Toaster.show("合并失败，音频文件不兼容");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myRxFFmpegSubscriber!=null){
            // Disposing ends the subscription so its callbacks stop reaching the dialog once the
            // activity is gone.
            myRxFFmpegSubscriber.dispose();
        }
    }

    //混音的监听事件
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        /**
         * Runs when FFmpeg completes; like onCancel and onError, it dismisses the shared static
         * dialog before showing its toast, here with the static output path.
         */
        @Override
        public void onFinish() {
            progressDialog.dismiss();
            Toaster.show("合并成功，文件地址：" + outputFile);
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Shows the reported percentage as the dialog text, so progress 40 becomes "40%".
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
            Toaster.show("合并失败：" + message);
        }
    }
}

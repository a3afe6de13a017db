/*
 * Lets the user pick two to nine audio files and shows each file's name, modification time, size
 * and duration in a list. It then joins the files into one with FFmpeg. initView wires the buttons
 * and opens the picker at once. selectAudio rebuilds fileList from the result, and the save button
 * checks the count before calling mergeAudioFiles. mergeAudioFiles puts the progress dialog and
 * output path into static fields that the static nested MyRxFFmpegSubscriber reads when FFmpeg
 * reports progress or ends, and onDestroy disposes that subscriber.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.adapter.HpYpjjPingJieAdapter;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjPingJieBinding;
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel;
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.example.module_hp_yin_pin_jian_ji.util.ConversionUtils;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.GlideEngine;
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
 * 音频拼接
 */
public class HpYpjjPingJieActivity extends BaseMvvmActivity<ActivityHpYpjjPingJieBinding, BaseViewModel> {

    private HpYpjjPingJieAdapter hpYpjjPingJieAdapter;
    /**
     * Holds the current entries in list order; the merge reads paths in this order, and each new
     * pick replaces the list object.
     */
    List<FwAudioFileModel> fileList = new ArrayList<FwAudioFileModel>();
    /**
     * Static so the static nested subscriber can reach it; each merge overwrites it with that
     * run's dialog.
     */
    private static ProgressDialog progressDialog;
    /**
     * Output path of the latest merge, shown in the success toast.
     */
    private static String outputFile;
    MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ypjj_ping_jie;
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
                // Drops the tapped row's entry and redraws every row; this relies on the adapter
                // holding the same list object that setNewData was given.
                fileList.remove(position);
                hpYpjjPingJieAdapter.notifyDataSetChanged();
            }
        });

        View emptyView = getLayoutInflater().inflate(R.layout.base_item_empty, null);
        // 设置EmptyView
        hpYpjjPingJieAdapter.setEmptyView(emptyView);

        // 点击选择音频
        binding.hpYpjjPingJieBt.setOnClickListener(v -> {
            // The picker opens straight away here; this screen makes no permission request of its
            // own.
            selectAudio();
        });

        // 合并并保存音频
        binding.hpYpjjPingJieSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joining needs two or more entries, and deletes or unreadable files can leave
                // fewer.
                if (fileList.size() < 2) {
                    Toaster.show("请选择最少2个音频");
                    return;
                }

                // The merge runs only from this callback, when the helper invokes it.
                AdUtils.INSTANCE.checkFunction(mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        mergeAudioFiles();
                        return null;
                    }
                });

            }
        });

        // Opens the picker as soon as the screen is built.
        selectAudio();
    }

    // 选择音频
    private void selectAudio() {
        // Opens an audio-only picker with no camera entry, allowing up to nine files.
        PictureSelector.create(HpYpjjPingJieActivity.this)
                .openGallery(SelectMimeType.ofAudio())
                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                .setMaxSelectNum(9)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With fewer than two picks, the earlier list is left untouched.
                        if (result.size() < 2) {
                            Toaster.show("请选择最少2个音频");
                            return;
                        }
                        // The new pick replaces the earlier selection rather than adding to it.
                        fileList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            File mp3File = new File(result.get(i).getRealPath());

                            // 获取音频文件的时长
                            MediaPlayer mp = new MediaPlayer();
                            try {
                                mp.setDataSource(mp3File.getAbsolutePath());
                                // prepare() runs synchronously to read the duration. A file the
                                // player can't read is left out of the list.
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
                            // Builds a second-precision stamp from the last-modified milliseconds,
                            // using the default time zone.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String formattedDate = sdf.format(lastModified);

                            // The real path stored here is what mergeAudioFiles later passes to
                            // the command.
                            fileList.add(new FwAudioFileModel(mp3File.getName(), formattedDate, ConversionUtils.convert(mp3File.length()), AudioUtil.formatTime(duration), result.get(i).getRealPath()));
                        }
                        hpYpjjPingJieAdapter.setNewData(fileList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 合并音频
    private void mergeAudioFiles() {
        List<String> filePaths = new ArrayList<>();
        for (FwAudioFileModel audioFileModel : fileList){
            filePaths.add(audioFileModel.getFilePath());
        }

        // Kept in the static field so the subscriber callbacks can update and dismiss it.
        progressDialog = ProgressDialog.show(HpYpjjPingJieActivity.this, "正在加载", "请稍后...");

        outputFile = AudioUtil.getOutputFile("合并").getAbsolutePath();

        // Every path is passed, in list order, so the list's order is the order handed to the
        // merge command.
        String[] command = AudioUtil.buildMergeCommand(filePaths, outputFile);

        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        // Failures reported during the run reach the subscriber's onError, which closes the dialog
        // and shows the message.
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(myRxFFmpegSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null until a merge has been started.
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
    }

    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        @Override
        public void onFinish() {
            // Like onCancel and onError, this dismisses the shared dialog first and then shows a
            // toast, here with the static output path.
            progressDialog.dismiss();
            Toaster.show("合并成功，文件地址：" + outputFile);
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Replaces the dialog text with the percentage, so progress 75 becomes "75%".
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

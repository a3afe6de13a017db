/*
 * Lets the user pick an audio file, shows its details, choose a target format from a grid and
 * convert the file with FFmpeg through RxFFmpeg. initView wires both lists and the buttons, then
 * asks for permission at once; the granted callback opens the picker, and the picker result
 * rebuilds fileList. The save button rejects an empty list. Otherwise convertAudioFile builds the
 * command from the first listed file and the selected format index. A static subscriber reports
 * progress and the outcome through the static dialog and output-path fields.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.adapter.HpYpjjBianShengAdapter;
import com.example.module_hp_yin_pin_jian_ji.adapter.HpYpjjGeShiAdapter;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjZhuanHuanBinding;
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel;
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.example.module_hp_yin_pin_jian_ji.util.ConversionUtils;
import com.example.module_hp_yin_pin_jian_ji.util.HpFileUtil;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.torvato.lib_jtkj_common.utils.BaseUtils;
import com.torvato.lib_jtkj_common.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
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

public class HpYpjjZhuanHuanActivity extends BaseMvvmActivity<ActivityHpYpjjZhuanHuanBinding, BaseViewModel> {

    /**
     * Lists the picked files; its remove button edits fileList directly rather than the adapter.
     */
    private HpYpjjBianShengAdapter hpYpjjBianShengAdapter;
    /**
     * Format grid; its public position field is the selected index into HpFileUtil.geShi.
     */
    private HpYpjjGeShiAdapter hpYpjjGeShiAdapter;
    /**
     * Holds indices rather than format strings; the grid adapter looks up each label by index.
     */
    private List<Integer> mGsDataList;
    /**
     * Kept so onDestroy can dispose the running conversion; each new conversion replaces it.
     */
    MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    /**
     * Static so the static nested subscriber can reach them; each convertAudioFile call overwrites
     * both, so only the latest run is tracked.
     */
    private static ProgressDialog progressDialog;
    private static String outputFile;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ypjj_zhuan_huan;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(HpYpjjZhuanHuanActivity.this, 0xFF0E0F13);
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hpYpjjBianShengAdapter = new HpYpjjBianShengAdapter();
        binding.hpYpjjPingJieRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.hpYpjjPingJieRv.setAdapter(hpYpjjBianShengAdapter);

        hpYpjjBianShengAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Drops the entry from fileList, which convertAudioFile reads; the full refresh
                // redraws the rows that remain.
                fileList.remove(position);
                hpYpjjBianShengAdapter.notifyDataSetChanged();
            }
        });

        // Shown while the list has no rows, such as before a pick or after removing the only
        // entry.
        View emptyView = getLayoutInflater().inflate(R.layout.base_item_empty, null);
        hpYpjjBianShengAdapter.setEmptyView(emptyView);

        hpYpjjGeShiAdapter = new HpYpjjGeShiAdapter();
        binding.hpYpjjGeShiRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.hpYpjjGeShiRv.setAdapter(hpYpjjGeShiAdapter);

        hpYpjjGeShiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The selection lives in the adapter's public field; convertAudioFile uses it as an
                // index into HpFileUtil.geShi. A full refresh also clears the old highlight.
                hpYpjjGeShiAdapter.position = position;
                hpYpjjGeShiAdapter.notifyDataSetChanged();
            }
        });

        // One entry per format, e.g. a geShi of length 3 gives [0, 1, 2].
        mGsDataList = new ArrayList<>();
        for (int i = 0; i < HpFileUtil.geShi.length; i++) {
            mGsDataList.add(i);
        }
        hpYpjjGeShiAdapter.setNewData(mGsDataList);

        binding.hpYpjjPingJieBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission();
            }
        });

        binding.hpYpjjPingJieSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // convertAudioFile reads fileList.get(0), so an empty list must be stopped here
                // before it runs.
                if (fileList.size() < 1) {
                    Toaster.show("请选择1个音频");
                    return;
                }

                //开启方法
                AdUtils.INSTANCE.checkFunction(mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        convertAudioFile();
                        return null;
                    }
                });
            }
        });

        // The picker opens on first load as well as from the select button, in both cases after
        // the permission request.
        getPermission();
    }

    /**
     * Requests audio read permission, then opens the audio picker from the granted callback.
     */
    private void getPermission() {
        ArrayList<String> permissions = new ArrayList<String>();
        // Android 13 (TIRAMISU) and later use the media-audio permission; older releases use the
        // external-storage read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // selectAudio is called only from this callback.
        JtXXPermissions.INSTANCE.requestPermission(mContext, "", permissions, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                selectAudio();
                return null;
            }
        });
    }

    /**
     * Opens the picker in single-selection mode for audio only; each result replaces fileList and
     * is handed to the list adapter.
     */
    private void selectAudio() {
        // 进入相册 以下是例子：不需要的api可以不写
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.Companion.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setSelectionMode(SelectModeConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isDisplayCamera(false)// 是否显示拍照按钮 ture or false
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // A fresh list on every pick, so an earlier pick is dropped; if no file
                        // prepares, the list stays empty and saving is refused.
                        fileList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            File audioFile = new File(result.get(i).getRealPath());
                            // Prepared synchronously only to read the duration, which getDuration
                            // returns in milliseconds. A file the player can't read is left out.
                            MediaPlayer mediaPlayer = new MediaPlayer(); // 创建MediaPlayer对象
                            try {
                                mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                                mediaPlayer.prepare();
                            } catch (IOException e) {
                                mediaPlayer.release();
                                continue;
                            }
                            int duration = mediaPlayer.getDuration(); // 获取音频时长（毫秒）
                            mediaPlayer.release();
                            long fileLastModified = audioFile.lastModified(); // 文件最后修改时间（毫秒）
                            // 格式化时间
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String formattedDate = sdf.format(fileLastModified);

                            // Size and duration become display strings here; the real path is kept
                            // as the FFmpeg input.
                            FwAudioFileModel fileModel = new FwAudioFileModel(audioFile.getName(), formattedDate, ConversionUtils.convert(audioFile.length()), AudioUtil.formatTime(duration), result.get(i).getRealPath());

                            fileList.add(fileModel);
                        }

                        hpYpjjBianShengAdapter.setNewData(fileList);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Shared by the picker result, the remove button and convertAudioFile; only index 0 is
     * converted.
     */
    List<FwAudioFileModel> fileList = new ArrayList<>();

    /**
     * 转换音频格式
     */
    private void convertAudioFile() {
        // The dialog is up before the command starts; the subscriber's finish, cancel and error
        // callbacks dismiss it.
        progressDialog = ProgressDialog.show(HpYpjjZhuanHuanActivity.this, "正在加载", "请稍后...");
        // The extension comes from the selected format: position 0 picks geShi[0].
        outputFile = AudioUtil.getOutputFile("转换", HpFileUtil.geShi[hpYpjjGeShiAdapter.position]).getAbsolutePath();
        // Only the first listed file is converted, whatever else the list holds.
        String[] cmd = AudioUtil.transformAudio(fileList.get(0).getFilePath(), outputFile);
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        // Subscribing starts the command; progress and the result arrive only through the
        // subscriber's callbacks.
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmd).subscribe(myRxFFmpegSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null until a conversion has been started.
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        AdUtils.INSTANCE.destroyBannerAd(); // 销毁广告
    }

    /**
     * Static, so it reaches the dialog and output path only through the static fields set in
     * convertAudioFile.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        @Override
        public void onFinish() {
            progressDialog.dismiss();
            Toaster.show("转换成功，文件地址：" + outputFile);
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Shows the percentage as the dialog text, e.g. progress 42 reads "42%".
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
            Toaster.show("合并失败："+message);
        }
    }
}

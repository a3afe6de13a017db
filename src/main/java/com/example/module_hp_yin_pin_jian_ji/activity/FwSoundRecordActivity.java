/*
 * Records microphone audio to a WAV file, with a toggle button, a chronometer, a wave animation
 * and a pulsing icon. Every tap on start/resume goes through getPermission, which creates a
 * recorder on first use and then starts, pauses or resumes it according to the isStarting and
 * isRecording flags. Stop (save) and delete both end the session, null the recorder and reset the
 * UI, so the next tap begins a new file. updateRecordStatusUI keeps the flags, icon, chronometer
 * and animation in step with the recorder.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityFwSoundRecordBinding;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_jtkj_common.utils.BaseUtils;
import com.torvato.lib_jtkj_common.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.maple.recorder.recording.AudioChunk;
import com.maple.recorder.recording.AudioRecordConfig;
import com.maple.recorder.recording.MsRecorder;
import com.maple.recorder.recording.PullTransport;
import com.maple.recorder.recording.Recorder;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FwSoundRecordActivity extends BaseMvvmActivity<ActivityFwSoundRecordBinding, BaseViewModel> {

	/**
	 * Full path of the current WAV file, set just before each new recorder is created and reused
	 * by the save and delete actions.
	 */
	private String voicePath;
	/**
	 * States passed to updateRecordStatusUI; NoStart and Stop are handled alike, as are Recording
	 * and Resume.
	 */
	enum RecordStatus {
		NoStart,
		Recording,
		Pause,
		Resume,
		Stop;
	}

	/**
	 * True only while audio is being captured; a tap while this is true pauses, while false
	 * resumes.
	 */
	private boolean isRecording = false;

	/**
	 * True from the first start until the session is saved or cancelled; stop and delete do
	 * nothing but show a message while it is false.
	 */
	private boolean isStarting = false;
	/**
	 * Milliseconds already shown on the chronometer when it was paused, so a resume continues the
	 * count instead of restarting at zero.
	 */
	private long curBase = 0;
    Recorder recorder;
    private final AudioRecordConfig recordConfig = new AudioRecordConfig();


    @Override
    protected int initLayout() {
        return R.layout.activity_fw_sound_record;
    }

    @Override
    protected int initBR() {
        // Passed to binding.setVariable by the base onCreate.
        return 0;
    }

    @Override
    protected void initView() {
        // Runs after the base onCreate has set a white status bar, so this dark colour replaces
        // it.
        BaseUtils.setStatusBar(this, Color.parseColor("#0E0F13"));

        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        BaseUtils.setStatusBarLucency(this);
        updateRecordStatusUI(RecordStatus.NoStart);
        // Requests permission right away, so a granted permission starts recording as soon as the
        // screen opens.
        getPermission();

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.startOrResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission();
            }
        });

        binding.stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStarting) {
                    // The save runs only from inside this callback, so if checkFunction never
                    // invokes it the recording keeps going.
                    AdUtils.INSTANCE.checkFunction(mContext, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            saveRecord();
                            return null;
                        }
                    });
                } else {
                    Toaster.show("未开始录音");
                }
            }
        });
        binding.delRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStarting) {
                    // Clearing the flag and the recorder makes the next start/resume tap create a
                    // fresh file and recorder.
                    isStarting = false;
                    recorder.stopRecording();
                    recorder = null;
                    updateRecordStatusUI(RecordStatus.Stop);
                    deleteFile(voicePath);
                    Toaster.show( "录音取消成功"+voicePath);
                } else {
                    Toaster.show("未开始录音");

                }
            }
        });

    }


	private void getPermission() {
		PermissionX.init(this)
				.permissions(Manifest.permission.RECORD_AUDIO)
				.explainReasonBeforeRequest()
				.onExplainRequestReason((scope, deniedList, needsExplain) -> {
					scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能进行录音", "同意", "拒绝");
				})
				.request(new RequestCallback() {
					@Override
					public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
						if (allGranted) {
							// A null recorder marks a new session: a new timestamped path is made
							// first because getRecorder writes to voicePath.
							if (recorder == null) {
                                voicePath = getVoicePath();
								createRecorder(false);
							}

							// The same button therefore cycles start, pause, resume, pause and so
							// on while a session is active.
							if (isStarting) {
								if (isRecording) {
									// 暂停
									recorder.pauseRecording();
									updateRecordStatusUI(RecordStatus.Pause);
								} else {
									// 继续开始
									recorder.resumeRecording();
									updateRecordStatusUI(RecordStatus.Resume);
								}
							} else {
								// 开始
								isStarting = true;
								recorder.startRecording();
								updateRecordStatusUI(RecordStatus.Recording);
							}
						} else {
							Toaster.show( "录音权限被禁止或录音已被占用，请开启权限，否则功能无法使用");
						}
					}
				});
	}


	private void saveRecord() {
		// Same teardown as cancelling but the file is kept, its path is shown, and the screen
		// closes.
		isStarting = false;
		recorder.stopRecording();
		recorder = null;
		updateRecordStatusUI(RecordStatus.Stop);
		Toaster.show("录音保存地址：" + voicePath);
		finish();
	}


    private void updateRecordStatusUI(RecordStatus status) {
        switch (status) {
            case NoStart:
            case Stop:
                isRecording = false;
                binding.startOrResumeIv.setImageResource(R.mipmap.module_hp_ypjj_img11);
                // Resetting the saved offset makes the next recording's chronometer start from
                // 00:00.
                curBase = 0;
                binding.chronometer.stop();
                binding.waveLineView.stopAnim();
                // A peak of 0 scales the icon back to its normal size of 1.
                animateVoice(0);
                break;
            case Recording:
            case Resume:
                isRecording = true;
                binding.startOrResumeIv.setImageResource(R.mipmap.module_hp_ypjj_img12);
                // Example: paused after 5000 ms gives curBase 5000; resuming at realtime T sets
                // base T-5000, so the display continues from 00:05.
                binding.chronometer.setBase(SystemClock.elapsedRealtime() - curBase);
                binding.chronometer.start();
                binding.waveLineView.startAnim();
                break;
            case Pause:
                isRecording = false;
                binding.startOrResumeIv.setImageResource(R.mipmap.module_hp_ypjj_img11);
                // Saves the elapsed time before stopping, since a stopped chronometer keeps its
                // old base while realtime moves on.
                curBase = SystemClock.elapsedRealtime() - binding.chronometer.getBase();
                binding.chronometer.stop();
                binding.waveLineView.stopAnim();
                animateVoice(0);
                break;
        }
    }

    /**
     * Every call in this class passes false, so only the plain recorder is built.
     */
    private void createRecorder(Boolean noise) {
        if (noise) {
            recorder = getNoiseRecorder();
        } else {
            recorder = getRecorder();
        }
    }

    private Recorder getRecorder() {
        // Returns null when the permission is missing, after showing a toast.
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mContext, "没有 RECORD_AUDIO 权限，无法开始录音～", Toast.LENGTH_SHORT).show();
            return null;
        }

        PullTransport.Default pullTransport = new PullTransport.Default()
                .setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
                    @Override
                    public void onAudioChunkPulled(AudioChunk audioChunk) {
                        Log.d("数据监听", "最大值 : " + audioChunk.maxAmplitude());
                        // The amplitude is divided by 200 to get a scale offset; for example, 60
                        // gives 0.3.
                        animateVoice((float) (audioChunk.maxAmplitude() / 200.0));

                    }
                });

        return MsRecorder.wav(new File(voicePath), recordConfig, pullTransport);
    }

    private Recorder getNoiseRecorder() {
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mContext, "没有 RECORD_AUDIO 权限，无法开始录音～", Toast.LENGTH_SHORT).show();
            return null;
        }

        // Same as getRecorder but uses the Noise transport, which also reports silence through the
        // listener below.
        PullTransport.Noise noisePullTransport = new PullTransport.Noise()
                .setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
                    @Override
                    public void onAudioChunkPulled(AudioChunk audioChunk) {
                        Log.d("数据监听", "最大值: " + audioChunk.maxAmplitude());
                        animateVoice((float) (audioChunk.maxAmplitude() / 200.0));
                    }
                }).setOnSilenceListener(new PullTransport.OnSilenceListener() {
                    @Override
                    public void onSilence(long silenceTime, long totalRecordDuration) {
                        Log.d("降噪模式", "沉默时间：" + silenceTime + " ,丢弃时间：" + totalRecordDuration);
                    }
                });

        return MsRecorder.wav(new File(voicePath), recordConfig, noisePullTransport);
    }
    private String getVoicePath() {
        // The name has one-second precision, so two sessions started in the same second map to the
        // same path.
        String fileName = "录音_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        String dirPath = Environment.getExternalStorageDirectory().toString() + "/Download/";
        String filePath = dirPath + fileName + ".wav";
        Log.d("maple_log", "filePath: " + filePath);
        return filePath;
    }
    private void animateVoice(float maxPeak) {

        // Values above 0.5 (amplitude over 100) or below 0 are ignored, leaving the icon at its
        // last scale.
        if (maxPeak < 0 || maxPeak > 0.5) {
            return;
        }
        // Example: a peak of 0.3 scales the icon to 1.3 over a 10 ms animation.
        binding.startOrResumeIv.animate().scaleX(1 + maxPeak).scaleY(1 + maxPeak).setDuration(10).start();
    }
    /**
     * Overrides the Activity method to take a full path instead of a private-file name; returns
     * true only when the file existed and was removed.
     */
    @Override
    public boolean deleteFile(String filePath) {
        // 创建文件对象
        File file = new File(filePath);

        // 检查文件是否存在
        if (file.exists()) {
            // 删除文件
            if (file.delete()) {
                System.out.println("文件删除成功");
                return true;
            } else {
                System.out.println("文件删除失败");
            }
        } else {
            System.out.println("文件不存在");
        }
		return false;
	}
	@Override
	protected void onResume() {
        super.onResume();
        // Forwards lifecycle events so the wave view can pause and resume its own drawing with the
        // screen.
        binding.waveLineView.onResume();
	}

	@Override
	protected void onPause() {
        super.onPause();
        binding.waveLineView.onPause();
    }

	@Override
	protected void onDestroy() {
        // Ends a session still active so its file is finalised.
        super.onDestroy();
        // A recording still running or paused when the screen closes ends here, so the
        // microphone and the file are released.
        if (recorder != null) {
            recorder.stopRecording();
        }
        // Releases the wave view and banner ad together with the screen.
        binding.waveLineView.release();
        AdUtils.INSTANCE.destroyBannerAd();
    }


}

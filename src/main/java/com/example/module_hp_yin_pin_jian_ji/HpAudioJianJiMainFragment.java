package com.example.module_hp_yin_pin_jian_ji;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.example.module_audio_edit.HpAudioEditMainActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.FwSoundRecordActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpAudioExtractActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjHunYinActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjPingJieActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjTiQuActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjZhuanHuanActivity;
import com.example.module_hp_yin_pin_jian_ji.databinding.FragmentHpAudioJianJiMain1Binding;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.torvato.lib_jtkj_common.fragment.BaseMvvmFragment;
import com.torvato.lib_jtkj_common.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each value posted to the view model's current type requests media permissions and then opens one
 * activity.
 */
public class HpAudioJianJiMainFragment extends BaseMvvmFragment<FragmentHpAudioJianJiMain1Binding, BaseViewModel> {

    @Override
    protected int initLayout() {
        // Must match the binding type FragmentHpAudioJianJiMain1Binding. The layout tagged
        // "layout/fragment_hp_audio_jian_ji_main_1_0" produces that binding.
        return R.layout.fragment_hp_audio_jian_ji_main_1;
    }

    @Override
    protected int initBR() {
        // BR.data is 1, one of the three ids listed in BR.
        return BR.data;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // When APP_MARKETS is 1, wlBtn is set to GONE, so it is hidden and takes no space in the
        // layout.
        if (AppConfig.APP_MARKETS == 1) {
            binding.wlBtn.setVisibility(View.GONE);
        }

        // Values outside 1 to 7 match no case and do nothing.
        viewModel.getCurrentType().observe(HpAudioJianJiMainFragment.this, integer -> {
            switch (integer) {
                // Types 1 and 6 share one permission list. The branch inside the callback
                // separates them.
                case 1://音视频提取
                case 6://音频编辑
                    //权限
                    List<String> per1 = new ArrayList<>();
                    // On API 33 (TIRAMISU) and above, READ_MEDIA_AUDIO is added. Below that, only
                    // the image and video permissions are requested.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        per1.add("android.permission.READ_MEDIA_IMAGES");
                        per1.add("android.permission.READ_MEDIA_VIDEO");
                        per1.add("android.permission.READ_MEDIA_AUDIO");
                    } else {
                        per1.add("android.permission.READ_MEDIA_IMAGES");
                        per1.add("android.permission.READ_MEDIA_VIDEO");
                    }

                    // Navigation happens only inside this callback, so nothing opens unless
                    // requestPermission invokes it.
                    JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", per1, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // Type 1 opens HpYpjjTiQuActivity directly. Type 6 goes through
                            // AdUtils.checkFunction first and opens HpAudioEditMainActivity only
                            // from its callback.
                            if (integer == 1) {
                                navigateTo(HpYpjjTiQuActivity.class);
                            } else {
                                AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        navigateTo(HpAudioEditMainActivity.class);

                                        return null;
                                    }
                                });
                            }
                            // Callbacks written in Java must return a value for Function0<Unit>,
                            // and every callback here returns null.
                            return null;
                        }
                    });


                    break;
                // This has the same label as case 1, but it opens HpAudioExtractActivity, and only
                // after AdUtils.checkFunction.
                case 2://音视频提取

                    //权限
                    List<String> per2 = new ArrayList<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        per2.add("android.permission.READ_MEDIA_IMAGES");
                        per2.add("android.permission.READ_MEDIA_VIDEO");
                        per2.add("android.permission.READ_MEDIA_AUDIO");
                    } else {
                        per2.add("android.permission.READ_MEDIA_IMAGES");
                        per2.add("android.permission.READ_MEDIA_VIDEO");
                    }

                    JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", per2, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    navigateTo(HpAudioExtractActivity.class);

                                    return null;
                                }
                            });

                            return null;
                        }
                    });


                    break;
                case 3://录音

                    List<String> per3 = new ArrayList<>();
                    // Recording always asks for RECORD_AUDIO. READ_MEDIA_AUDIO is not requested
                    // here on any API level.
                    per3.add("android.permission.RECORD_AUDIO");
                    // Both branches add the same two permissions, so this list is identical on
                    // every API level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        per3.add("android.permission.READ_MEDIA_IMAGES");
                        per3.add("android.permission.READ_MEDIA_VIDEO");
                    } else {
                        per3.add("android.permission.READ_MEDIA_IMAGES");
                        per3.add("android.permission.READ_MEDIA_VIDEO");
                    }

                    JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", per3, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    navigateTo(FwSoundRecordActivity.class);

                                    return null;
                                }
                            });

                            return null;
                        }
                    });


                    break;

                // Cases 4, 5 and 7 follow one pattern: the same permission list as case 1, then
                // AdUtils.checkFunction, then the activity.
                case 4://混音
                    List<String> per4 = new ArrayList<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        per4.add("android.permission.READ_MEDIA_IMAGES");
                        per4.add("android.permission.READ_MEDIA_VIDEO");
                        per4.add("android.permission.READ_MEDIA_AUDIO");
                    } else {
                        per4.add("android.permission.READ_MEDIA_IMAGES");
                        per4.add("android.permission.READ_MEDIA_VIDEO");
                    }

                    JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", per4, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {

                            AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    navigateTo(HpYpjjHunYinActivity.class);

                                    return null;
                                }
                            });
                            return null;
                        }
                    });
                    break;
                case 5://拼接
                    List<String> per5 = new ArrayList<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        per5.add("android.permission.READ_MEDIA_IMAGES");
                        per5.add("android.permission.READ_MEDIA_VIDEO");
                        per5.add("android.permission.READ_MEDIA_AUDIO");
                    } else {
                        per5.add("android.permission.READ_MEDIA_IMAGES");
                        per5.add("android.permission.READ_MEDIA_VIDEO");
                    }

                    JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", per5, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    navigateTo(HpYpjjPingJieActivity.class);

                                    return null;
                                }
                            });

                            return null;
                        }
                    });
                    break;

                case 7://转换
                    List<String> per6 = new ArrayList<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        per6.add("android.permission.READ_MEDIA_IMAGES");
                        per6.add("android.permission.READ_MEDIA_VIDEO");
                        per6.add("android.permission.READ_MEDIA_AUDIO");
                    } else {
                        per6.add("android.permission.READ_MEDIA_IMAGES");
                        per6.add("android.permission.READ_MEDIA_VIDEO");
                    }

                    JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", per6, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    navigateTo(HpYpjjZhuanHuanActivity.class);

                                    return null;
                                }
                            });

                            return null;
                        }
                    });
                    break;
            }

        });
    }
}

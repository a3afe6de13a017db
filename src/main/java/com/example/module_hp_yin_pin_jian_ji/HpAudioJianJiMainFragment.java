/*
 * Fragment that turns a type number from its view model into a permission request and then into a
 * screen change. BaseMvvmFragment supplies the binding and viewModel fields, using initLayout and
 * initBR to pick the layout and binding variable. initView hides one button for a market flag and
 * then observes viewModel.getCurrentType(). Each type value builds a list of media permissions
 * that depends on the SDK level and passes it to JtXXPermissions.requestPermission. The callback
 * from that request opens an activity, which for every type except 1 happens only inside
 * AdUtils.checkFunction.
 */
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
 * binding and viewModel are not declared here, so they come from BaseMvvmFragment, typed by these
 * two parameters.
 */
public class HpAudioJianJiMainFragment extends BaseMvvmFragment<FragmentHpAudioJianJiMain1Binding, BaseViewModel> {

    /**
     * This layout's generated binding is FragmentHpAudioJianJiMain1Binding. DataBinderMapperImpl
     * builds it only when the root view is tagged "layout/fragment_hp_audio_jian_ji_main_1_0".
     */
    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_audio_jian_ji_main_1;
    }

    /**
     * BR.data is 1, which DataBinderMapperImpl names "data".
     */
    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // When the market flag equals 1, wlBtn is set to GONE, so it is hidden and takes no space
        // in the layout.
        if (AppConfig.APP_MARKETS == 1) {
            binding.wlBtn.setVisibility(View.GONE);
        }

        // Registers with this fragment as the lifecycle owner, so each new type value reruns the
        // switch below.
        viewModel.getCurrentType().observe(HpAudioJianJiMainFragment.this, type -> {
            // The switch has no default branch, so any value outside 1 to 7 does nothing. Each
            // handled type builds a fresh permission list every time it is emitted.
            switch (type) {
                // Types 1 and 6 share this branch and request the same permissions. They only
                // differ in the callback, which checks type again.
                case 1://音视频提取
                case 6://音频编辑
                    //权限
                    List<String> extractOrEditPermissions = new ArrayList<>();
                    // Example: at API level 33 or above the list holds three entries, including
                    // READ_MEDIA_AUDIO. Below level 33 it holds the two image and video entries.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extractOrEditPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        extractOrEditPermissions.add("android.permission.READ_MEDIA_VIDEO");
                        extractOrEditPermissions.add("android.permission.READ_MEDIA_AUDIO");
                    } else {
                        extractOrEditPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        extractOrEditPermissions.add("android.permission.READ_MEDIA_VIDEO");
                    }

                    // The lambda captures type and requireActivity() at request time. Navigation
                    // only happens inside the callback passed here.
                    JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", extractOrEditPermissions, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // Type 1 opens HpYpjjTiQuActivity directly. Type 6 must first pass
                            // AdUtils.checkFunction before HpAudioEditMainActivity opens.
                            if (type == 1) {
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
                            return null;
                        }
                    });


                    break;
                // Builds the same permission set as types 1 and 6, but always goes through
                // AdUtils.checkFunction before opening HpAudioExtractActivity.
                case 2://音视频提取

                    //权限
                    List<String> linkPermissions = new ArrayList<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        linkPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        linkPermissions.add("android.permission.READ_MEDIA_VIDEO");
                        linkPermissions.add("android.permission.READ_MEDIA_AUDIO");
                    } else {
                        linkPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        linkPermissions.add("android.permission.READ_MEDIA_VIDEO");
                    }

                    JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", linkPermissions, new Function0<Unit>() {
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

                    // RECORD_AUDIO is added at every SDK level. Both branches below then add the
                    // same two media entries, so the list is always these three.
                    List<String> recordPermissions = new ArrayList<>();
                    recordPermissions.add("android.permission.RECORD_AUDIO");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        recordPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        recordPermissions.add("android.permission.READ_MEDIA_VIDEO");
                    } else {
                        recordPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        recordPermissions.add("android.permission.READ_MEDIA_VIDEO");
                    }

                    JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", recordPermissions, new Function0<Unit>() {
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

                // Same SDK-dependent list as type 5. It leads to HpYpjjHunYinActivity after the
                // permission callback and AdUtils.checkFunction.
                case 4://混音
                    List<String> mixPermissions = new ArrayList<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        mixPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        mixPermissions.add("android.permission.READ_MEDIA_VIDEO");
                        mixPermissions.add("android.permission.READ_MEDIA_AUDIO");
                    } else {
                        mixPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        mixPermissions.add("android.permission.READ_MEDIA_VIDEO");
                    }

                    JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", mixPermissions, new Function0<Unit>() {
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
                // Opens HpYpjjPingJieActivity through the same two callbacks, first the permission
                // request and then AdUtils.checkFunction.
                case 5://拼接
                    List<String> joinPermissions = new ArrayList<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        joinPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        joinPermissions.add("android.permission.READ_MEDIA_VIDEO");
                        joinPermissions.add("android.permission.READ_MEDIA_AUDIO");
                    } else {
                        joinPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        joinPermissions.add("android.permission.READ_MEDIA_VIDEO");
                    }

                    JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", joinPermissions, new Function0<Unit>() {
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

                // Same pattern as type 5, ending at HpYpjjZhuanHuanActivity. Every branch ends in
                // break, so no case falls into the next.
                case 7://转换
                    List<String> convertPermissions = new ArrayList<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        convertPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        convertPermissions.add("android.permission.READ_MEDIA_VIDEO");
                        convertPermissions.add("android.permission.READ_MEDIA_AUDIO");
                    } else {
                        convertPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        convertPermissions.add("android.permission.READ_MEDIA_VIDEO");
                    }

                    JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", convertPermissions, new Function0<Unit>() {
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

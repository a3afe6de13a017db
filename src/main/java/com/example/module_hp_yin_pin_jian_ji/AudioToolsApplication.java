package com.example.module_hp_yin_pin_jian_ji;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_hp_yin_pin_jian_ji.util.MmkvUtils;
import com.hjq.toast.Toaster;
import com.torvato.lib_base.activity.SettingActivity;
import com.torvato.lib_base.activity.UserActivity;
import com.torvato.lib_base.activity.WebViewActivity;
import com.torvato.module_home.MemberCenterActivity;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Starts, once, what the code uses without a context, and registers the ARouter routes.
 */
public class AudioToolsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Toaster.init(this);
        MmkvUtils.init(this);
        initRouter();
    }

    /**
     * ARouter looks for its generated route classes by scanning the app's dex files. Its cache of
     * that scan is filled in here with its own built-in classes (the interceptor and autowired
     * services), so init finds them without a scan; the app's routes are added as groups.
     */
    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/base/route/SettingActivity", route(SettingActivity.class, "/base/route/SettingActivity", "base"));
            atlas.put("/base/route/UserActivity", route(UserActivity.class, "/base/route/UserActivity", "base"));
            atlas.put("/base/route/WebViewActivity", route(WebViewActivity.class, "/base/route/WebViewActivity", "base"));
        });
        ARouter.getInstance().addRouteGroup(atlas ->
                atlas.put("/home/route/MemberCenterActivity", route(MemberCenterActivity.class, "/home/route/MemberCenterActivity", "home")));
    }

    private static RouteMeta route(Class<?> activity, String path, String group) {
        return RouteMeta.build(RouteType.ACTIVITY, activity, path, group, -1, Integer.MIN_VALUE);
    }
}

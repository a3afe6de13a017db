/*
 * Takes text pasted into an input box, pulls a video link out of it and asks a remote parser for a
 * playable video URL and title, then opens HpAiHuanLianDetail2Activity with them. newTask sends
 * the link by GET to a primary parser, and handleResult checks that answer. Failures in the
 * primary path hand off to ByTask, which posts the link to a second parser that uses a different
 * response schema. At start-up a hidden WebView loads a page and stores its cookie and the default
 * user agent in static fields of HpAudioRingUtil, which submitTask sends with a signed POST. The
 * shared loadDialog is shown when a request starts and is dismissed on the result and error paths.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpAudioExtractBinding;
import com.torvato.lib_jtkj_common.utils.BaseUtils;
import com.example.module_hp_yin_pin_jian_ji.util.HpAudioRingUtil;
import com.example.module_hp_yin_pin_jian_ji.util.VideoUrlParser;
import com.torvato.lib_jtkj_common.viewModel.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_jtkj_common.utils.BaseLoadProgressDialog;
import com.hjq.toast.Toaster;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HpAudioExtractActivity extends BaseMvvmActivity<ActivityHpAudioExtractBinding, BaseViewModel> {

    /**
     * Assigned only in submitTask; newTask and ByTask each build their own local OkHttpClient per
     * call.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Created in initView, so it exists before any click can start newTask or submitTask; every
     * request path shows or dismisses this one instance.
     */
    private BaseLoadProgressDialog loadDialog;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_audio_extract;
    }

    @Override
    protected void initView() {
        loadDialog = new BaseLoadProgressDialog(mContext, "     解析中...\n" +
                "首次加载比较慢\n" +
                "    请耐心等待");
        // The banner loaded here is released in onDestroy through destroyBannerAd.
        AdUtils.INSTANCE.loadBannerAd(this,binding.bannerContainer);

        // ARGB value whose alpha byte FF makes the near-black status bar colour fully opaque.
        BaseUtils.setStatusBar(this, 0xFF0E0F13);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //单独获取
        getCookie();

        // Cookie collection through getCookie has already started above, so it runs in parallel
        // with the user typing rather than on each click.
        binding.extractBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty box is rejected here; text without a usable link passes
                // and is filtered later by extractVideoLink in newTask.
                if(String.valueOf(binding.extractEt.getText()).isEmpty()){
                    Toaster.show("请先输入链接地址");
                    return;
                }

                // newTask runs only from inside this callback, and the box text is read at the
                // moment the callback runs, not at the moment of the click.
                AdUtils.INSTANCE.checkFunction(HpAudioExtractActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        newTask(binding.extractEt.getText().toString());
                        return null;
                    }
                });
            }
        });
    }

    /**
     * Primary parse path: extracts the link, shows the dialog, and GETs parseUrl with the link
     * appended; results go to handleResult on the UI thread, and every failure continues in
     * ByTask.
     */
    private void newTask(String txt) {
        OkHttpClient client = new OkHttpClient();
        // 提取链接
        String videoLink = VideoUrlParser.Companion.extractVideoLink(txt);
        Log.d("VideoUrlParser", "提取的链接: " + videoLink);
        // A null link means nothing usable was found in the text; the dialog is then never shown
        // and only a log line is written.
        if (videoLink != null) {
            loadDialog.show();
            // The extracted link is appended to parseUrl by plain string concatenation, exactly as
            // extractVideoLink returned it.
            String urlStr = HpAudioRingUtil.parseUrl + videoLink;

            // 创建请求对象
            Request request = new Request.Builder()
                    .url(urlStr)
                    .build();

            // 发起异步请求
            client.newCall(request).enqueue(new Callback() {
                // Runs on an OkHttp background thread; the dialog is left showing, so it stays
                // visible while ByTask makes the second attempt.
                @Override
                public void onFailure(Call call, IOException e) {
                    // 请求失败处理
                    Log.e(TAG, "请求失败", e);
                    ByTask();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status, like a network failure in onFailure above, an answer that
                    // is not JSON or a body that can't be read, falls back to ByTask, the second
                    // parser.
                    if (!response.isSuccessful()) {
                        Log.e(TAG, "请求失败，状态码: " + response.code());
                        ByTask();
                        return;
                    }
                    // The body is read completely into a string here, before the finally block
                    // closes the response; the Runnable only uses that string, so closing cannot
                    // cut it short.
                    try {
                        // 读取响应数据
                        String responseData = response.body().string();
                        Log.d(TAG, "响应结果: " + responseData);
                        // 将响应结果跳转到另一个 Activity
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // JSON parsing and handleResult are posted to the UI thread
                                    // because handleResult dismisses the dialog and starts an
                                    // activity.
                                    JSONObject jsonObject = new JSONObject(responseData);
                                    handleResult(jsonObject);
                                } catch (Exception e) {
                                    Log.e(TAG, "解析JSON失败", e);
                                    ByTask();
                                }
                            }

                        });
                    } catch (IOException e) {
                        Log.e(TAG, "读取响应数据失败", e);
                        ByTask();
                    }finally {
                        // 确保释放 Response 资源
                        response.close();
                    }
                }
            });
        } else {
            // No dialog or toast on this path; the user sees no reaction apart from the log line.
            Log.e(TAG, "未找到有效的视频链接");
        }
    }

    /**
     * Accepts the primary schema only when retCode is 200 and succ is true, then reads data.text
     * as the title and data.video as the URL; any other outcome, including a missing key, falls
     * back to ByTask.
     */
    private void handleResult(JSONObject jsonObject) {// 处理结果
        Log.d(TAG, "解析结果: " + jsonObject.toString());
        try {
            // getInt and getBoolean throw JSONException when a key is missing or has the wrong
            // type, which lands in the catch below.
            int retCode = jsonObject.getInt("retCode");
            boolean success = jsonObject.getBoolean("succ");

            if (retCode == 200 && success) {
                // The dialog is closed before data is read, so if reading data fails afterwards,
                // ByTask runs with no dialog showing.
                loadDialog.dismiss();
                JSONObject dataObject = jsonObject.getJSONObject("data");
                String data_title = dataObject.getString("text");
                String data_url = dataObject.getString("video");


                // With org.json, getString throws rather than returning null, so in practice this
                // branch is reached by an empty "video" value.
                if (data_url == null || data_url.isEmpty()) {
                    Toaster.show("未获取到视频地址");
                    ByTask();
                    return;
                }

                String work_urls;
                if(data_url.startsWith("//")){
                    work_urls = "https:"+data_url;
                }else{
                    work_urls = data_url;
                }

                // 处理视频URL
                Bundle bundle = new Bundle();
                // All three result paths pass these same three keys, with videoPosition fixed at
                // -1, to the detail activity.
                bundle.putInt("videoPosition",-1);
                bundle.putString("videoName", data_title);
                bundle.putString("videoUrl",work_urls );
                navigateToWithBundle(HpAiHuanLianDetail2Activity.class,bundle);
            } else {
                ByTask();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            loadDialog.dismiss();
            ByTask();
        }
    }


    /**
     * Clears stored cookies first, so the values captured afterwards come only from the page
     * loaded at the end of this method; the captured cookie and user agent land in static fields
     * that submitTask reads.
     */
    private void getCookie() {
        // 刷新要获取的常用cookie
        removeAllCookie();
        binding.extractWv.loadUrl("");
        binding.extractWv.getSettings().setJavaScriptEnabled(true);
        binding.extractWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        binding.extractWv.getSettings().setSupportMultipleWindows(true);//可以使用多窗口
        binding.extractWv.getSettings().setDomStorageEnabled(true);//存储db和localStorage
        binding.extractWv.getSettings().setSupportZoom(true);//支持缩放
        binding.extractWv.getSettings().setBuiltInZoomControls(true);//显示缩放控件
        binding.extractWv.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL itself keeps redirects and link clicks inside
            // this WebView, so their cookies end up in the same CookieManager.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // 页面加载完成后回调
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once, for example across redirects; each call
                // overwrites the stored values, so the last finished page wins.
                String cookieStr = CookieManager.getInstance().getCookie(url);
                // A throwaway WebView is built only to read its user-agent string and is destroyed
                // right after.
                WebView webview = new WebView(binding.extractWv.getContext());
                // Get the default user-agent string
                String defaultUserAgent = webview.getSettings().getUserAgentString();
                webview.destroy();
                // Static fields shared with submitTask, which sends them as the Cookie and
                // User-Agent headers.
                HpAudioRingUtil.cookie = cookieStr;
                HpAudioRingUtil.userAgent = defaultUserAgent;
                super.onPageFinished(view, url);
            }
        });
        // api.spapi.cn
        binding.extractWv.loadUrl("https://api.spapi.cn");
    }

    /**
     * Signed POST path with its own schema, where status 101 means success and the data comes from
     * data.title and data.video; it requires getCookie to have filled HpAudioRingUtil.cookie
     * first.
     */
    private void submitTask() {
        String videourl = String.valueOf(binding.extractEt.getText());
        if(videourl.isEmpty()){
            Toaster.show("请先输入链接地址");
            return;
        }
        // Blocks the request until onPageFinished has stored a cookie string.
        if(HpAudioRingUtil.cookie.isEmpty()){
            Toaster.show("初始化未完成，请检查网络是否正常");
            return;
        }
        // 获取当前时间戳（以毫秒为单位）
        String timestamp = String.valueOf(new Date().getTime());

        // 创建一个字符串，包含时间戳、视频URL和密钥
        String signText = timestamp + videourl + "YOUR_SIGN_SECRET";

        // 初始化 MD5 签名为 null
        String signature = null;
        // The signature is the lowercase MD5 of timestamp + url + secret; for timestamp "123" and
        // url "abc", the hashed text is "123abc" followed by the secret. If MD5 is unavailable,
        // signature stays null and the query string carries "sign=null".
        try {
            // 计算 MD5 哈希值并转换为小写
            signature = HpAudioRingUtil.md5(signText).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            // 打印异常堆栈信息
            e.printStackTrace();
        }

        //显示
        loadDialog.show();

        // 初始化 OkHttpClient 实例
        mOkHttpClient = new OkHttpClient();

        // 创建表单体，添加视频URL参数
        FormBody formBody = new FormBody.Builder()
                .add("url", videourl)
                .build();

        // 创建请求对象
        Request request = new Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Cookie", HpAudioRingUtil.cookie)
                .addHeader("User-Agent", HpAudioRingUtil.userAgent)
                .url(HpAudioRingUtil.apiurl + "timestamp=" + timestamp + "&sign=" + signature)
                .post(formBody) // POST请求
                .build();

        // 异步发起请求
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            // Unlike newTask, this callback does not hop to the UI thread before dismissing the
            // dialog or navigating.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 获取响应字符串
                String str = response.body().string();
                try {
                    // 解析响应字符串为 JSON 对象
                    JSONObject rootObject = new JSONObject(str);
                    // 获取响应状态码
                    int status = rootObject.getInt("status");
                    //取消显示
                    loadDialog.dismiss();

                    // 判断状态码是否为101
                    if (status == 101) {
                        JSONObject dataObject = rootObject.getJSONObject("data");
                        // 获取视频名称
                        String video_title = dataObject.getString("title");
                        // An empty title is replaced by the request's millisecond timestamp
                        // string, so the detail screen always receives a non-empty name.
                        if(video_title.isEmpty()){
                            video_title = timestamp;
                        }
                        // 获取视频链接
                        String video_url = dataObject.getString("video");
                        // 创建 Bundle 并传递视频信息
                        Bundle bundle = new Bundle();
                        bundle.putInt("videoPosition",-1);
                        bundle.putString("videoName", video_title);
                        bundle.putString("videoUrl", video_url);
                        navigateToWithBundle(HpAiHuanLianDetail2Activity.class,bundle);
                    } else {
                        // 显示解析失败信息
                        Toaster.show("解析失败，请检查链接是否正确并重试");
                    }
                } catch (JSONException e) {
                    // 打印异常堆栈信息
                    e.printStackTrace();

                    //取消显示
                    loadDialog.dismiss();
                    // 显示解析失败信息
                    Toaster.show("解析失败，请检查链接是否正确");
                }
            }
            // Network failure here ends the flow with a toast; this path has no fallback parser.
            @Override
            public void onFailure(Call call, IOException e) {
                //取消显示
                loadDialog.dismiss();
                // 显示解析失败信息
                Toaster.show("解析失败，请检查链接是否正确");
            }
        });
    }

    /**
     * 移除所有 cookie
     */
    private void removeAllCookie() {
        // Session cookies and then all cookies are removed, and sync writes the cleared state back
        // to storage so the next page load starts empty.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(binding.extractWv.getContext());  //Create a singleton CookieSyncManager within a context
        CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance
        cookieManager.setAcceptCookie(true); // 是否允许使用cookie
        cookieManager.removeSessionCookie(); // Removes all session cookies, which are cookies without an expiration date
        cookieManager.removeAllCookie();
        cookieSyncManager.sync();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner from initView is released after the base class has finished its own teardown.
        AdUtils.INSTANCE.destroyBannerAd();
    }

    /**
     * This is the fallback parser. It uses a different response schema: a top-level "code" and the
     * fields data.work_title and data.work_url. The link is extracted again from the current text
     * of the input box. When it fails too, the dialog closes with a toast.
     */
    private void ByTask() {
        // A fresh client per call, separate from the one newTask used.
        OkHttpClient client = new OkHttpClient();
        // 提取链接
        String videoLink = VideoUrlParser.Companion.extractVideoLink(binding.extractEt.getText().toString());
        Log.d("VideoUrlParser", "提取的链接: " + videoLink);

        // The box text may have changed since newTask read it; if no link is found now, only a log
        // line is written and the dialog opened by newTask is not touched.
        if (videoLink != null) {
            // 创建表单请求体
            FormBody formBody = new FormBody.Builder()
                    .add("url", videoLink)
                    .build();

            // 创建请求对象
            Request request = new Request.Builder()
                    .url(HpAudioRingUtil.fallbackParseUrl)
                    .post(formBody)
                    .build();
            // 发起异步请求
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // 请求失败处理
                    Log.e(TAG, "请求失败", e);
                    // This path and every other failure in ByTask end the same way: the dialog is
                    // dismissed and the same toast is shown, with no further fallback.
                    loadDialog.dismiss();
                    Toaster.show("解析失败，请检查链接是否正确");
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        Log.e(TAG, "请求失败，状态码: " + response.code());
                        loadDialog.dismiss();
                        Toaster.show("解析失败，请检查链接是否正确");
                        return;
                    }

                    try {
                        // 读取响应数据
                        String responseData = response.body().string();
                        Log.d(TAG, "响应结果: " + responseData);
                        // 将响应结果跳转到另一个 Activity
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = new JSONObject(responseData);
                                    Log.d(TAG, "解析结果: " + jsonObject.toString());

                                    try {
                                        // This schema signals success with a top-level "code" of
                                        // 200 instead of retCode plus succ, and the dialog is
                                        // closed once code parses.
                                        int code = jsonObject.getInt("code");

                                        //取消显示
                                        loadDialog.dismiss();

                                        if (code == 200) {
                                            JSONObject dataObject = jsonObject.getJSONObject("data");
                                            String work_title = dataObject.getString("work_title");
                                            String work_url = dataObject.getString("work_url"); // 直接使用URL,不加"https:"前缀

                                            // 处理视频URL
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("videoPosition",-1);
                                            bundle.putString("videoName", work_title);
                                            bundle.putString("videoUrl", work_url);
                                            navigateToWithBundle(HpAiHuanLianDetail2Activity.class,bundle);
                                        } else {
                                            Toaster.show("解析失败，请检查链接是否正确并重试");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        loadDialog.dismiss();
                                        Toaster.show("解析失败，请检查链接是否正确");
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "解析JSON失败", e);
                                    loadDialog.dismiss();
                                    Toaster.show("解析失败，请检查链接是否正确");
                                }
                            }

                        });
                    } catch (IOException e) {
                        Log.e(TAG, "读取响应数据失败", e);
                        loadDialog.dismiss();
                        Toaster.show("解析失败，请检查链接是否正确");
                    }finally {
                        // 确保释放 Response 资源
                        response.close();
                    }
                }
            });
        } else {
            Log.e(TAG, "未找到有效的视频链接");
        }
    }

}

/*
 * Builds a debug screen that lists channel, version, packaging, device and screen details as rows
 * in a RecyclerView, plus a sliding tools panel with a button that runs a shell command to clear
 * the app's data. onCreateView inflates the layout, then initView creates the list, adapter, tools
 * button and pane listeners. After that, initData fills dataList through addHeader and
 * createInfoData and hands it to the adapter. Header rows carry the marker key "DEBUG-HEADER",
 * which InfoAndChannelAdapter checks to draw a section title instead of a label/value pair.
 */
package com.pellefen.core.net.debu.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.meituan.android.walle.WalleChannelReader;
import com.pellefen.core.R;
import com.pellefen.core.channel.Channel;
import com.pellefen.core.utils.AppGlobals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public class DebugAndChannelInfoFragment extends Fragment {

    /**
     * Rows in display order. A header row has "DEBUG-HEADER" as first and the section title as
     * second; any other row is a label and its value.
     */
    private ArrayList<Pair<String, String>> dataList = new ArrayList<>();
    private RecyclerView infoRlv;
    private InfoAndChannelAdapter channelAdapter;
    private LinearLayout toolsRoot;
    private SlidingPaneLayout slideRoot;
    private Button openTools, closeTools;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_and_channel_layout, container, false);
        // initView must run first, because initData ends by calling setList on channelAdapter,
        // which initView creates.
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        // The field outlives the view, so clearing it stops rows from being duplicated when the
        // view is created again.
        dataList.clear();
        String channel = WalleChannelReader.getChannel(AppGlobals.getApplication().getApplicationContext());
        // A null channel is mapped as "debug"; the raw channel row below still shows the unmapped
        // value.
        String realChannel = new Channel().getRealChannel(channel != null ? channel : "debug");
        PackageInfo packageInfo;
        try {
            // Looks up this app's own package; a NameNotFoundException is rethrown unchecked
            // instead of being shown as a row.
            packageInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics object is filled in place with the default display's pixel size and density.
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float density = metrics.density;
        int dpi = metrics.densityDpi;
        Configuration configuration = requireActivity().getResources().getConfiguration();
        addHeader("渠道信息");
        createInfoData("渠道channel：", realChannel);
        createInfoData("当前包channel：", channel);
        addHeader("版本信息");
        createInfoData("VersionCode：", String.valueOf(packageInfo.versionCode));
        createInfoData("VersionName：", packageInfo.versionName);
        createInfoData("packageName：", packageInfo.packageName);
        createInfoData("targetSdk：", String.valueOf(packageInfo.applicationInfo.targetSdkVersion));
        addHeader("打包信息");
        // The packaging rows below are literal strings, not values read from the build or the
        // device at runtime.
        createInfoData("打包分支：", "newsczs");
        createInfoData("打包分支Log：",
                "王小明|    versionCode                  : 174,                versionName                  : 2.2.2.4,");
        createInfoData("打包分支提交时间：", "2025-06-06 16:24:55");
        createInfoData("打包Git用户名：", "wangxiaoming");
        createInfoData("打包环境：", "release");
        createInfoData("打包时间：", "2025-06-06 16:25:00");
        createInfoData("打包设备系统：", "Mac OS X");
        createInfoData("打包设备系统版本：", "15.3.1");
        createInfoData("打包设备用户名：", "wxm");
        addHeader("设备信息");
        createInfoData("厂商：", Build.BRAND);
        createInfoData("机型：", Build.BRAND + "-" + Build.MODEL);
        createInfoData("系统版本号：", Build.VERSION.RELEASE);
        // The HarmonyOS row is added only when isHarmonyOs returns true, and its value is "" if
        // the property is missing.
        if (isHarmonyOs()) {
            createInfoData("鸿蒙系统版本号：", getHarmonyVersion());
        }
        addHeader("屏幕信息");
        // Shown as width*height in pixels, for example "1080*2340".
        createInfoData("DisplayMetrics-屏幕分辨率：", width + "*" + height);
        createInfoData("DisplayMetrics-屏幕密度：", String.valueOf(density));
        createInfoData("DisplayMetrics-屏幕密度DPI：", String.valueOf(dpi));
        // These are in dp, so a 1080 px wide screen at density 3.0 reports about 360.
        createInfoData("Configuration-屏幕宽度Dp：", String.valueOf(configuration.screenWidthDp));
        createInfoData("Configuration-屏幕高度Dp：", String.valueOf(configuration.screenHeightDp));
        channelAdapter.setList(dataList);
    }

    /**
     * Runs the command with Runtime.exec, waits for the process to exit, and only then reads its
     * standard output. Each line is returned with "\n" appended. On IOException or
     * InterruptedException it logs the message and returns whatever was collected, often "".
     */
    private String executeADBCommand(String command) {
        StringBuilder res = new StringBuilder();
        try {
            // 创建Process对象并启动adb命令
            Process process = Runtime.getRuntime().exec(command);
            InputStream in = process.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            // 等待adb命令执行完成
            process.waitFor();
            //获取执行结果
            String line;
            while ((line = reader.readLine()) != null) {
                res.append(line).append("\n");
            }
            in.close();
            reader.close();
        } catch (IOException | InterruptedException e) {
            String message = e.getMessage();
            // If the exception has no message, requireNonNull throws a NullPointerException out of
            // this method instead of logging.
            Objects.requireNonNull(message);
            Log.e("WXM-ERROR", message);
        }
        return res.toString();
    }

    private void initView(View view) {
        slideRoot = view.findViewById(R.id.slideRoot);
        infoRlv = view.findViewById(R.id.infoRlv);
        toolsRoot = view.findViewById(R.id.toolsRoot);
        openTools = view.findViewById(R.id.openTool);
        closeTools = view.findViewById(R.id.closeTool);
        // The vertical layout, the divider decoration and the adapter must all be set before
        // initData pushes rows into the adapter.
        infoRlv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        channelAdapter = new InfoAndChannelAdapter();
        infoRlv.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        infoRlv.setAdapter(channelAdapter);
        initToolsPanel();
        initListener();
    }

    private void initToolsPanel() {
        // Builds "pm clear <this package>" once; executeADBCommand runs it later on each click.
        String delCommand = "pm clear " + requireActivity().getPackageName();
        Button btn = createToolsBtn("清除数据(如果重新打开后没清除再次执行一次)");
        // The click runs on the main thread and blocks in waitFor until the command exits; the
        // output and the command are then logged.
        btn.setOnClickListener(v -> {
            Log.e("WXM-Command", "Command-Result = " + executeADBCommand(delCommand) + "\n cmd = " + delCommand);
        });
        toolsRoot.addView(btn);
    }

    private Button createToolsBtn(String text) {
        // Creates a gray button with white text, 35 dp tall; dp2px converts the height to pixels.
        Button btn = new Button(requireActivity());
        btn.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        btn.setHeight(dp2px(35));
        btn.setBackgroundColor(Color.GRAY);
        btn.setTextColor(Color.WHITE);
        btn.setText(text);
        return btn;
    }

    private void initListener() {
        // These two buttons slide the tools panel of slideRoot open and closed.
        openTools.setOnClickListener(v -> slideRoot.openPane());
        closeTools.setOnClickListener(v -> slideRoot.closePane());
    }

    private void createInfoData(String key, String value) {
        Pair<String, String> pair = new Pair<>(key, value);
        dataList.add(pair);
    }

    private void addHeader(String headerTitle) {
        Pair<String, String> pair = new Pair<>("DEBUG-HEADER", headerTitle);
        dataList.add(pair);
    }

    /**
     * Uses reflection to read the OS brand from com.huawei.system.BuildEx. Any Throwable, such as
     * the class being absent on other devices, makes it return false.
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            // The comparison ignores case, so "harmony" and "HARMONY" also count.
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getHarmonyVersion() {
        return getProp("hw_sc.build.platform.version", "");
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(String) through reflection. A null or empty
     * result, or any Throwable (which is logged), yields defaultValue.
     */
    private static String getProp(String property, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);
            value = (String) method.invoke(spClz, property);
            if (TextUtils.isEmpty(value)) {
                value = defaultValue;
            }
        } catch (Throwable e) {
            Log.e("DebugInfoActivity-Error", "getProp error", e);
            value = defaultValue;
        }
        return value;
    }

    private int dp2px(int dp) {
        // Rounds to the nearest pixel: 35 dp at density 2.75 gives 96.25 + 0.5 = 96.75, which
        // truncates to 96.
        return (int) (dp * requireContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}

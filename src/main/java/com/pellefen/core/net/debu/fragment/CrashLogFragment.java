/*
 * Lists crash log files from the crash directory, newest first, each with a relative age label.
 * Tapping a row opens LogDetailActivity with the file path, and a long press on any row asks
 * whether to delete all crash logs. initData attaches the adapter, so initView must have set up
 * the RecyclerView before it runs. mFiles backs the adapter, and both click handlers index it by
 * position.
 */
package com.pellefen.core.net.debu.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellefen.core.R;
import com.pellefen.core.base.CommonAdapter;
import com.pellefen.core.net.debu.BaseAlertDialogBuilder;
import com.pellefen.core.net.debu.DateUtil;
import com.pellefen.core.net.debu.FileUtil;
import com.pellefen.core.net.debu.LogDetailActivity;
import com.pellefen.core.net.debu.Write2FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

public class CrashLogFragment extends Fragment {

    private RecyclerView mIdLayoutRecyclerView;

    private ArrayList<File> mFiles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        initView(view);
        initData();
        return view;
    }

    protected int getContentLayout() {
        return R.layout.debug_recycler_view;
    }

    protected void initView(View view) {
        mIdLayoutRecyclerView = view.findViewById(R.id.id_layout_recycler_view);
        mIdLayoutRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mIdLayoutRecyclerView.setBackgroundColor(Color.parseColor("#f5f7f9"));
    }

    protected void initData() {
        // If the directory is missing, mFiles is only set by the null fallback below, which gives
        // an empty list.
        File file = new File(Write2FileUtil.CRASH_PATH);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                mFiles = new ArrayList<>();
            } else {
                mFiles = new ArrayList<>(Arrays.asList(files));
            }
        }
        if (mFiles == null) {
            mFiles = new ArrayList<>();
        }

        // Descending lastModified puts the newest first, and click positions refer to this sorted
        // order.
        Collections.sort(mFiles, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));

        mCommonAdapter = new CommonAdapter<File>(R.layout.debug_item_log_list, mFiles) {
            @Override
            protected void convert(BaseViewHolder helper, File item, int position) {
                helper.setText(R.id.tv_log_time, item.getName());
                // The age label comes from the file name; when the name cannot be parsed, the full
                // path is shown instead.
                String extras = getLatestTime(item.getName());
                if (TextUtils.isEmpty(extras)) {
                    extras = item.getPath();
                }
                helper.setText(R.id.tv_log_extras, extras);
            }
        };
        mIdLayoutRecyclerView.setAdapter(mCommonAdapter);

        mCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), LogDetailActivity.class);
            // position indexes mFiles directly because the adapter shares that list.
            intent.putExtra("filePath", mFiles.get(position).getPath());
            startActivity(intent);
        });

        //长按清除所有崩溃日志
        mCommonAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            AlertDialog.Builder builder = new BaseAlertDialogBuilder(getActivity()).setTitle("提示").setMessage("确定要清除所有崩溃日志?")
                    .setNegativeButton("取消", (dialog, which) -> dialog.cancel()).setPositiveButton("确定", (dialog, which) -> {
                        dialog.cancel();
                        // Deletion runs on a background thread while the list is cleared at once,
                        // so rows vanish before the files are gone.
                        new Thread(() -> FileUtil.delete( new File(Write2FileUtil.CRASH_PATH))).start();
                        getActivity().runOnUiThread(() -> {
                            mFiles.clear();
                            mCommonAdapter.notifyDataSetChanged();
                        });
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
            //修改颜色
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            negativeButton.setTextColor(Color.BLACK);
            positiveButton.setTextColor(Color.BLACK);
            // Returning true marks the long press as handled.
            return true;
        });
    }

    /**
     * Raw-typed field assigned in initData and used by its listeners.
     */
    CommonAdapter mCommonAdapter;

    public void onClickEvent(View view) {
    }

    /**
     * 获取最近的时间
     */
    private String getLatestTime(String logTime) {

        long time;
        try {
            // The first 20 characters of the name are parsed with DateUtil's pattern. A name
            // shorter than 20 throws in substring, and the catch returns null.
            Date parse = DateUtil.yyyyMMdd_HHmmnn.parse(logTime.substring(0, 20));
            time = parse.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Example: a log 45 minutes old gives 2,700,000 ms. That is not under 1,800,000 but is
        // under 3,600,000, so the label is "一小时内". A negative difference, from a time later than
        // now, falls into "一分钟内".
        long time1 = System.currentTimeMillis() - time;
        String date = "";
        if (time1 < 60 * 1000) {
            date = "一分钟内";
        } else if (time1 < 10 * 60 * 1000) {
            date = "10分钟内";
        } else if (time1 < 30 * 60 * 1000) {
            date = "30分钟内";
        } else if (time1 < 60 * 60 * 1000) {
            date = "一小时内";
        } else if (time1 < 6 * 60 * 60 * 1000) {
            date = "6小时内";
        } else if (time1 < 12 * 60 * 60 * 1000) {
            date = "12小时内";
        } else if (time1 < 24 * 60 * 60 * 1000) {
            date = "一天内";
        } else if (time1 < 5 * 24 * 60 * 60 * 1000) {
            // These limits are int products, and 10 days is 864,000,000 ms, which still fits in an
            // int, so no step overflows.
            date = "5天内";
        } else if (time1 < 10 * 24 * 60 * 60 * 1000) {
            date = "10天内";
        } else {
            date = "10天以前";
        }
        return date;
    }
}

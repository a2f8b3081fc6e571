/*
 * Shows the crash log files in Write2FileUtil.CRASH_PATH as a list, newest first by modification
 * time. onCreate runs initView, initTitle and initData in that order, because initData attaches
 * the adapter to the RecyclerView that initView sets up. Each row shows the file name plus either
 * a coarse age label from getLatestTime or, when the name cannot be parsed, the file path. Tapping
 * a row opens LogDetailActivity with the file path under the extra filePath. A long press asks for
 * confirmation, then deletes the whole crash directory and empties the list.
 */
package com.pellefen.core.net.debu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellefen.core.R;
import com.pellefen.core.base.CommonAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class CrashLogActivity extends AppCompatActivity {

    private RecyclerView mIdLayoutRecyclerView;
    CommonAdapter<File> mCommonAdapter;
    /**
     * Files found in the crash directory; it is empty when the directory is missing or cannot be
     * listed, and the click handlers index into it by row position.
     */
    private ArrayList<File> mFiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_recycler_view);

        initView();
        initTitle();
        initData(savedInstanceState);
    }

    private void initView() {
        mIdLayoutRecyclerView = (RecyclerView) findViewById(R.id.id_layout_recycler_view);
        mIdLayoutRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mIdLayoutRecyclerView.setBackgroundColor(Color.parseColor("#fcfbfb"));
    }

    private void initTitle() {
        View viewById = findViewById(R.id.ll_title_back);
        TextView mTvHeadTitle = (TextView) findViewById(R.id.tv_head_title);
        TextView tvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        View llTitleRight = findViewById(R.id.ll_title_right);
        mTvHeadTitle.setText("调试助手-崩溃日志列表");
        // The back area simply closes the activity.
        viewById.setOnClickListener(view -> finish());
        tvTitleRight.setText("");
        llTitleRight.setOnClickListener(view -> {

        });
    }

    private void initData(@Nullable Bundle savedInstanceState) {
        File file = new File(Write2FileUtil.CRASH_PATH);
        // isDirectory is false when the path does not exist, which leaves mFiles null until the
        // fallback below; listFiles returns null on an I/O error, and that case also gets an empty
        // list.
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
        // Sorts in descending order, since comparing o2 to o1 puts the largest lastModified first;
        // for example, files modified at 2000 and 1000 ms come out as 2000, then 1000.
        Collections.sort(mFiles, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
        mCommonAdapter = new CommonAdapter<File>(R.layout.debug_item_log_list, mFiles) {
            @Override
            protected void convert(BaseViewHolder helper, File item, int position) {
                helper.setText(R.id.tv_log_time, item.getName());
                // An unparseable name yields null, so the row falls back to showing the full path.
                String extras = getLatestTime(item.getName());
                if (TextUtils.isEmpty(extras)) {
                    extras = item.getPath();
                }
                helper.setText(R.id.tv_log_extras, extras);
            }
        };
        mIdLayoutRecyclerView.setAdapter(mCommonAdapter);
        mCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(CrashLogActivity.this, LogDetailActivity.class);
            // position indexes mFiles directly, so the row order must match the sorted list order.
            intent.putExtra("filePath", mFiles.get(position).getPath());
            startActivity(intent);
        });
        mCommonAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            AlertDialog alertDialog = new BaseAlertDialogBuilder(CrashLogActivity.this)
                    .setTitle("提示")
                    .setMessage("确定要清除所有崩溃日志?")
                    .setNegativeButton("取消",
                            (dialogInterface, i) -> dialogInterface.cancel())
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        dialogInterface.cancel();
                        // Deletion runs on a new thread, and the list and adapter are emptied
                        // right away without waiting for that thread to finish.
                        new Thread(() -> FileUtil.delete(new File(Write2FileUtil.CRASH_PATH))).start();
                        runOnUiThread(() -> {
                            mFiles.clear();
                            mCommonAdapter.notifyDataSetChanged();
                        });
                    }).create();
            alertDialog.show();
            // The buttons are recolored after show because AlertDialog's buttons exist only once
            // the dialog has been shown.
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            // Returning true marks the long press as handled.
            return true;
        });
    }

    /**
     * 获取时间差
     */
    @Nullable
    private String getLatestTime(String time) {
        // Parses the first 20 characters of the file name with DateUtil.yyyyMMdd_HHmmnn; a name
        // shorter than that, or one that fails to parse, is caught here and returns null.
        long diffTime;
        try {
            diffTime = DateUtil.yyyyMMdd_HHmmnn
                    .parse(time.substring(0, 20))
                    .getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A parsed time later than now makes the difference negative, which falls into the first
        // bucket.
        diffTime = currentTimeMillis - diffTime;

        // Buckets the elapsed milliseconds: 60000 is one minute, 600000 ten minutes, 1800000
        // thirty minutes, 3600000 one hour, 21600000 six hours, 43200000 twelve hours, 86400000
        // one day, 432000000 five days and 864000000 ten days. For example, a log from two hours
        // ago gives 7200000, which is past the one-hour bound but under six hours, so it gets the
        // six-hour label.
        if (diffTime < 60000) {
            return "一分钟内";
        } else if (diffTime < 600000) {
            return "10分钟内";
        } else if (diffTime < 1800000) {
            return "30分钟内";
        } else if (diffTime < 3600000) {
            return "一小时内";
        } else if (diffTime < 21600000) {
            return "6小时内";
        } else if (diffTime < 43200000) {
            return "12小时内";
        } else if (diffTime < 86400000) {
            return "一天内";
        } else if (diffTime < 432000000) {
            return "5天内";
        } else if (diffTime < 864000000) {
            return "10天内";
        } else {
            return "10天以前";
        }
    }
}

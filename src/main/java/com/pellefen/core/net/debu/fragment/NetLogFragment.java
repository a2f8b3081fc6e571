/*
 * Lists the files in the network log directory newest first, and a tap opens LogDetailActivity
 * with the file's path. A long press on any row offers to delete the whole directory. initData
 * lists and sorts the files on a background thread, then posts adapter creation to the
 * RecyclerView. Row text depends on the file suffix: ".txt" names start with a formatted date, and
 * ".json" names hold millis and a title split by "_". Both kinds get a relative age from
 * getLatestTime. Subclasses can replace the layout, the view setup or the loading through the
 * protected hooks.
 */
package com.pellefen.core.net.debu.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellefen.core.R;
import com.pellefen.core.base.CommonAdapter;
import com.pellefen.core.net.debu.BaseAlertDialogBuilder;
import com.pellefen.core.net.debu.DateUtil;
import com.pellefen.core.net.debu.FileUtil;
import com.pellefen.core.net.debu.LogDetailActivity;
import com.pellefen.core.utils.LogUtil;
import com.pellefen.core.net.debu.Write2FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

public class NetLogFragment extends Fragment {
    /**
     * Set in onDestroy and checked by the loader thread, so nothing is posted to the view once the
     * fragment is destroyed.
     */
    boolean mDestroy;
    private RecyclerView mIdLayoutRecyclerView;
    CommonAdapter mCommonAdapter;
    /**
     * Written by the loader thread, then read by the adapter and the item listeners. A click
     * position is looked up in this list.
     */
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
    }

    protected void initData() {
        final File file = new File(Write2FileUtil.NET_CACHE_PATH);
        new Thread(() -> {
            // If the path is not a directory, mFiles keeps its earlier value, or becomes empty
            // below if it has none. A null from listFiles also gives an empty list.
            if (file.isDirectory()) {
                File[] fs = file.listFiles();
                if (fs == null) mFiles = new ArrayList<>();
                else mFiles = new ArrayList<>(Arrays.asList(fs));
            }
            if (mFiles == null) {
                mFiles = new ArrayList<>();
            }
            // Sorts newest first by lastModified: files modified at 2000 and 1000 come out in that
            // order. Ties return 0, and Collections.sort is stable, so listing order is kept.
            Collections.sort(mFiles, (file1, file2) -> (file1.lastModified() > file2.lastModified()) ? -1 : ((file1.lastModified() == file2.lastModified()) ? 0 : 1));
            if (mDestroy) return;
            // The post runs the adapter setup on the main thread, because the views may only be
            // touched there.
            mIdLayoutRecyclerView.post(() -> {
                mCommonAdapter = new CommonAdapter<File>(R.layout.debug_item_log_list, mFiles) {
                    @Override
                    protected void convert(final BaseViewHolder helper, final File item, int position) {
                        // For ".txt" names, the name becomes the title, and the first 20
                        // characters are parsed as a date to get the age. If parsing fails, the
                        // file path is shown instead of the age.
                        if (item.getName().endsWith(".txt")) {
                            helper.setText(R.id.tv_log_time, item.getName());
                            String s = getLatestTime(item.getName());
                            if (s == null) {
                                helper.setText(R.id.tv_log_extras, item.getPath());
                            } else {
                                helper.setText(R.id.tv_log_extras, s);
                            }
                        } else if (item.getName().endsWith(".json")) {
                            String name = item.getName();
                            try {
                                // The name is split at "_". The first part, the request's
                                // millis, gives both time strings, and the second part, minus
                                // ".json", becomes the title.
                                String[] split = name.split("_");
                                String s = null;
                                String format = "";
                                try {
                                    // A prefix that is not numeric leaves format empty and s null.
                                    long millis = Long.parseLong(split[0]);
                                    format = DateUtil.getDateYyyyMmDdHHMmNnForLong(millis);
                                    s = getLatestTime(millis);
                                } catch (Exception e) {
                                }
                                if (s == null) {
                                    helper.setText(R.id.tv_log_extras, item.getName());
                                } else {
                                    helper.setText(R.id.tv_log_extras, format + "\n" + s);
                                }

                                LogUtil.INSTANCE.e("split[0]" + split[0]);
                                if (split.length >= 2 && split[1] != null) {
                                    if (split[1].endsWith(".json")) {
                                        // replace removes every ".json" in split[1], not only the
                                        // trailing one.
                                        split[1] = split[1].replace(".json", "");
                                    }
                                    helper.setText(R.id.tv_log_time, split[1].replaceAll("@", "/"));
                                    LogUtil.INSTANCE.e("split[1]" + split[1]);
                                } else {
                                    // A name with no "_" has no title part, so the path is shown
                                    // as the title.
                                    helper.setText(R.id.tv_log_time, item.getPath());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                helper.setText(R.id.tv_log_time, item.getName());
                                helper.setText(R.id.tv_log_extras, item.getPath());
                            }
                        } else {
                            helper.setText(R.id.tv_log_time, item.getName());
                            helper.setText(R.id.tv_log_extras, item.getPath());
                        }
                    }
                };
                mCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), LogDetailActivity.class);
                        intent.putExtra("filePath", mFiles.get(position).getPath());
                        startActivity(intent);
                    }
                });
                mCommonAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        // Any long press asks to clear all network logs, not just the pressed
                        // file.
                        AlertDialog dialog = new BaseAlertDialogBuilder(getActivity())
                                .setTitle("提示")
                                .setMessage("确定要清除所有网络日志?")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                })
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        // The directory is deleted on its own thread, while the
                                        // list is emptied on the UI thread without waiting for
                                        // that deletion to finish.
                                        new Thread(() -> {
                                            FileUtil.delete(new File(Write2FileUtil.NET_CACHE_PATH));
                                        }).start();
                                        getActivity().runOnUiThread(() -> {
                                            mFiles.clear();
                                            mCommonAdapter.notifyDataSetChanged();
                                        });
                                    }
                                }).create();
                        dialog.show();
                        // The dialog buttons are only available after show(), so the colours are
                        // set here and not on the builder.
                        Button btn_cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        btn_cancel.setTextColor(Color.BLACK);
                        Button btn_ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        btn_ok.setTextColor(Color.BLACK);
                        // Returning true consumes the long press, so the item click does not also
                        // fire.
                        return true;
                    }
                });
                mIdLayoutRecyclerView.setAdapter(mCommonAdapter);
            });
        }).start();
    }

    /**
     * Parses the first 20 characters of the name with DateUtil.yyyyMMdd_HHmmnn. A shorter name
     * makes substring throw, and any failure returns null.
     */
    private String getLatestTime(String date) {
        long innertime;
        try {
            Date parse = DateUtil.yyyyMMdd_HHmmnn.parse(date.substring(0, 20));
            innertime = parse.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return getLatestTime(innertime);
    }

    /** Buckets the time elapsed since innertime (millis). */
    private String getLatestTime(long innertime) {
        // Picks the first bucket whose limit exceeds the elapsed time. For example, 700000 ms is
        // not under 600000 but is under 1800000, so it gives "30分钟内". A time in the future gives a
        // negative difference, which falls into "一分钟内".
        long now = System.currentTimeMillis();
        long cha = (now - innertime);
        if (cha < 60000L) {
            return "一分钟内";
        } else if (cha < 600000) {
            return "10分钟内";
        } else if (cha < 1800000) {
            return "30分钟内";
        } else if (cha < 3600000) {
            return "一小时内";
        } else if (cha < 21600000) {
            return "6小时内";
        } else if (cha < 43200000) {
            return "12小时内";
        } else if (cha < 86400000) {
            return "一天内";
        } else if (cha < 432000000) {
            return "5天内";
        } else if (cha < 864000000) {
            return "10天内";
        } else {
            return "10天以前";
        }
    }

    @Override
    public void onDestroy() {
        // The flag is set before the superclass teardown, so a loader thread that checks it
        // afterwards skips posting.
        mDestroy = true;
        super.onDestroy();
    }
}

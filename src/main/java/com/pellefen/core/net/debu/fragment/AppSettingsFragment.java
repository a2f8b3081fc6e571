/*
 * Shows a list of system settings screens; tapping a row starts the Intent stored for it.
 * onCreateView calls initView, which builds the adapter over mIntents, and then initData, which
 * refills mIntents and notifies the adapter. initView must therefore run first, or the notify call
 * at the end of initData has no adapter. A start that throws shows a toast instead of crashing.
 */
package com.pellefen.core.net.debu.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellefen.core.R;
import com.pellefen.core.base.CommonAdapter;

import java.util.ArrayList;

public class AppSettingsFragment extends Fragment {

    private RecyclerView mRecyclerView;

    /**
     * The adapter holds this same list, so initData changes it in place rather than replacing it.
     */
    private ArrayList<IntentBean> mIntents = new ArrayList<>();
    private CommonAdapter<IntentBean> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        initView(view);
        initData();
        return view;
    }

    protected int getContentLayout() {
        return R.layout.debug_fragment_app_info_settings;
    }

    protected void initView(View view) {

        mRecyclerView = view.findViewById(R.id.ry_settings);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new CommonAdapter<IntentBean>(R.layout.debug_item_app_info_settings, mIntents) {
            @Override
            protected void convert(BaseViewHolder helper, final IntentBean bean, int position) {
                if (bean == null) {
                    return;
                }
                helper.setText(R.id.tv_title, bean.title);
                helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // startActivity throws when no activity can handle the Intent, for example
                        // a settings screen missing on a device. The catch turns that into the
                        // "跳转失败！" toast.
                        try {
                            startActivity(bean.intent);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "跳转失败！", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    protected void initData() {
        mIntents.clear();

        Intent intent = new Intent();

        // Below API 21 neither branch runs, so the notification row still appears but carries an
        // Intent with no action or extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // On API 21–25 the package name and uid are passed under literal keys rather than
            // EXTRA_APP_PACKAGE.
            intent.putExtra("app_package", getContext().getPackageName());
            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
        }
        mIntents.add(new IntentBean("应用通知权限界面", intent));
        // The "package:" URI selects this app's own details page.
        mIntents.add(new IntentBean("应用信息界面", new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getActivity().getPackageName()))));
        mIntents.add(new IntentBean("开发者选项界面", new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)));
        mIntents.add(new IntentBean("关于手机界面", new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS)));

        Uri uri = Uri.parse("market://details?id=com.tencent.mobileqq");
        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
        intent1.setPackage("com.android.vending");
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // A full refresh is needed because mIntents was cleared and refilled directly.
        mAdapter.notifyDataSetChanged();
    }


    public void onClickEvent(View view) {
    }

    /**
     * Inner class that pairs a row title with the Intent the row launches.
     */
    class IntentBean {
        public IntentBean(String title, Intent intent) {
            this.title = title;
            this.intent = intent;
        }

        public String title;
        public Intent intent;
    }
}

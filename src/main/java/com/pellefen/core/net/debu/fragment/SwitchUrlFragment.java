/*
 * Debug screen that lets a tester pick the server base URL the app uses. initView builds a
 * RecyclerView adapter over mUrls and initData fills that list with three preset hosts, so
 * initView has to run first. Tapping a row writes that row's text to MMKV under BASE_URL_TAG2,
 * blanks the stored login keys and closes the application. The radio buttons only mirror the value
 * stored when the fragment was created, and a separate button opens a download page in a browser.
 */
package com.pellefen.core.net.debu.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellefen.core.R;
import com.pellefen.core.base.CommonAdapter;
import com.pellefen.core.ext.MmkvExt;
import com.pellefen.core.ext.MmkvExtKt;
import com.pellefen.core.utils.LogUtil;
import com.pellefen.core.net.debu.UrlBean;
import com.pellefen.core.utils.AppGlobals;
import com.pellefen.core.utils.AppManager;

import java.util.ArrayList;

public class SwitchUrlFragment extends Fragment {

    private ArrayList<UrlBean> mUrls = new ArrayList<>();
    private CommonAdapter<UrlBean> mAdapter;
    /**
     * Read once when the fragment is constructed, falling back to the test host when nothing is
     * stored. A row is marked only when its preset url equals this text exactly, so a custom
     * address saved from the first row leaves every row unmarked.
     */
    private String mCurrentUrls = MmkvExt.INSTANCE.getString("BASE_URL_TAG2", "https://test.app.example");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        // Order matters: initData calls mAdapter.notifyDataSetChanged, and mAdapter is only
        // assigned inside initView.
        initView(view);
        initData();
        return view;
    }

    protected int getContentLayout() {
        return R.layout.debug_fragment_switch_url;
    }

    protected void initView(View view) {
        TextView updataBtn = view.findViewById(R.id.updataBtn);
        updataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转浏览器去分发平台下载对应的版本
                String currentp =v.getContext().getPackageName();
                // The app's own package name picks the page: this one package gets the beta page
                // and any other gets the release page.
                if(currentp.equals("uni.YOUR_UNI_APP_ID")){
                    openBrowser(getActivity(),"http://download.app.example/beta");
                }else{
                    openBrowser(getActivity(),"http://download.app.example/release");

                }



            }
        });
        RecyclerView rv = view.findViewById(R.id.ry_urls);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<UrlBean>(R.layout.debug_item_urls, mUrls) {
            @Override
            protected void convert(BaseViewHolder helper, UrlBean item, int position) {
                if (item == null) {
                    return;
                }
                helper.setText(R.id.tv_name, item.name);
                EditText editText = (EditText) helper.getView(R.id.tv_url);
                editText.setText(item.url);
                editText.setHint("点此编辑");

                // Only the first row can be typed into. Rebinding resets its text to item.url
                // because edits are never written back to the list.
                editText.setEnabled(position == 0);

                RadioButton rbSelected = (RadioButton) helper.getView(R.id.rb_selected);
                rbSelected.setChecked(mCurrentUrls.equals(item.url));

                // Disabled so the tap reaches the row listener; the checked state is only ever set
                // in code.
                rbSelected.setEnabled(false);

                helper.getView(R.id.item).setOnClickListener(v -> {
                    // Only row 0 needs this check, since the other rows' fields are disabled and
                    // keep their preset url.
                    if (position == 0 && TextUtils.isEmpty(editText.getText())) {
                            Toast.makeText(getActivity(), "Url不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    rbSelected.setChecked(true);
                    // Saves the field's trimmed text rather than item.url, so a host typed into
                    // row 0 is what gets stored. The writes below blank the token and user
                    // identity and set isLogin1 to false, so the app is logged out after
                    // switching.
                    MmkvExtKt.mmkvStore(editText.getText().toString().trim(), "BASE_URL_TAG2");
                    MmkvExtKt.mmkvStore("", "STORE_KEY_TOKEN");
                    MmkvExtKt.mmkvStore("", "userId");
                    MmkvExtKt.mmkvStore("", "accountId");
                    MmkvExtKt.mmkvStore("", "userPhone");
                    MmkvExtKt.mmkvStore("", "username");
                    MmkvExtKt.mmkvStore(false, "isLogin1");
                    AppManager.Companion.getAppManager().exitApplication(AppGlobals.getApplication());
                });
            }

        };
        rv.setAdapter(mAdapter);
    }

    protected void initData() {
        mUrls.clear();
        mUrls.add(new UrlBean("测试" +
                "test", "https://test.app.example"));
        mUrls.add(new UrlBean("预发temp", "https://pre.app.example"));
        mUrls.add(new UrlBean("正式release", "https://api.app.example"));
        mAdapter.notifyDataSetChanged();
    }

    public void onClickEvent(View view) {
    }

    public void openBrowser(Context context, String downloadUrl) {
        try{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(downloadUrl);
            intent.setData(content_url);
            // If no activity can handle the link, nothing is shown. Any exception, for example
            // from a null context once the fragment is detached, is caught and printed.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                LogUtil.INSTANCE.d("weburl = "+intent.resolveActivity(context.getPackageManager()).getClassName());
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

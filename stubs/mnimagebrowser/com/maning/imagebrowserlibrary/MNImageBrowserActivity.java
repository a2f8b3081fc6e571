// Stand-in for MNImageBrowser's MNImageBrowserActivity (com.maning.imagebrowserlibrary): a black full-screen pager of the
// given pictures, opened at the given one and loaded by the ImageEngine, with an "n/total" indicator (unless hidden) and
// the app's shade view on top; page changes and long presses go to the listeners, a tap closes it.
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.maning.imagebrowserlibrary.view.photoview.PhotoView;

public class MNImageBrowserActivity extends Activity {
    static ImageBrowserConfig pending;
    private ImageBrowserConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = pending != null ? pending : new ImageBrowserConfig();
        if (config.screenOrientationType == ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(this);
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        if (!config.indicatorHide && config.customShadeView == null) {
            root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        if (config.customShadeView != null) {
            if (config.customShadeView.getParent() != null) {
                ((ViewGroup) config.customShadeView.getParent()).removeView(config.customShadeView);
            }
            root.addView(config.customShadeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        setContentView(root);

        pager.setAdapter(new PageAdapter());
        int start = Math.max(0, Math.min(config.currentPosition, config.imageList.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText((start + 1) + "/" + config.imageList.size());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + config.imageList.size());
                if (config.onPageChangeListener != null && position != config.currentPosition) {
                    config.onPageChangeListener.onPageSelected(position);
                }
                config.currentPosition = position;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pending == config) {
            pending = null;
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            page.addView(new PhotoView(parent.getContext()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            page.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout page = (FrameLayout) holder.itemView;
            PhotoView photo = (PhotoView) page.getChildAt(0);
            String url = config.imageList.get(position);
            if (config.imageEngine != null) {
                config.imageEngine.loadImage(MNImageBrowserActivity.this, url, photo, page.getChildAt(1));
            }
            photo.setOnClickListener(v -> finish());
            photo.setOnLongClickListener(v -> {
                if (config.onLongClickListener != null) {
                    config.onLongClickListener.onLongClick(MNImageBrowserActivity.this, v, holder.getBindingAdapterPosition(), url);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return config.imageList.size();
        }
    }
}

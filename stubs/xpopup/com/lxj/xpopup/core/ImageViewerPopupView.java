// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core): a full-screen pager of pictures loaded by its
// XPopupImageLoader, opened at `position`; swiping reports the new position to the OnSrcViewUpdateListener, a long press
// goes to the OnImageViewerLongPressListener and a tap on a picture dismisses. The impl layout is laid over the pager.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    protected int position = 0;
    public XPopupImageLoader xPopupImageLoader;
    protected final List<Object> urls = new ArrayList<>();
    /**
     * srcView is stored but never read. The viewer opens and closes without XPopup's transition
     * from and back to this view.
     */
    protected ImageView srcView;
    protected int bgColor = Color.BLACK;
    /**
     * These three flags are only stored. No page indicator, placeholder or save button is drawn,
     * whereas XPopup's viewer shows a page number, a placeholder and a save button when they are
     * true.
     */
    protected boolean isShowIndicator = true;
    protected boolean isShowPlaceholder = true;
    protected boolean isShowSaveButton = true;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private OnImageViewerLongPressListener longPressListener;
    private ViewPager2 pager;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void placeContent(ViewGroup container) {
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initPopupContent() {
        FrameLayout photoViewContainer = new FrameLayout(getContext());
        int containerId = getResources().getIdentifier("photoViewContainer", "id", getContext().getPackageName());
        if (containerId != 0) {
            photoViewContainer.setId(containerId);
        }
        // The pages are plain ImageViews in a ViewPager2, so pictures can't be zoomed, unlike
        // XPopup's pager of zoomable photo views.
        pager = new ViewPager2(getContext());
        photoViewContainer.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        popupContentView.addView(photoViewContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        super.initPopupContent();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        popupContentView.setBackgroundColor(bgColor);
        pager.setAdapter(new PhotoAdapter());
        pager.setCurrentItem(position, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                position = pos;
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, pos);
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The loader may be set just before showing; bind the pages again with it.
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public ImageViewerPopupView setImageUrls(List<?> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.urls.clear();
        this.urls.add(url);
        this.position = 0;
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) {
        this.xPopupImageLoader = loader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageViewerPopupView setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public ImageViewerPopupView isShowIndicator(boolean show) {
        this.isShowIndicator = show;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean show) {
        this.isShowPlaceholder = show;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        this.isShowSaveButton = show;
        return this;
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
            ImageView imageView = (ImageView) holder.itemView;
            if (xPopupImageLoader != null) {
                xPopupImageLoader.loadImage(pos, urls.get(pos), imageView);
            }
            imageView.setOnClickListener(v -> dismiss());
            imageView.setOnLongClickListener(v -> {
                if (longPressListener != null) {
                    longPressListener.onLongPressed(ImageViewerPopupView.this, holder.getBindingAdapterPosition());
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}

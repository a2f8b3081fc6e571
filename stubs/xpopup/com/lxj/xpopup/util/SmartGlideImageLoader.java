// Stand-in for XPopup's SmartGlideImageLoader (com.lxj.xpopup.util): loads the image viewer's pictures with Glide.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Glide loads the picture into the ImageView; errorImg 0 means no error image.
 */
public class SmartGlideImageLoader implements XPopupImageLoader {
    private final int errorImg;

    public SmartGlideImageLoader() {
        this(0);
    }

    public SmartGlideImageLoader(int errorImg) {
        this.errorImg = errorImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(imageView).load(uri);
        if (errorImg != 0) {
            request = request.error(errorImg);
        }
        request.into(imageView);
    }
}

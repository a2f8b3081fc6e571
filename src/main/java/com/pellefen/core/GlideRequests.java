/*
 * Narrows every request builder that Glide's RequestManager returns to GlideRequest, so chained
 * calls keep GlideRequest's methods in view. as() is the one place a GlideRequest is built, and
 * the typed shortcuts and load overloads reuse the superclass logic and only cast the result.
 * Default-option setters also return GlideRequests so configuration calls can be chained, and
 * setRequestOptions turns any plain RequestOptions into GlideOptions before storing it.
 */
package com.pellefen.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Deprecation is suppressed for the URL overload, and unchecked warnings for the generic casts
 * below.
 */
@SuppressWarnings("deprecation")
/** @noinspection unchecked*/
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // RequestManager's typed helpers call as(Class), so building a GlideRequest here is what makes
    // the casts in the other methods hold at runtime.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Bitmap> asBitmap() {
    // super.asBitmap() goes through as(Bitmap.class) above, so the returned builder is already a
    // GlideRequest.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    // One parameter takes both raw and drawable resource ids, because both kinds are integer
    // resource references.
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @CheckResult
  @SuppressWarnings("deprecation")
  @Override
  @Deprecated
  @NonNull
  public GlideRequest<Drawable> load(@Nullable URL url) {
    // Kept only so that callers of the deprecated URL overload still get a typed builder.
    return (GlideRequest<Drawable>) super.load(url);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Object model) {
    // Models not matched by the typed overloads land here, and Glide picks a loader from the
    // model's runtime class.
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @NonNull
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(
    @NonNull RequestOptions requestOptions) {
    // Merges the given options into the current defaults, while setDefaultRequestOptions below
    // replaces them.
    return (GlideRequests)super.applyDefaultRequestOptions(requestOptions);
  }

  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(
    @NonNull RequestOptions requestOptions) {
    return (GlideRequests)super.setDefaultRequestOptions(requestOptions);
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Options that are already GlideOptions are stored as they are. A plain RequestOptions, for
    // example one with only a placeholder set, is copied onto a new GlideOptions first, so the
    // stored defaults are always the subclass.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  @Override
  @NonNull
  public synchronized GlideRequests clearOnStop() {
    // Requests from this manager are cleared rather than only paused when the lifecycle stops.
    return (GlideRequests)super.clearOnStop();
  }

  @Override
  @NonNull
  public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
    return (GlideRequests)super.addDefaultRequestListener(listener);
  }
}

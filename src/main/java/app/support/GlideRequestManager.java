/*
 * Extends Glide's RequestManager so that each request builder it returns is a
 * GlideTypedRequestBuilder and each stored options object is a GlideRequestOptions. Only as
 * constructs the typed builder. asBitmap, asDrawable, asFile, asGif, the load overloads and
 * download call the RequestManager version, which builds through as, and then downcast the result.
 * The default-options and listener methods return this so chains keep the subclass type.
 */
package app.support;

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
 * desc: Glide RequestManager, 返回本应用的泛型 Builder.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that are already GlideRequestOptions are stored as given, and any other
        // RequestOptions are applied onto a new GlideRequestOptions, so the stored defaults always
        // have the subclass type.
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }
    }

    @NonNull
    @Override
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        // The superclass result is dropped and this is returned, keeping chained calls typed as
        // GlideRequestManager.
        super.addDefaultRequestListener(listener);
        return this;
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Merges requestOptions into the current defaults, synchronized like the superclass method
        // it wraps.
        super.applyDefaultRequestOptions(requestOptions);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideTypedRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // This is the one place this manager constructs a builder, and every downcast in the other
        // factory methods is valid only because the superclass routes them here.
        return new GlideTypedRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<Bitmap> asBitmap() {
        // The cast changes only the static type, because the object was already created by as
        // above.
        return (GlideTypedRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<Drawable> asDrawable() {
        return (GlideTypedRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<File> asFile() {
        return (GlideTypedRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<GifDrawable> asGif() {
        return (GlideTypedRequestBuilder<GifDrawable>) super.asGif();
    }

    /// loas 开始 /////

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<Drawable> load(@Nullable String string) {
        // Each load overload begins from asDrawable, so the result is a Drawable builder whatever
        // the model type.
        return (GlideTypedRequestBuilder<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideTypedRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideTypedRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideTypedRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideTypedRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<Drawable> load(@RawRes @DrawableRes @Nullable Integer integer) {
        // The Integer is taken as a raw or drawable resource id, per its annotations.
        return (GlideTypedRequestBuilder<Drawable>) super.load(integer);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<Drawable> load(@Nullable byte[] bytes) {
        return (GlideTypedRequestBuilder<Drawable>) super.load(bytes);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<Drawable> load(@Nullable URL url) {
        return (GlideTypedRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<Drawable> load(@Nullable Object object) {
        // This is the catch-all model overload, and the model's class decides which registered
        // loader fetches it.
        return (GlideTypedRequestBuilder<Drawable>) super.load(object);
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Replaces the defaults rather than merging them as applyDefaultRequestOptions does.
        super.setDefaultRequestOptions(requestOptions);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<File> download(@Nullable Object object) {
        // Starts from downloadOnly, so the model is fetched into Glide's disk cache and delivered
        // as a File.
        return (GlideTypedRequestBuilder<File>) super.download(object);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<File> downloadOnly() {
        return (GlideTypedRequestBuilder<File>) super.downloadOnly();
    }

}

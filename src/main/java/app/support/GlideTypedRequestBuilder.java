/*
 * Subclasses Glide's RequestBuilder so that chained calls keep returning
 * GlideTypedRequestBuilder<TranscodeType> instead of the base type. Every override delegates to
 * the superclass and downcasts what it returns. The casts rely on the base builder returning this
 * or a clone of it, and a clone keeps the runtime class. Instances come from
 * GlideRequestManager.as through the four-argument constructor, while getDownloadOnlyRequest uses
 * the copying constructor to derive a File builder from an existing one.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * desc: Glide 请求配置
 */
public class GlideTypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copies the model and options of other but produces transcodeClass results, and
     * getDownloadOnlyRequest passes File.class here.
     */
    public GlideTypedRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Called from GlideRequestManager.as with that manager's glide instance and context.
     */
    public GlideTypedRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /// 重写方法 萃取出新的泛型参数 Builder ///

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> load(@Nullable String string) {
        // The result type is fixed by TranscodeType, not by the model, so a String loaded here can
        // end as a Bitmap, File or Drawable.
        return (GlideTypedRequestBuilder<TranscodeType>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer integer) {
        // The Integer is read as a raw or drawable resource id, as its annotations require.
        return (GlideTypedRequestBuilder<TranscodeType>) super.load(integer);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.load(bytes);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> load(@Nullable Object object) {
        // In this catch-all overload the model's runtime class picks the registered loader, and a
        // class with no registered loader makes the load fail.
        return (GlideTypedRequestBuilder<TranscodeType>) super.load(object);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
        // The thumbnail request must produce the same TranscodeType so its result can be shown in
        // the target until the full one arrives.
        return (GlideTypedRequestBuilder<TranscodeType>) super.thumbnail(builder);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // This is a fraction of the target size. For example, 0.25 on a 400x200 target loads the
        // same model at 100x50 as a thumbnail.
        return (GlideTypedRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final GlideTypedRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders) {
        // Final because Java allows @SafeVarargs only on methods that cannot be overridden.
        return (GlideTypedRequestBuilder<TranscodeType>) super.thumbnail(builders);
    }

    @NonNull
    @Override
    public GlideTypedRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
        // Runs this full request only if the main one fails, unlike the error drawables below,
        // which are shown directly.
        return (GlideTypedRequestBuilder<TranscodeType>) super.error(builder);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<File> getDownloadOnlyRequest() {
        // Derives a File builder that shares this one's model and options, then applies the base
        // class's DOWNLOAD_ONLY_OPTIONS. The instance is created raw, so apply's result is cast
        // back to the File type.
        return (GlideTypedRequestBuilder<File>) new GlideTypedRequestBuilder(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        // Adds to the listeners already set, whereas listener below replaces them with the given
        // one.
        return (GlideTypedRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The transition must accept TranscodeType or a supertype, for example a Drawable
        // transition on a Drawable builder.
        return (GlideTypedRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> clone() {
        // The cast holds because cloning keeps the runtime class of this builder.
        return (GlideTypedRequestBuilder<TranscodeType>) super.clone();
    }

    /// 重写方法 萃取出新的泛型参数 Options ///

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        // This drawable is shown when the load fails, and no second request is made.
        return (GlideTypedRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> error(@DrawableRes int id) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.error(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Shown in the target while the load is in progress.
        return (GlideTypedRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> placeholder(@DrawableRes int id) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.placeholder(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Shown when the model is null. Without it, Glide falls back to the error drawable, then
        // the placeholder.
        return (GlideTypedRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> fallback(@DrawableRes int id) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.fallback(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> centerCrop() {
        // Scales the image to fill the target in both dimensions and crops what overflows.
        return (GlideTypedRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> centerInside() {
        // Scales down only when the image exceeds the target, keeping all of it visible.
        return (GlideTypedRequestBuilder<TranscodeType>) super.centerInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> baseRequestOptions) {
        // Merges the given options over this builder's, and for any option set in both, the given
        // value wins.
        return (GlideTypedRequestBuilder<TranscodeType>) super.apply(baseRequestOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier) {
        // For example, 0.5 with a 200x100 target decodes at 100x50. The annotation limits the
        // value to 0..1.
        return (GlideTypedRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // When true, source loads run on an unbounded thread pool instead of the default one.
        return (GlideTypedRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When true, the load fails unless the resource is already in a cache, and nothing is
        // fetched.
        return (GlideTypedRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Chooses which of the source data and the decoded result are written to and read from
        // disk.
        return (GlideTypedRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // Used to order this load against others waiting to run.
        return (GlideTypedRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> timeout(@IntRange(from = 0L) int timeoutMs) {
        // The value is in milliseconds, at least 0 per the annotation, and Glide applies it to
        // HTTP fetches.
        return (GlideTypedRequestBuilder<TranscodeType>) super.timeout(timeoutMs);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideTypedRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores a typed option value, and a later set with the same Option replaces it.
        return (GlideTypedRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        // Sets the resource class decoded from the model before transcoding to TranscodeType, for
        // example Bitmap.class for a Drawable builder.
        return (GlideTypedRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        // The quality, from 0 to 100, passed when bitmaps are encoded.
        return (GlideTypedRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (GlideTypedRequestBuilder<TranscodeType>) super.encodeFormat(compressFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        // Microseconds into a video at which a frame is taken, for example 2000000 for two
        // seconds.
        return (GlideTypedRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        // Decides how the image is scaled while decoding to fit the requested size.
        return (GlideTypedRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
        // Preferred bitmap config: RGB_565 saves memory but has no alpha.
        return (GlideTypedRequestBuilder<TranscodeType>) super.format(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> disallowHardwareConfig() {
        // Keeps decoded bitmaps out of hardware memory so their pixels can be read.
        return (GlideTypedRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        // The key is mixed into the cache keys, so a new key forces a fresh load of the same
        // model.
        return (GlideTypedRequestBuilder<TranscodeType>) super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> fitCenter() {
        // Scales to fit inside the target, keeping the aspect ratio, and may scale up.
        return (GlideTypedRequestBuilder<TranscodeType>) super.fitCenter();
    }

    /// 重写方法 萃取出新的泛型参数 Options , 返回值使用 本 Builder  ///

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> override(int width, int height) {
        // Loads at this width and height instead of the target's measured size.
        return (GlideTypedRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> override(int size) {
        // Same as override(size, size).
        return (GlideTypedRequestBuilder<TranscodeType>) super.override(size);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        // When true, the decoded result is neither read from nor written to the memory cache.
        return (GlideTypedRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> optionalCenterCrop() {
        // Unlike centerCrop above, a resource type with no center-crop transformation still loads,
        // just untransformed.
        return (GlideTypedRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideTypedRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideTypedRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> optionalCircleCrop() {
        // Circle variant of the same optional rule.
        return (GlideTypedRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> circleCrop() {
        // Crops to a circle centred in the target, leaving the corners transparent.
        return (GlideTypedRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> dontTransform() {
        // Drops every transformation set before, including any defaults.
        return (GlideTypedRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> dontAnimate() {
        // Turns off transitions and animated results such as GIFs for this load.
        return (GlideTypedRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Sets a single required bitmap transformation, replacing ones set earlier.
        return (GlideTypedRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /// 重写方法 萃取出新的泛型参数 Options , 返回值也使用 TranscodeType 参数的 Builder  ///

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideTypedRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // The optional form is skipped for resource types that have no matching transformation.
        // transform for resourceClass below makes the transformation required.
        return (GlideTypedRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideTypedRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Adds the transformation for resourceClass alongside transformations already set for
        // other classes.
        return (GlideTypedRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Deprecated
    @Override
    public GlideTypedRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated alias of the varargs transform below.
        return (GlideTypedRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are combined and applied in order, for example a crop then a
        // rounding step, while a single one is applied as is.
        return (GlideTypedRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideTypedRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Applied to bitmaps and to drawables built from them, skipping types it cannot handle.
        return (GlideTypedRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

}

package app.support;

import com.bumptech.glide.request.RequestOptions;

/**
 * This app's request options (what Glide's annotation processor would name GlideOptions);
 * GlideRequestManager stores its defaults as this type.
 */
public class GlideRequestOptions extends RequestOptions implements Cloneable {
}

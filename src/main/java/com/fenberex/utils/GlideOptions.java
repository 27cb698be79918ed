package com.fenberex.utils;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type of this app's Glide module: GlideRequests keeps its default options
 * as an instance of it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // The base returns this same instance, so the cast holds.
        return (GlideOptions) super.apply(options);
    }
}

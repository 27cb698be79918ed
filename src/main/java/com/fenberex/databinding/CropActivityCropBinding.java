/*
 * View binding for the crop__activity_crop layout. It looks up the CropImageView and the included
 * done/cancel bar on an inflated root and throws if either one is absent. inflate always inflates
 * detached, attaches afterwards only if asked, and then defers to bind. bind wraps the included
 * bar in its own CropLayoutDoneCancelBinding.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberex.R;
import com.fenberex.cropper.CropImageView;

public final class CropActivityCropBinding implements ViewBinding {
  /**
   * rootView_ and rootView always hold the same RelativeLayout; getRoot returns the private one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final CropLayoutDoneCancelBinding doneCancelBar;

  @NonNull
  public final RelativeLayout rootView;

  private CropActivityCropBinding(@NonNull RelativeLayout rootView_, @NonNull CropImageView cropImage,
      @NonNull CropLayoutDoneCancelBinding doneCancelBar, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.cropImage = cropImage;
    this.doneCancelBar = doneCancelBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CropActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent given but attach set to false applies the parent's layout
    // parameters, leaving the attachment to addView below.
    View root = inflater.inflate(R.layout.crop__activity_crop, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropActivityCropBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id first, so breaking out of the block leaves id naming the
    // view that was missing.
    missingId: {
      id = R.id.crop_image;
      CropImageView cropImage = rootView.findViewById(id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.done_cancel_bar;
      View doneCancelBar = rootView.findViewById(id);
      if (doneCancelBar == null) {
        break missingId;
      }
      // The included bar is bound by its own class, which runs its own checks for the cancel and
      // done buttons.
      CropLayoutDoneCancelBinding binding_doneCancelBar = CropLayoutDoneCancelBinding.bind(doneCancelBar);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new CropActivityCropBinding(rootLayout, cropImage, binding_doneCancelBar,
          rootLayout);
    }
    // For example, if done_cancel_bar is absent, id still holds R.id.done_cancel_bar and the
    // message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

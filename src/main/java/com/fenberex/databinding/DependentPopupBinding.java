/*
 * Plain view binding, without data binding, for dependent_popup: a RelativeLayout root holding one
 * RecyclerView. inflate builds the tree and hands the root to bind, which resolves the list by id
 * and fails fast when it is absent.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberex.R;

public final class DependentPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popUpRoot;

  @NonNull
  public final RecyclerView recyclerViewDependent;

  private DependentPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popUpRoot, @NonNull RecyclerView recyclerViewDependent) {
    this.rootView = rootView;
    this.popUpRoot = popUpRoot;
    this.recyclerViewDependent = recyclerViewDependent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DependentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DependentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, which bind needs,
    // so attaching is done by hand afterwards. A null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(R.layout.dependent_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DependentPopupBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout or this cast throws. It is stored as both rootView and
    // popUpRoot, so the two fields are the same object.
    RelativeLayout popUpRoot = (RelativeLayout) rootView;

    RecyclerView recyclerViewDependent = (RecyclerView) rootView.findViewById(R.id.recyclerViewDependent);
    if (recyclerViewDependent == null) {
      // Turns the id into its resource name so the exception message names the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.recyclerViewDependent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DependentPopupBinding(popUpRoot, popUpRoot, recyclerViewDependent);
  }
}

/*
 * Declares the notes-details binding type that exposes a RecyclerView and an included toolbar
 * binding, and offers static inflate and bind entry points for the activity_notes_details layout.
 * The inflate overloads without a component and bind without one pass the default
 * DataBindingComponent to their deprecated counterparts.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;

public abstract class ActivityNotesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notesRecyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only the concrete binding calls this, passing the views it has already located in the layout.
   */
  protected ActivityNotesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView notesRecyclerView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesRecyclerView = notesRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityNotesDetailsBinding>inflateInternal(inflater, R.layout.activity_notes_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityNotesDetailsBinding>inflateInternal(inflater, R.layout.activity_notes_details, null, false, component);
  }

  public static ActivityNotesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must come from activity_notes_details.
    return (ActivityNotesDetailsBinding)bind(component, view, R.layout.activity_notes_details);
  }
}

/*
 * Declares the views of the notes screen layout: a search field, a notes list and a no-data image.
 * It also declares two bindable variables, a NotesViewModel and a Boolean isNotes, whose setters a
 * subclass supplies. Instances come from inflate or bind on R.layout.fragment_notes. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.NotesViewModel;

public abstract class FragmentNotesBinding extends ViewDataBinding {
  @NonNull
  public final EditText notesSearch;

  @NonNull
  public final RecyclerView recyclerNotes;

  @NonNull
  public final ImageView txtNotesNoData;

  /**
   * Written only by the subclass setter; getViewModel returns null until it is set.
   */
  @Bindable
  protected NotesViewModel mViewModel;

  /**
   * A boxed Boolean, so besides true or false it can be null, which is what getIsNotes returns
   * before the subclass setter runs.
   */
  @Bindable
  protected Boolean mIsNotes;

  /**
   * The view references are assigned once here and never change afterwards.
   */
  protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText notesSearch, RecyclerView recyclerNotes, ImageView txtNotesNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesSearch = notesSearch;
    this.recyclerNotes = recyclerNotes;
    this.txtNotesNoData = txtNotesNoData;
  }

  public abstract void setViewModel(@Nullable NotesViewModel viewModel);

  @Nullable
  public NotesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsNotes(@Nullable Boolean isNotes);

  @Nullable
  public Boolean getIsNotes() {
    return mIsNotes;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the view comes back with no parent.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_notes layout, and the library result is cast
    // to this type.
    return (FragmentNotesBinding)bind(component, view, R.layout.fragment_notes);
  }
}

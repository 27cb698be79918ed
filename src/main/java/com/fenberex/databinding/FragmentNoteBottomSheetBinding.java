/*
 * Holds the views of the note bottom sheet layout and its NotesBottomSheetViewModel variable, and
 * leaves the setter to a subclass. Callers get an instance through inflate, which inflates
 * R.layout.fragment_note_bottom_sheet, or through bind, which attaches to an already inflated
 * root. The short overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.bottomsheetviewmodel.NotesBottomSheetViewModel;

public abstract class FragmentNoteBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNotesText;

  @NonNull
  public final RecyclerView recyclerViewNotes;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtTodayDate;

  /**
   * Written only by the subclass setter; getViewModel returns null until that setter has run.
   */
  @Bindable
  protected NotesBottomSheetViewModel mViewModel;

  /**
   * The views are passed in already cast, and each final field keeps the same view for the
   * binding's lifetime.
   */
  protected FragmentNoteBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtNotesText, RecyclerView recyclerViewNotes, TextView txtDone,
      TextView txtNotes, TextView txtTodayDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNotesText = edtNotesText;
    this.recyclerViewNotes = recyclerViewNotes;
    this.txtDone = txtDone;
    this.txtNotes = txtNotes;
    this.txtTodayDate = txtTodayDate;
  }

  public abstract void setViewModel(@Nullable NotesBottomSheetViewModel viewModel);

  @Nullable
  public NotesBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentNoteBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_note_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned with no parent.
    return ViewDataBinding.<FragmentNoteBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_note_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentNoteBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoteBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_note_bottom_sheet inflation, and the library result is
    // cast to this type.
    return (FragmentNoteBottomSheetBinding)bind(component, view, R.layout.fragment_note_bottom_sheet);
  }
}

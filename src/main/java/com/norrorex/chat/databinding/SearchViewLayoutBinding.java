/*
 * Binds the layout search_view_layout, whose root is itself a NorroRexSearchView, so the binding's
 * root and its searchView field are the same object; both inflate methods end in bind, which
 * checks the root for null and casts it.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrorex.chat.R;
import com.norrorex.kit.base.NorroRexSearchView;

public final class SearchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final NorroRexSearchView rootView;

  /**
   * Always the same reference as rootView, so getRoot and this field give callers two names for
   * one view.
   */
  @NonNull
  public final NorroRexSearchView searchView;

  private SearchViewLayoutBinding(@NonNull NorroRexSearchView rootView,
      @NonNull NorroRexSearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public NorroRexSearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_view_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the search view, so nothing is searched for: if the root is not a
    // NorroRexSearchView, this cast throws ClassCastException before any binding exists.
    NorroRexSearchView searchView = (NorroRexSearchView) rootView;

    return new SearchViewLayoutBinding((NorroRexSearchView) rootView, searchView);
  }
}

/*
 * Holds the toolbar_empty layout, a lone MaterialToolbar, as a view binding. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent if asked and call bind.
 * bind wraps the root without searching for any children.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import fr.telrobex.francetvsport.arch.R;

public final class ToolbarEmptyBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbarToolbar;

  private ToolbarEmptyBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbarToolbar) {
    this.rootView = rootView;
    this.toolbarToolbar = toolbarToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.toolbar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root has any other type, this cast throws ClassCastException. On success,
    // toolbarToolbar and rootView are the same object.
    MaterialToolbar toolbarToolbar = (MaterialToolbar) rootView;

    return new ToolbarEmptyBinding((MaterialToolbar) rootView, toolbarToolbar);
  }
}

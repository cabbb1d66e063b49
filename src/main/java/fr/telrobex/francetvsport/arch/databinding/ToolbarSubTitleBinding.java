/*
 * Wraps the toolbar_sub_title layout in a view binding: a MaterialToolbar root with a
 * toolbar_sub_title text view below it. inflate inflates the layout without attaching it, adds it
 * to parent on request and calls bind. bind finds the text view by id; if the lookup fails, it
 * throws a NullPointerException that names the missing id.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import fr.telrobex.francetvsport.arch.R;

public final class ToolbarSubTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final MaterialToolbar toolbarToolbar;

  private ToolbarSubTitleBinding(@NonNull MaterialToolbar rootView,
      @NonNull TextView toolbarSubTitle, @NonNull MaterialToolbar toolbarToolbar) {
    this.rootView = rootView;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarToolbar = toolbarToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_sub_title, parent, false);
    if (attachToParent) {
      // The view is added by hand after inflating with attachment off, so the view passed to bind
      // stays the toolbar and not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSubTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_sub_title;
      // findChildViewById searches below rootView for the id, so this text view must sit inside
      // the toolbar.
      TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      // The toolbar is the root itself, so toolbarToolbar and getRoot return the same object.
      MaterialToolbar toolbarToolbar = (MaterialToolbar) rootView;

      return new ToolbarSubTitleBinding((MaterialToolbar) rootView, toolbarSubTitle,
          toolbarToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

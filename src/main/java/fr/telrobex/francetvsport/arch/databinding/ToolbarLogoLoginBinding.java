/*
 * Wraps the toolbar_logo_login layout in a view binding: a MaterialToolbar root with a
 * toolbar_image image view below it. inflate inflates the layout, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up the image by id; if the image is absent, it
 * throws a NullPointerException that names that id.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import fr.telrobex.francetvsport.arch.R;

public final class ToolbarLogoLoginBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final MaterialToolbar toolbarToolbar;

  private ToolbarLogoLoginBinding(@NonNull MaterialToolbar rootView,
      @NonNull ImageView toolbarImage, @NonNull MaterialToolbar toolbarToolbar) {
    this.rootView = rootView;
    this.toolbarImage = toolbarImage;
    this.toolbarToolbar = toolbarToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLogoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLogoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the later addView does the attaching, so the value
    // given to bind is the toolbar and not the parent.
    View root = inflater.inflate(R.layout.toolbar_logo_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLogoLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_image;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      // The root also serves as toolbarToolbar, so these two fields always name the same view.
      MaterialToolbar toolbarToolbar = (MaterialToolbar) rootView;

      return new ToolbarLogoLoginBinding((MaterialToolbar) rootView, toolbarImage, toolbarToolbar);
    }
    // For example, a missing image gives a message ending in id/toolbar_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_child_thematic layout, whose root is itself a MaterialButton. The root and the
 * exposed button are therefore the same object.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import fr.telrobex.francetvsport.arch.R;

public final class ItemChildThematicBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton childThematicButton;

  private ItemChildThematicBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton childThematicButton) {
    this.rootView = rootView;
    this.childThematicButton = childThematicButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildThematicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildThematicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to the parent if requested, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_child_thematic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildThematicBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView for null input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the button. A root of any other type throws
    // ClassCastException.
    MaterialButton childThematicButton = (MaterialButton) rootView;
    return new ItemChildThematicBinding((MaterialButton) rootView, childThematicButton);
  }
}

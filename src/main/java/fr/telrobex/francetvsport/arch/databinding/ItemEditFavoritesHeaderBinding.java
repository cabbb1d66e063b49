/*
 * Wraps the item_edit_favorites_header layout through view binding, exposing its ConstraintLayout
 * root and one TextView found by id. Both inflate overloads funnel into bind, which performs the
 * lookup. bind throws a NullPointerException naming the resource when the TextView is missing.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.telrobex.francetvsport.arch.R;

public final class ItemEditFavoritesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editFavoritesTextTextView;

  private ItemEditFavoritesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editFavoritesTextTextView) {
    this.rootView = rootView;
    this.editFavoritesTextTextView = editFavoritesTextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditFavoritesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditFavoritesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation. Attaching happens afterwards and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_edit_favorites_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditFavoritesHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.edit_favorites_text_TextView;
      // The lookup covers the children of rootView but not rootView itself, so a root carrying
      // this id would not be found.
      TextView editFavoritesTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesTextTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemEditFavoritesHeaderBinding((ConstraintLayout) rootView,
          editFavoritesTextTextView);
    }
    // getResourceName yields the full resource name of edit_favorites_text_TextView, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

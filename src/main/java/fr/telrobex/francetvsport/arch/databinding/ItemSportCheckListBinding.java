/*
 * View binding for item_sport_check_list that keeps the root ConstraintLayout and its favorite
 * CheckBox. Inflation always goes through bind, which looks the checkbox up by ID and throws with
 * its resource name when it is absent.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.telrobex.francetvsport.arch.R;

public final class ItemSportCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxFavorite;

  private ItemSportCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxFavorite) {
    this.rootView = rootView;
    this.checkboxFavorite = checkboxFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent, leaving the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.item_sport_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportCheckListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that comes back null breaks out of this block, leaving id set to the missing view
    // for the error message.
    missingId: {
      id = R.id.checkbox_favorite;
      CheckBox checkboxFavorite = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFavorite == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new ItemSportCheckListBinding((ConstraintLayout) rootView, checkboxFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

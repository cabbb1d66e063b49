/*
 * View binding for the add-favourite-sport card layout: it holds the ConstraintLayout root and the
 * one required MaterialButton. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then pass the root to bind. bind looks up the button by id
 * and throws if the button is not there.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.telrobex.francetvsport.arch.R;

public final class AddFavoriteSportCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton addFavoriteSportButton;

  private AddFavoriteSportCardBinding(ConstraintLayout rootView,
      MaterialButton addFavoriteSportButton) {
    this.rootView = rootView;
    this.addFavoriteSportButton = addFavoriteSportButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AddFavoriteSportCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddFavoriteSportCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root layout parameters taken
    // from the parent; it is then added by hand only if asked, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.add_favorite_sport_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddFavoriteSportCardBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to the error path while keeping
    // id set to the id that was not found.
    missingId: {
      id = R.id.add_favorite_sport_button;
      MaterialButton addFavoriteSportButton = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteSportButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AddFavoriteSportCardBinding((ConstraintLayout) rootView, addFavoriteSportButton);
    }
    // The resource name of the id that was not found goes into the exception message, so the error
    // names the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

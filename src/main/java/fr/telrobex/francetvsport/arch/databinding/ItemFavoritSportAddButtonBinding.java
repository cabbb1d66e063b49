/*
 * Binds the item_favorit_sport_add_button layout, whose root is itself a MaterialButton, so
 * rootView and favoriteSportAddButton refer to the same object. inflate always inflates without
 * attaching, adds the view to the parent itself when asked, and then hands off to bind. bind casts
 * the root rather than searching for child views.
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

public final class ItemFavoritSportAddButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton favoriteSportAddButton;

  private ItemFavoritSportAddButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton favoriteSportAddButton) {
    this.rootView = rootView;
    this.favoriteSportAddButton = favoriteSportAddButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritSportAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false attach, the button is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritSportAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; the addView below
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorit_sport_add_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritSportAddButtonBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself, so no child lookup is needed; a root of any other class
    // raises ClassCastException.
    MaterialButton favoriteSportAddButton = (MaterialButton) rootView;

    return new ItemFavoritSportAddButtonBinding((MaterialButton) rootView,
        favoriteSportAddButton);
  }
}

/*
 * View binding for item_sport_notification holding its RelativeLayout root, a SwitchMaterial and a
 * title TextView. Both inflate overloads end in bind, which looks up the switch and then the
 * title. If either lookup fails, it throws with the missing view's resource name.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.telrobex.francetvsport.arch.R;

public final class ItemSportNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  @NonNull
  public final TextView notificationTitle;

  private ItemSportNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchMaterial notificationSwitch, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationSwitch = notificationSwitch;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_sport_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order: if the switch is missing, the title is never looked up and id still
    // names the switch.
    missingId: {
      id = R.id.notification_switch;
      SwitchMaterial notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a RelativeLayout makes this
      // cast throw.
      return new ItemSportNotificationBinding((RelativeLayout) rootView, notificationSwitch,
          notificationTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

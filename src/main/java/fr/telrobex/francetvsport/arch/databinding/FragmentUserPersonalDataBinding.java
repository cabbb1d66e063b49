/*
 * Holds typed references to the twelve views of the user personal data layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument fetches the default binding component from
 * DataBindingUtil and forwards to the overload that takes one. That overload passes the layout id
 * to ViewDataBinding, which returns the binding object whose constructor fills the final fields.
 * No binding variables are declared, so callers only read the view fields.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.login.app.design.molecule.input.DateLoginInput;
import fr.telrobex.login.app.design.molecule.input.LoginDropDownInput;
import fr.telrobex.login.app.design.molecule.input.LoginTextInput;
import fr.telrobex.login.app.design.molecule.loader.FtvLoaderLightView;
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent;
import fr.telrobex.login.app.view.components.OkButton;

public abstract class FragmentUserPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ftvLoginContentSignin;

  @NonNull
  public final View ftvLoginDecorator;

  @NonNull
  public final TextView ftvLoginEmailLabel;

  @NonNull
  public final TextView ftvLoginEmailValue;

  @NonNull
  public final FtvLoaderLightView ftvLoginLoader;

  @NonNull
  public final DateLoginInput ftvLoginMyAccountBirthdate;

  @NonNull
  public final LoginDropDownInput ftvLoginMyAccountGender;

  @NonNull
  public final SnackBarComponent ftvLoginMyAccountSnackbar;

  @NonNull
  public final LoginTextInput ftvLoginMyAccountZipcode;

  @NonNull
  public final TextView ftvLoginPseudoLabel;

  @NonNull
  public final TextView ftvLoginPseudoValue;

  @NonNull
  public final OkButton ftvLoginValidateModificationButton;

  /**
   * _localFieldCount sizes the observer slots the subclass may use; every view argument is stored
   * as given and, being final, cannot be replaced afterwards.
   */
  protected FragmentUserPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ftvLoginContentSignin, View ftvLoginDecorator, TextView ftvLoginEmailLabel,
      TextView ftvLoginEmailValue, FtvLoaderLightView ftvLoginLoader,
      DateLoginInput ftvLoginMyAccountBirthdate, LoginDropDownInput ftvLoginMyAccountGender,
      SnackBarComponent ftvLoginMyAccountSnackbar, LoginTextInput ftvLoginMyAccountZipcode,
      TextView ftvLoginPseudoLabel, TextView ftvLoginPseudoValue,
      OkButton ftvLoginValidateModificationButton) {
    // The base constructor must run before the fields are assigned; it records the root view and
    // prepares the observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvLoginContentSignin = ftvLoginContentSignin;
    this.ftvLoginDecorator = ftvLoginDecorator;
    this.ftvLoginEmailLabel = ftvLoginEmailLabel;
    this.ftvLoginEmailValue = ftvLoginEmailValue;
    this.ftvLoginLoader = ftvLoginLoader;
    this.ftvLoginMyAccountBirthdate = ftvLoginMyAccountBirthdate;
    this.ftvLoginMyAccountGender = ftvLoginMyAccountGender;
    this.ftvLoginMyAccountSnackbar = ftvLoginMyAccountSnackbar;
    this.ftvLoginMyAccountZipcode = ftvLoginMyAccountZipcode;
    this.ftvLoginPseudoLabel = ftvLoginPseudoLabel;
    this.ftvLoginPseudoValue = ftvLoginPseudoValue;
    this.ftvLoginValidateModificationButton = ftvLoginValidateModificationButton;
  }

  @NonNull
  public static FragmentUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Going through inflateInternal with this layout id returns a binding object instead of a
    // plain view tree, and the cast target is this class.
    return ViewDataBinding.<FragmentUserPersonalDataBinding>inflateInternal(inflater, R.layout.fragment_user_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container until it
    // is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, fixed to a null parent and no attachment.
    return ViewDataBinding.<FragmentUserPersonalDataBinding>inflateInternal(inflater, R.layout.fragment_user_personal_data, null, false, component);
  }

  public static FragmentUserPersonalDataBinding bind(@NonNull View view) {
    // Used when the view hierarchy was inflated without this class and only the view references
    // are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPersonalDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed with the view selects which binding is built, and the cast expects it
    // to extend this class.
    return (FragmentUserPersonalDataBinding)bind(component, view, R.layout.fragment_user_personal_data);
  }
}

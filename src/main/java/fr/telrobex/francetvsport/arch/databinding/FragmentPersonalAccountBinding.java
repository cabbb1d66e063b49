/*
 * Holds typed references to the personal-account layout's fifteen views and one included binding.
 * Its static inflate and bind overloads all resolve to the ViewDataBinding helpers with the same
 * layout resource, and substitute the default DataBindingComponent when none is given. A concrete
 * subclass finds the views and passes them to the protected constructor.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentPersonalAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView deconnexionText;

  @NonNull
  public final ImageView icBell;

  @NonNull
  public final TextView leCalendrierDesDirectsText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View livesSeparator3;

  @NonNull
  public final ImageView manageMesSauvegardesImageView;

  @NonNull
  public final TextView manageShortcutTextView;

  @NonNull
  public final ImageView manageShortcutsImageView;

  @NonNull
  public final View mesSauvegardesBlocSeparator;

  @NonNull
  public final TextView mesSauvegardesTextView;

  @NonNull
  public final ImageView modifierVosDonnEsPersonnellesImageView;

  @NonNull
  public final TextView modifierVosDonnEsPersonnellesTextView;

  /**
   * A ConstraintLayout Group holds no children of its own. Visibility set on it applies to every
   * view it references.
   */
  @NonNull
  public final Group noLivesAvailableBloc;

  @NonNull
  public final TextView noLivesAvailableText;

  @NonNull
  public final RecyclerView upcomingCalendarRecycler;

  @NonNull
  public final View upcomingLivesBlocSeparator;

  /**
   * This is an included layout's binding, not a View; its views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final LayoutVoirPlusBinding voirPlusUpcomingLivesButton;

  /**
   * Each argument is stored as given. Callers must match this parameter order, which is sorted by
   * field name, not by position in the layout.
   */
  protected FragmentPersonalAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deconnexionText, ImageView icBell,
      TextView leCalendrierDesDirectsText, View livesSeparator3,
      ImageView manageMesSauvegardesImageView, TextView manageShortcutTextView,
      ImageView manageShortcutsImageView, View mesSauvegardesBlocSeparator,
      TextView mesSauvegardesTextView, ImageView modifierVosDonnEsPersonnellesImageView,
      TextView modifierVosDonnEsPersonnellesTextView, Group noLivesAvailableBloc,
      TextView noLivesAvailableText, RecyclerView upcomingCalendarRecycler,
      View upcomingLivesBlocSeparator, LayoutVoirPlusBinding voirPlusUpcomingLivesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deconnexionText = deconnexionText;
    this.icBell = icBell;
    this.leCalendrierDesDirectsText = leCalendrierDesDirectsText;
    this.livesSeparator3 = livesSeparator3;
    this.manageMesSauvegardesImageView = manageMesSauvegardesImageView;
    this.manageShortcutTextView = manageShortcutTextView;
    this.manageShortcutsImageView = manageShortcutsImageView;
    this.mesSauvegardesBlocSeparator = mesSauvegardesBlocSeparator;
    this.mesSauvegardesTextView = mesSauvegardesTextView;
    this.modifierVosDonnEsPersonnellesImageView = modifierVosDonnEsPersonnellesImageView;
    this.modifierVosDonnEsPersonnellesTextView = modifierVosDonnEsPersonnellesTextView;
    this.noLivesAvailableBloc = noLivesAvailableBloc;
    this.noLivesAvailableText = noLivesAvailableText;
    this.upcomingCalendarRecycler = upcomingCalendarRecycler;
    this.upcomingLivesBlocSeparator = upcomingLivesBlocSeparator;
    this.voirPlusUpcomingLivesButton = voirPlusUpcomingLivesButton;
  }

  @NonNull
  public static FragmentPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentPersonalAccountBinding>inflateInternal(inflater, R.layout.fragment_personal_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in a detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root view unattached until the caller adds it.
    return ViewDataBinding.<FragmentPersonalAccountBinding>inflateInternal(inflater, R.layout.fragment_personal_account, null, false, component);
  }

  @NonNull
  public static FragmentPersonalAccountBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPersonalAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this view under this layout id; the cast relies on
    // that id producing this class.
    return (FragmentPersonalAccountBinding)bind(component, view, R.layout.fragment_personal_account);
  }
}

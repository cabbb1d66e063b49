/*
 * Declares the hook a component calls to fill a DrawerLevel1Fragment's injected members.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer;

public interface DrawerLevel1Fragment_GeneratedInjector {
  void injectDrawerLevel1Fragment(DrawerLevel1Fragment drawerLevel1Fragment);
}

/*
 * Declares the hook a component calls to fill a DrawerLevel2Fragment's injected members.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer;

public interface DrawerLevel2Fragment_GeneratedInjector {
  void injectDrawerLevel2Fragment(DrawerLevel2Fragment drawerLevel2Fragment);
}

/*
 * Declares the single method a Dagger component implements to fill a PersonalAccountFragment's
 * injected members.
 */
package fr.telrobex.francetvsport.arch.presentation.account;

public interface PersonalAccountFragment_GeneratedInjector {
  void injectPersonalAccountFragment(PersonalAccountFragment personalAccountFragment);
}

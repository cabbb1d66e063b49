/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package fr.telrobex.francetvsport.arch.application;

public final class BaseSportApplication_ComponentTreeDeps {
}

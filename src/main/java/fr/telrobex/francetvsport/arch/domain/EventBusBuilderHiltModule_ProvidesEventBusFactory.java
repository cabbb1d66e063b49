/*
 * Dagger Factory that calls providesEventBus on the module at each get, keeping no instance of its
 * own.
 */
package fr.telrobex.francetvsport.arch.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusBuilderHiltModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final EventBusBuilderHiltModule module;

  public EventBusBuilderHiltModule_ProvidesEventBusFactory(EventBusBuilderHiltModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return providesEventBus(module);
  }

  public static EventBusBuilderHiltModule_ProvidesEventBusFactory create(EventBusBuilderHiltModule module) {
    return new EventBusBuilderHiltModule_ProvidesEventBusFactory(module);
  }

  /**
   * This static form lets callers get the bus without a factory instance.
   */
  public static EventBus providesEventBus(EventBusBuilderHiltModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEventBus());
  }
}

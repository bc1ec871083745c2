/*
 * Pairs a RouteScope from the model package with a RouteTarget from the domain package, in final
 * fields.
 */
package app.ui.events;

import model.RouteScope;

import domain.RouteTarget;

public final class ScopedRoute {
  public final RouteScope scope;
  public final RouteTarget target;

  public ScopedRoute(RouteScope scope, RouteTarget target) {
    this.scope = scope;
    this.target = target;
  }
}

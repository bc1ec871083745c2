/*
 * Groups a FilterProvider with a raw List of choices and a raw Set of selected entries; the
 * constructor keeps the given references, so later changes to those collections show through here.
 */
package app.ui.events;

import java.util.List;
import java.util.Set;

import domain.FilterProvider;

public final class FilterState {
  public final FilterProvider provider;
  public final List choices;
  public final Set selected;

  public FilterState(FilterProvider provider, List choices, Set selected) {
    this.provider = provider;
    this.choices = choices;
    this.selected = selected;
  }
}

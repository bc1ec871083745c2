/*
 * Final event type handing its action and a payload named state to ActionEvent.
 */
package app.ui.events;

import base.ActionEvent;

public final class OnboardingEvent extends ActionEvent {
  public OnboardingEvent(Enum action, Object state) {
    super(action, state);
  }
}

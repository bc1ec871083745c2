/*
 * Declares three constants for OnboardingAction, with no fields, constructors or methods.
 */
package app.ui.events;

public enum OnboardingAction {
  SET_ONBOARDING_MODE,
  SHOW_PROGRESS,
  SHOW_CONTACT_MANAGER_NOTIFICATION,
}

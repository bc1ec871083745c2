/*
 * Declares the three constants of OfferAction; the enum carries no fields or methods.
 */
package app.ui.events;

public enum OfferAction {
  SHOW_SEE_LATER_AS_FULL_BUTTON,
  ALLOW_EXIT,
  UPDATE_OFFER_ACCEPT_STATE,
}

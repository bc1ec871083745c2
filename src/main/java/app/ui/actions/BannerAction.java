/*
 * Action kinds for banner events; the enum declares no constants.
 */
package app.ui.actions;

public enum BannerAction {
}

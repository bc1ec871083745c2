/*
 * The reasons for opening a ContactController; GET_IN_TOUCH is the only one.
 */
package ui;

public enum ContactReason {
    GET_IN_TOUCH,
}

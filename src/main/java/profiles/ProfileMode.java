/*
 * Modes of the profiles screen; SHOW_PROFILES is the only one declared.
 */
package profiles;

public enum ProfileMode {
    SHOW_PROFILES,
}

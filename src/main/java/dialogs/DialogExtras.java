package dialogs;

/**
 * What a dialog hands back with its button besides the tag; none of the dialogs so far has any.
 */
public final class DialogExtras {
}

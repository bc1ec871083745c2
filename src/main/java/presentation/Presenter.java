/*
 * A base presenter that gives each instance its own Icons object.
 */
package presentation;

import icons.Icons;

public class Presenter {

    public final Icons icons = new Icons();
}

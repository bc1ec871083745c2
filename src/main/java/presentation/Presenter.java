package presentation;

import graphics.Icons;

public class Presenter {

    public final Icons icons;

    public Presenter(Icons icons) {
        this.icons = icons;
    }
}

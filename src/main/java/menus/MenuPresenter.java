package menus;

import presentation.Presenter;

/** The presenter of a menu list, whose rows a ViewBinder binds. */
public final class MenuPresenter extends Presenter {
}

/*
 * Builds profile-related screens, reading payload differently by kind. The default kind expects a
 * ProfileFlow and builds a profile selection list from the state of the flow's current controller.
 * Kinds 0, 1 and 2 expect a ScreenFactory and pass flag into a side menu, a toggle or an options
 * screen. For the selection list, flag decides whether an extra null entry is appended when the
 * profile list allows adding.
 */
package app.factories;

import comparators.ProfileComparator;

import flows.ProfileFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import model.ProfileList;

import profiles.ProfileMode;

import results.ResultListener;

import topup.OptionsController;
import app.topup.SideMenuPresenter;
import topup.ToggleController;

import transitions.Transition;

import ui.BaseController;
import ui.SelectProfileController;

public final class ProfileFactory
implements Supplier {

    public final int kind;
    /**
     * Its runtime type must match the kind, or get() fails with a ClassCastException.
     */
    public final Object payload;
    public final boolean flag;

    public ProfileFactory(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }


    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                BaseController current = ((ProfileFlow)this.payload).controller;
                ProfileList profileList = current.component.state.profileList;
                // The new selection screen reuses the host of the flow's current controller.
                SelectProfileController selectController = new SelectProfileController(current.host);
                selectController.popTransition = Transition.LEFT_TO_RIGHT;
                selectController.listener = new ResultListener(10);
                // An empty profile list is rejected outright, while a single profile only logs a
                // warning and selection still proceeds.
                int count = profileList.count();
                if (count == 0) {
                    throw new RuntimeException("Start SelectProfileController without profiles");
                }
                if (count == 1) {
                    selectController.logger.warn("Start SelectProfileController with single profile");
                }
                // The profiles are copied before sorting so the ProfileList's own list keeps its
                // order, and a null list becomes an empty copy.
                List profiles = profileList.profiles != null ? new ArrayList<>(profileList.profiles) : new ArrayList<>();
                profiles.sort(new ProfileComparator(10));
                // The null entry is added after sorting, so it always ends up last and never
                // reaches the comparator. For example, two profiles with canAddProfile and flag
                // both true show three entries.
                if (profileList.canAddProfile && this.flag) {
                    profiles.add(null);
                }
                selectController.show(ProfileMode.SHOW_PROFILES, profiles);
                return selectController;
            }
            case 2: {
                OptionsController options = new OptionsController(((ScreenFactory) this.payload).host, this.flag);
                options.popTransition = Transition.LEFT_TO_RIGHT;
                // popTransition is set first and then copied, so both directions use
                // LEFT_TO_RIGHT.
                options.transition = options.popTransition;
                return options;
            }
            case 1: {
                return new ToggleController(((ScreenFactory) this.payload).host, this.flag);
            }
            case 0: {
                // Both trailing arguments are fixed to false here; only flag varies with the
                // caller.
                SideMenuPresenter menu = new SideMenuPresenter(((ScreenFactory) this.payload).host, this.flag, false, false);
                menu.transition = Transition.LEFT_TO_RIGHT;
                return menu;
            }
        }
    }
}

/*
 * Chooses a list-based screen by kind and hands it the same items list and the ScreenFactory's
 * host. Kind 0 gives a PickerController that fades. Kinds 1 and 2 both give a SelectionController,
 * but only kind 1 sets TO_BOTTOM. Kind 3 gives a ChoiceController, and any other kind gives an
 * ItemListController sliding left to right.
 */
package app.factories;

import java.util.List;
import java.util.function.Supplier;

import lists.ItemListController;

import prediction.PickerController;

import topup.ChoiceController;
import topup.SelectionController;

import transitions.Transition;

public final class ListFactory
implements Supplier {

    public final int kind;
    public final ScreenFactory context;
    /**
     * The list is passed by reference to whichever controller is built, so its contents are shared
     * with the caller.
     */
    public final List items;

    public ListFactory(ScreenFactory factory, List items, int kind) {
        this.kind = kind;
        this.context = factory;
        this.items = items;
    }


    @Override
    public final Object get() {
        // The ScreenFactory is read once up front, and its host is used by whichever branch runs.
        ScreenFactory factory = this.context;
        switch (this.kind) {
            case 0: {
                PickerController picker = new PickerController(factory.host, this.items);
                picker.transition = Transition.FADE;
                return picker;
            }
            // Default sits among the cases but still only catches kinds other than 0 to 3.
            default: {
                ItemListController itemList = new ItemListController(factory.host, this.items);
                itemList.transition = Transition.LEFT_TO_RIGHT;
                return itemList;
            }
            case 3: {
                ChoiceController choice = new ChoiceController(factory.host, this.items);
                choice.transition = Transition.LEFT_TO_RIGHT;
                return choice;
            }
            case 2: {
                // Kind 2 leaves the transition at SelectionController's own starting value, unlike
                // kind 1 below.
                return new SelectionController(factory.host, this.items);
            }
            case 1: {
                SelectionController selection = new SelectionController(factory.host, this.items);
                selection.transition = Transition.TO_BOTTOM;
                return selection;
            }
        }
    }
}

package app.filters;

import app.repository.Document;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

import mobilemoney.StatusController;

import prediction.InputController;

import topup.CardController;

/**
 * Small functions picked by kind. As a predicate, kind 4: a document with a change to save. As a
 * function, 26, 28 and 29 take the result of the card, MTN and Fawry screens, if they gave one;
 * 27 passes the new card on.
 */
public final class CommonFunctions implements Predicate, Function {

    public final int kind;

    public CommonFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 4:
                return ((Document) o).changed;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 26:
                return Optional.ofNullable(((CardController) o).result);
            case 27:
                return o;
            case 28:
                return Optional.ofNullable(((StatusController) o).result);
            case 29:
                return Optional.ofNullable(((InputController) o).result);
            default:
                throw new IllegalArgumentException("Unknown function kind " + kind);
        }
    }
}

package filters;

import java.util.function.Predicate;

/** Kind 12 keeps the items that are there (not null). */
public final class ItemFilter implements Predicate {

    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return item != null;
    }
}

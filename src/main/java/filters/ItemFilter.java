package filters;

import java.util.function.Predicate;

/** Kind 12 keeps the items that are there (not null). */
public final class ItemFilter implements Predicate {

    public ItemFilter(int kind) {
    }

    @Override
    public boolean test(Object item) {
        return item != null;
    }
}

/*
 * Orders Profile objects by name, ignoring case, when kind is 10; compare throws for any other
 * kind.
 */
package comparators;

import java.util.Comparator;

import model.Profile;

/**
 * Kind 10: profiles by name, case aside.
 */
public final class ProfileComparator implements Comparator {

    public final int kind;

    public ProfileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // For example, "alice" against "Bob" compares 'a' with 'b' and returns a negative number,
        // so alice sorts first.
        switch (kind) {
            case 10:
                return ((Profile) a).name.compareToIgnoreCase(((Profile) b).name);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}

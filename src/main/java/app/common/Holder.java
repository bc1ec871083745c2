package app.common;

/**
 * Three values kept together; kind tells what they are for. The second argument is kept as third,
 * the third as second.
 */
public final class Holder {

    public final Object first;

    public final Object second;

    public final Object third;

    public final int kind;

    public Holder(Object first, Object third, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}

package graphics;

/** An icon as the drawable resource that shows it. */
public final class IconSpec {

    public final int drawable;

    public IconSpec(int drawable) {
        this.drawable = drawable;
    }
}

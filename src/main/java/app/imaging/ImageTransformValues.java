/*
 * Holds an immutable red, green and blue float triple with value equality.
 */
package app.imaging;

import util.Hashing;

public final class ImageTransformValues {
    public final float blue;
    public final float green;
    public final float red;

    public ImageTransformValues(float r, float g, float b) {
        this.red = r;
        this.green = g;
        this.blue = b;
    }

    @Override
    public final int hashCode() {
        // Red's bits times 31 feed Hashing.combine together with green, and blue's bits are added
        // to that result.
        return Float.floatToIntBits(this.blue) + ((Hashing.combine(this.green, Float.floatToIntBits(this.red) * 31, 31)));
    }

    @Override
    public final String toString() {
        return "ImageTransformValues(red=" + this.red + ", green=" + this.green + ", blue=" + this.blue + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTransformValues)) {
            return false;
        }
        ImageTransformValues imageTransformValues = (ImageTransformValues) other;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f. Two
        // instances with NaN channels are therefore still equal.
        return Float.compare(this.red, imageTransformValues.red) == 0 && Float.compare(this.green, imageTransformValues.green) == 0 && Float.compare(this.blue, imageTransformValues.blue) == 0;
    }
}

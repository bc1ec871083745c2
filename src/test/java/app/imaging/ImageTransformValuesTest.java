/*
 * Checks ImageTransformValues equality and hashing on float edge cases: all-NaN values compare
 * equal and hash alike, 0f and -0f make values unequal, and the hash depends on component order,
 * so (1,2,3) and (3,2,1) hash differently.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ImageTransformValuesTest {

    @Test
    public void equalValuesHashAlikeAndSignedZeroesDiffer() {
        ImageTransformValues nan = new ImageTransformValues(Float.NaN, Float.NaN, Float.NaN);
        ImageTransformValues otherNan = new ImageTransformValues(Float.NaN, Float.NaN, Float.NaN);
        assertEquals(nan, otherNan);
        assertEquals(nan.hashCode(), otherNan.hashCode());
        ImageTransformValues zero = new ImageTransformValues(0f, 0f, 0f);
        assertNotEquals(zero, new ImageTransformValues(0f, -0f, 0f));
        assertEquals(zero.hashCode(), new ImageTransformValues(0f, 0f, 0f).hashCode());
        assertNotEquals(new ImageTransformValues(1f, 2f, 3f).hashCode(), new ImageTransformValues(3f, 2f, 1f).hashCode());
    }
}

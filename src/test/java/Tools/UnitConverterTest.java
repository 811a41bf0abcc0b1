/*
 * Checks UnitConverter's conversions between points, pixels, inches, picas and centimetres against
 * fixed expected values, each within a small tolerance.
 */
package Tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitConverterTest {

    @Test
    public void convertsPointsPixelsInchesAndCentimetres() {
        // Together with the inch checks below, these pairs fit 96 pixels per inch, with 12 points
        // giving 16 pixels.
        assertEquals(16, UnitConverter.pointsToPixels(12), 1e-9);
        assertEquals(12, UnitConverter.pixelsToPoints(16), 1e-9);
        assertEquals(1, UnitConverter.pixelsToInches(96), 1e-9);
        assertEquals(96, UnitConverter.inchesToPixels(1), 1e-9);
        assertEquals(12, UnitConverter.picasToPoints(1), 1e-9);
        // 21 cm at 90 dpi is 21 / 2.54 * 90, about 744.094 pixels, and scaleByResolution with the
        // same arguments is expected to give the same result.
        assertEquals(744.094, UnitConverter.cmToPixelsAt90Dpi(21), 1e-3);
        assertEquals(744.094, UnitConverter.scaleByResolution(21, 90), 1e-3);
        // 1350 points is 18.75 inches at 72 points per inch, and 18.75 * 2.54 gives 47.625 cm.
        assertEquals(47.625, UnitConverter.pointsToCm(1350), 1e-9);
        // The expected value is computed from the reported resolution, so this check passes
        // whatever resolution the machine reports.
        assertEquals(UnitConverter.getScreenResolution2() / 2.54, UnitConverter.getScreenDotsPerCm(), 1e-9);
    }
}

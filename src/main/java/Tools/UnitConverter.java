/*
 * Converts lengths between pixels, points, picas, inches and centimetres using fixed ratios (96 px
 * and 72 pt per inch, 12 pt per pica, 2.54 cm per inch), plus the screen resolution read from the
 * default toolkit. The static fields are computed once when the class loads, and main prints
 * sample conversions.
 */
package Tools;

import java.awt.Toolkit;

public class UnitConverter {

   	/**
   	 * These helpers read cmPerInch before its declaration, which is valid because cmPerInch is a
   	 * constant variable with a literal initializer.
   	 */
   	static final double pointsPerCm = getPointsPerCm();      		       /* 72.0 / 2.54 */
    static final double pixelsPerCmAt90Dpi  =  getPixelsPerCmAt90Dpi();      /* 90 / 2.54 */
    /**
     * This value depends on the screen: a 96 dpi screen gives 96 / 2.54 ≈ 37.8 dots per cm, and it
     * is read from the default toolkit during class loading.
     */
    static final double screenDotsPerCm =  computeScreenDotsPerCm();   /* getScreenResolution() / 2.54 */
    static final double screenResolution =  getScreenResolution2();
    
    static final  double cmPerInch   = 2.54;
    
    
	/**
	 * This is 72 points per inch over 96 pixels per inch, so 16 px gives 12 pt and 12 pt gives 16
	 * px.
	 */
	private final static double pointsPerPixel = 0.75d;            /* 72 / 96 */
	/**
	 * 1 inch maps to 96 px and 96 px back to 1 inch.
	 */
	private final static double inchesPerPixel = 1.0d / 96.0d;     /* 1 / 96 */
	
	private final static double pointsPerPica  = 12.0d;

    public static double pointsToPixels(double p){
		return p / pointsPerPixel;
	}
	public static double pixelsToPoints(double p){
		return p * pointsPerPixel;
	}

	public static double pixelsToInches(double pix){
		return pix * inchesPerPixel;
	}
	public static double inchesToPixels(double in){
		return in / inchesPerPixel;
	}

	public static double picasToPoints(double p){
		return p * pointsPerPica;
	}
	public static double pointsToPicas(double p){
		return p / pointsPerPica;
	}

	public static double inchesToCm(double in){
		//         1 inch = 2.54 cm
		return in * cmPerInch;
	}

	public static double cmToInches(double in){
		return in / cmPerInch;
	}

	/**
	 * Divides sx by res expressed per 2.54, i.e. sx * 2.54 / res, so 744 with res 90 gives about
	 * 21.
	 */
	public static double resolutionRatio(double sx, double res){
		return sx / cmToInchUnits(res);
	}
	
	public static double pixelsToCmAt90Dpi(double px){       // at 90 dpi
		return px / pixelsPerCmAt90Dpi;
	}
	
	/**
	 * Divides by 72 / 2.54, so 1350 pt becomes 1350 * 2.54 / 72 = 47.625 cm.
	 */
	public static double pointsToCm(double pt){
		return pt / pointsPerCm;
	}
	
	public static double screenDotsToCm(double pt){
		return pt / screenDotsPerCm;
	}



	/**
	 * This is the inverse of resolutionRatio, sx * res / 2.54, so 21 at res 90 gives about 744.1,
	 * the same as cmToPixelsAt90Dpi(21).
	 */
	public static double scaleByResolution(double sx, double res){
		return sx * cmToInchUnits(res);
	}
	public static double cmToPixelsAt90Dpi(double cm){
		return cm * pixelsPerCmAt90Dpi;
	}
	public static double cmToPoints(double cm){
		return cm * pointsPerCm;
	}
	public static double cmToScreenDots(double cm){
		return cm * screenDotsPerCm;
	}


    public static double getScreenDotsPerCm(){
    	return screenDotsPerCm;
    }
    
	/**
	 * The toolkit is queried again on each call instead of reusing the cached screenResolution
	 * field.
	 */
	public static int getScreenResolution2(){
		return Toolkit.getDefaultToolkit().getScreenResolution();
	}
	
	
    public static double getPixelsPerCmAt90Dpi(){
    	
    	return 90 / cmPerInch;
    	
    }
	public static double getPointsPerCm(){
    	return 72.0 / cmPerInch;
    }
	public static double cmToInchUnits(double cm){
		return cm / cmPerInch;
	}
	
	
	public static double computeScreenDotsPerCm(){
		/*
		 *                0.393700787
		 * 
		 *     dots / inch 
		 * ------------------------    = dots / cm
		 *      cm / inch 
		 *                               
		 */
		return  getScreenResolution2() / cmPerInch;
	}
	
	public static void main(String args[]){
		long startTime = System.currentTimeMillis();
		
		System.out.println("pixels <--> cm");
		System.out.println(pointsToCm(1350));
		System.out.println(pointsToCm(1012));
		System.out.println(pointsToCm(665));
		System.out.println(pointsToCm(740));
		
		System.out.println(scaleByResolution(21, 90));
		System.out.println(cmToPixelsAt90Dpi(21));
		System.out.println(cmToPoints(21));
		System.out.println(cmToPoints(29.7));
		
		System.out.println(computeScreenDotsPerCm());
		
		System.out.println("------------------");
		System.out.println("pixels <--> points");
		System.out.println(pixelsToPoints(16));
		System.out.println(pointsToPixels(12));
		System.out.println(pointsToPixels(6));
		System.out.println(pixelsToInches(16));
		System.out.println(inchesToPixels(1));
		System.out.println(pointsToPicas(12));
		System.out.println(picasToPoints(1));
		
		// Milliseconds divided by 1000.0 give fractional seconds; System.exit then ends the JVM
		// regardless of other running threads.
		System.out.println("ellapsed time --> " + (System.currentTimeMillis() - startTime)/1000.0d + "s");
		System.exit(0);
	}
}

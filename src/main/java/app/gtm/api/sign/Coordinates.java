/*
 * Shared latitude and longitude that GtmApi adds to location-bearing requests; both are 0.0 until
 * assigned.
 */
package app.gtm.api.sign;

public class Coordinates {
    public static double latitude;
    public static double longitude;
}

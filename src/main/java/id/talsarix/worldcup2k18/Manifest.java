/*
 * Holds the app's cloud-messaging permission name as a constant for code lookups.
 */
package id.talsarix.worldcup2k18;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "id.talsarix.worldcup2k18.permission.C2D_MESSAGE";
    }
}

/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package galsano.apps.applanochemeconfunde;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="galsano.apps.applanochemeconfunde.permission.C2D_MESSAGE";
    }
}

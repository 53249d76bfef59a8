package ar.com.evrelia.alertas;

/**
 * The permission name is the package name followed by ".gcm.permission.C2D_MESSAGE".
 */
public final class Manifest {
    public static final class permission {
        /**
         * Permission for cloud to device messaging.
         */
        public static final java.lang.String C2D_MESSAGE = "ar.com.evrelia.alertas.gcm.permission.C2D_MESSAGE";
    }
}

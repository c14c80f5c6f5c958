// Stand-in for Google Play services' GooglePlayServicesNotAvailableException (R8-shortened name), which no
// registry serves; Play services is a device service. Thrown when the services are missing.
package h.d.a.c.d;

public class e_2 extends Exception {
    /**
     * No error code is taken, whereas Play services' class carries one.
     */
    public e_2() {
        super();
    }
}

// Stand-in for Google Play services' GooglePlayServicesRepairableException (R8-shortened name), which no
// registry serves; Play services is a device service. Thrown when the services could be repaired by the user.
package h.d.a.c.d;

public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}

// Stand-in for Google Play services' GooglePlayServicesRepairableException (R8-shortened name), which no
// registry serves; Play services is a device service. Thrown when the services could be repaired by the user.
package h.d.a.c.d;

public class f_2 extends Exception {
    private final int connectionStatusCode;

    /**
     * No Intent is kept, whereas Play services' class gives its repair intent through getIntent.
     */
    public f_2(int connectionStatusCode, String message) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
    }

    /** getConnectionStatusCode: the error code that the error dialog (d.a) is made for. */
    public int a() {
        return connectionStatusCode;
    }
}

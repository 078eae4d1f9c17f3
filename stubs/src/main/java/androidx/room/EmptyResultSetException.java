// Stand-in for Room's RxJava 2 artifact (androidx.room:room-rxjava2, not served at Room 2.4.2 here):
// the error a generated DAO's Single fails with when its query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}

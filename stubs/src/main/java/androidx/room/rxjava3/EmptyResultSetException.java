// Stand-in for Room's RxJava 3 artifact (androidx.room:room-rxjava3, not served by the registries
// here): the error a generated DAO's Single fails with when its query finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}

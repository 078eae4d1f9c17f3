/*
 * Checked exception built only around a cause throwable passed in.
 */
package conversation.errors;

public class DataSourceException extends Exception {

    public DataSourceException(Throwable t) {
        super(t);
    }
}

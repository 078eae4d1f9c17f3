/*
 * DataSourceException whose cause is a new Throwable carrying a fixed description.
 */
package conversation.errors;

public class NoValidDataException extends DataSourceException {

  public NoValidDataException() {
    super(new Throwable("No Datasource have Valid Data for this query"));
  }
}

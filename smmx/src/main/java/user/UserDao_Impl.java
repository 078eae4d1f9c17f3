/*
 * Room's implementation of the abstract UserDao: it keeps the RoomDatabase it is given and, with
 * no queries of its own, needs no type converters.
 */
package user;

import androidx.room.RoomDatabase;
import java.lang.Class;
import java.util.Collections;
import java.util.List;

public final class UserDao_Impl extends UserDao {
  private final RoomDatabase __db;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * An empty list, because no TypeConverter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Resolves an integer resource id to its text, such as an Android string resource.
 */
package mx.dorlenor.core_library.data;

public interface StringRepository {
    String findById(int id);
}

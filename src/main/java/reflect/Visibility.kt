package reflect

/**
 * Visibility of declarations in Kotlin.
 */
enum class Visibility {
    /** Visible everywhere. For example, a public class declared in module A is visible in module B. */
    PUBLIC,

    /**
     * Visible in the class where it's declared and in all its subclasses. For example, a protected member of a public
     * class A, declared in a module M, is visible in all modules where class A is visible, but only in subclasses of A.
     */
    PROTECTED,

    /**
     * Visible inside the same module where it's declared and invisible anywhere else. For example, an internal class
     * declared in module A, is visible anywhere in module A, but not in module B.
     */
    INTERNAL,

    /**
     * - Visible inside the class or file where it's declared:
     * - A private class declared in module A, is visible only in this class in module A
     * - A private function declared in file `foo.kt`, outside of any class, is visible only in the file `foo.kt`
     */
    PRIVATE
}

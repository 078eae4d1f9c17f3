/*
 * An empty internal class that has no members and no behavior.
 */
package app.binding

internal class ViewBindingFactory {
}

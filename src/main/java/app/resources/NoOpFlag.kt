/*
 * Feature flag whose isEnabled returns false on every call.
 */
package app.resources

class NoOpFlag : FeatureFlag {
    override fun isEnabled(): Boolean = false
}

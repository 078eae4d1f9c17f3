/*
 * Contract that supplies a user name as a non-null String.
 */
package notification

interface UserNameProvider {
    fun provideUserName():String
}

package zentaza

/**
 * The app's own writer of the SDK's soft logs, when it gives one.
 */
interface LogWriter

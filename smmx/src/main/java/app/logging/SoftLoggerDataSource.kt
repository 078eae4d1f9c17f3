package app.logging

/** Where the SDK's soft logs go (SoftLoggerApiDataSource: the soft-logger API). */
interface SoftLoggerDataSource

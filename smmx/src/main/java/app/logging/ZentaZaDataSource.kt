package app.logging

/** Where the SDK's soft logs go (ZentaZaApiDataSource: the soft-logger API). */
interface ZentaZaDataSource

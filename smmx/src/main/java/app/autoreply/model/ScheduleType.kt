/*
 * Lists the two schedule kinds, which are parcelled by constant name.
 */
package app.autoreply.model

enum class ScheduleType {
    IMMEDIATE,
    TIMEFRAME
}

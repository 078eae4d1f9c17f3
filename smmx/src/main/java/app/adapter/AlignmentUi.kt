/*
 * Three alignment choices, start, center and end, as singleton cases.
 */
package app.adapter

sealed class AlignmentUi {
    object StartAlignment : AlignmentUi()
    object CenterAlignment : AlignmentUi()
    object EndAlignment : AlignmentUi()
}

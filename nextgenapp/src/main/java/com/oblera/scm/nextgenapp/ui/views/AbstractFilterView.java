/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.oblera.scm.nextgenapp.ui.views;

public abstract class AbstractFilterView {
}

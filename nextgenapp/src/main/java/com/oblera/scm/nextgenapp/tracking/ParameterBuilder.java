/*
 * Declares a public class with no members beyond Java's default constructor.
 */
package com.oblera.scm.nextgenapp.tracking;

public class ParameterBuilder
{
}

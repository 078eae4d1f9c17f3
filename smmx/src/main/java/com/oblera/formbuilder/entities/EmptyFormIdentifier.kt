package com.oblera.formbuilder.entities

/**
 * Identifier of a form that needs no key.
 */
object EmptyFormIdentifier : FormIdentifier
